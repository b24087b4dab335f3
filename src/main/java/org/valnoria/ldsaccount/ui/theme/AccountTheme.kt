/*
 * Builds six Material 3 color schemes from the colour values in AccountColors and applies one of
 * them to a composable subtree. AccountTheme starts from the standard light or dark scheme chosen
 * by its darkTheme flag. On API 34 and later, outside tooling previews, it swaps in a medium or
 * high contrast variant based on the system contrast level. The chosen scheme goes to
 * MaterialTheme, and LocalLightTheme is provided alongside it so descendants can read the light or
 * dark choice directly. The schemes are top-level values, built once and shared by every call.
 */
package org.valnoria.ldsaccount.ui.theme

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode

/**
 * Holds true when the enclosing AccountTheme was given darkTheme = false; readers outside any
 * AccountTheme get the default of true. Because it is a static local, a changed value recomposes
 * the whole provided subtree rather than only the composables that read it, which suits a value
 * that rarely changes.
 */
val LocalLightTheme = staticCompositionLocalOf { true }
/**
 * All six schemes below read their colours through this single reference, so changing the colour
 * source means changing only this line.
 */
val themeColors: AccountColors = AccountColors

/**
 * Standard-contrast light scheme. It is used when darkTheme is false and the contrast level is in
 * the lowest band or outside all bands, and also on APIs below 34 and in previews. Roles not
 * passed here keep whatever lightColorScheme supplies by default.
 */
private val lightScheme = lightColorScheme(
    primary = themeColors.primaryLight,
    onPrimary = themeColors.onPrimaryLight,
    primaryContainer = themeColors.primaryContainerLight,
    onPrimaryContainer = themeColors.onPrimaryContainerLight,
    secondary = themeColors.secondaryLight,
    onSecondary = themeColors.onSecondaryLight,
    secondaryContainer = themeColors.secondaryContainerLight,
    onSecondaryContainer = themeColors.onSecondaryContainerLight,
    tertiary = themeColors.tertiaryLight,
    onTertiary = themeColors.onTertiaryLight,
    tertiaryContainer = themeColors.tertiaryContainerLight,
    onTertiaryContainer = themeColors.onTertiaryContainerLight,
    error = themeColors.errorLight,
    onError = themeColors.onErrorLight,
    errorContainer = themeColors.errorContainerLight,
    onErrorContainer = themeColors.onErrorContainerLight,
    background = themeColors.backgroundLight,
    onBackground = themeColors.onBackgroundLight,
    surface = themeColors.surfaceLight,
    onSurface = themeColors.onSurfaceLight,
    surfaceVariant = themeColors.surfaceVariantLight,
    onSurfaceVariant = themeColors.onSurfaceVariantLight,
    outline = themeColors.outlineLight,
    outlineVariant = themeColors.outlineVariantLight,
    scrim = themeColors.scrimLight,
    inverseSurface = themeColors.inverseSurfaceLight,
    inverseOnSurface = themeColors.inverseOnSurfaceLight,
    inversePrimary = themeColors.inversePrimaryLight,
    surfaceDim = themeColors.surfaceDimLight,
    surfaceBright = themeColors.surfaceBrightLight,
    surfaceContainerLowest = themeColors.surfaceContainerLowestLight,
    surfaceContainerLow = themeColors.surfaceContainerLowLight,
    surfaceContainer = themeColors.surfaceContainerLight,
    surfaceContainerHigh = themeColors.surfaceContainerHighLight,
    surfaceContainerHighest = themeColors.surfaceContainerHighestLight,
)

/**
 * Standard-contrast dark counterpart, picked when darkTheme is true under the same conditions.
 * Each role maps to the matching Dark-suffixed colour, so a role added to one scheme should be
 * added to all six to keep them aligned.
 */
private val darkScheme = darkColorScheme(
    primary = themeColors.primaryDark,
    onPrimary = themeColors.onPrimaryDark,
    primaryContainer = themeColors.primaryContainerDark,
    onPrimaryContainer = themeColors.onPrimaryContainerDark,
    secondary = themeColors.secondaryDark,
    onSecondary = themeColors.onSecondaryDark,
    secondaryContainer = themeColors.secondaryContainerDark,
    onSecondaryContainer = themeColors.onSecondaryContainerDark,
    tertiary = themeColors.tertiaryDark,
    onTertiary = themeColors.onTertiaryDark,
    tertiaryContainer = themeColors.tertiaryContainerDark,
    onTertiaryContainer = themeColors.onTertiaryContainerDark,
    error = themeColors.errorDark,
    onError = themeColors.onErrorDark,
    errorContainer = themeColors.errorContainerDark,
    onErrorContainer = themeColors.onErrorContainerDark,
    background = themeColors.backgroundDark,
    onBackground = themeColors.onBackgroundDark,
    surface = themeColors.surfaceDark,
    onSurface = themeColors.onSurfaceDark,
    surfaceVariant = themeColors.surfaceVariantDark,
    onSurfaceVariant = themeColors.onSurfaceVariantDark,
    outline = themeColors.outlineDark,
    outlineVariant = themeColors.outlineVariantDark,
    scrim = themeColors.scrimDark,
    inverseSurface = themeColors.inverseSurfaceDark,
    inverseOnSurface = themeColors.inverseOnSurfaceDark,
    inversePrimary = themeColors.inversePrimaryDark,
    surfaceDim = themeColors.surfaceDimDark,
    surfaceBright = themeColors.surfaceBrightDark,
    surfaceContainerLowest = themeColors.surfaceContainerLowestDark,
    surfaceContainerLow = themeColors.surfaceContainerLowDark,
    surfaceContainer = themeColors.surfaceContainerDark,
    surfaceContainerHigh = themeColors.surfaceContainerHighDark,
    surfaceContainerHighest = themeColors.surfaceContainerHighestDark,
)

/**
 * Used for a light theme when the system contrast level falls between 0.34 and 0.66 inclusive, for
 * example 0.5.
 */
private val mediumContrastLightColorScheme = lightColorScheme(
    primary = themeColors.primaryLightMediumContrast,
    onPrimary = themeColors.onPrimaryLightMediumContrast,
    primaryContainer = themeColors.primaryContainerLightMediumContrast,
    onPrimaryContainer = themeColors.onPrimaryContainerLightMediumContrast,
    secondary = themeColors.secondaryLightMediumContrast,
    onSecondary = themeColors.onSecondaryLightMediumContrast,
    secondaryContainer = themeColors.secondaryContainerLightMediumContrast,
    onSecondaryContainer = themeColors.onSecondaryContainerLightMediumContrast,
    tertiary = themeColors.tertiaryLightMediumContrast,
    onTertiary = themeColors.onTertiaryLightMediumContrast,
    tertiaryContainer = themeColors.tertiaryContainerLightMediumContrast,
    onTertiaryContainer = themeColors.onTertiaryContainerLightMediumContrast,
    error = themeColors.errorLightMediumContrast,
    onError = themeColors.onErrorLightMediumContrast,
    errorContainer = themeColors.errorContainerLightMediumContrast,
    onErrorContainer = themeColors.onErrorContainerLightMediumContrast,
    background = themeColors.backgroundLightMediumContrast,
    onBackground = themeColors.onBackgroundLightMediumContrast,
    surface = themeColors.surfaceLightMediumContrast,
    onSurface = themeColors.onSurfaceLightMediumContrast,
    surfaceVariant = themeColors.surfaceVariantLightMediumContrast,
    onSurfaceVariant = themeColors.onSurfaceVariantLightMediumContrast,
    outline = themeColors.outlineLightMediumContrast,
    outlineVariant = themeColors.outlineVariantLightMediumContrast,
    scrim = themeColors.scrimLightMediumContrast,
    inverseSurface = themeColors.inverseSurfaceLightMediumContrast,
    inverseOnSurface = themeColors.inverseOnSurfaceLightMediumContrast,
    inversePrimary = themeColors.inversePrimaryLightMediumContrast,
    surfaceDim = themeColors.surfaceDimLightMediumContrast,
    surfaceBright = themeColors.surfaceBrightLightMediumContrast,
    surfaceContainerLowest = themeColors.surfaceContainerLowestLightMediumContrast,
    surfaceContainerLow = themeColors.surfaceContainerLowLightMediumContrast,
    surfaceContainer = themeColors.surfaceContainerLightMediumContrast,
    surfaceContainerHigh = themeColors.surfaceContainerHighLightMediumContrast,
    surfaceContainerHighest = themeColors.surfaceContainerHighestLightMediumContrast,
)

/**
 * Used for a light theme when contrast is between 0.67 and 1.0 inclusive, for example 1.0 at the
 * top of the range.
 */
private val highContrastLightColorScheme = lightColorScheme(
    primary = themeColors.primaryLightHighContrast,
    onPrimary = themeColors.onPrimaryLightHighContrast,
    primaryContainer = themeColors.primaryContainerLightHighContrast,
    onPrimaryContainer = themeColors.onPrimaryContainerLightHighContrast,
    secondary = themeColors.secondaryLightHighContrast,
    onSecondary = themeColors.onSecondaryLightHighContrast,
    secondaryContainer = themeColors.secondaryContainerLightHighContrast,
    onSecondaryContainer = themeColors.onSecondaryContainerLightHighContrast,
    tertiary = themeColors.tertiaryLightHighContrast,
    onTertiary = themeColors.onTertiaryLightHighContrast,
    tertiaryContainer = themeColors.tertiaryContainerLightHighContrast,
    onTertiaryContainer = themeColors.onTertiaryContainerLightHighContrast,
    error = themeColors.errorLightHighContrast,
    onError = themeColors.onErrorLightHighContrast,
    errorContainer = themeColors.errorContainerLightHighContrast,
    onErrorContainer = themeColors.onErrorContainerLightHighContrast,
    background = themeColors.backgroundLightHighContrast,
    onBackground = themeColors.onBackgroundLightHighContrast,
    surface = themeColors.surfaceLightHighContrast,
    onSurface = themeColors.onSurfaceLightHighContrast,
    surfaceVariant = themeColors.surfaceVariantLightHighContrast,
    onSurfaceVariant = themeColors.onSurfaceVariantLightHighContrast,
    outline = themeColors.outlineLightHighContrast,
    outlineVariant = themeColors.outlineVariantLightHighContrast,
    scrim = themeColors.scrimLightHighContrast,
    inverseSurface = themeColors.inverseSurfaceLightHighContrast,
    inverseOnSurface = themeColors.inverseOnSurfaceLightHighContrast,
    inversePrimary = themeColors.inversePrimaryLightHighContrast,
    surfaceDim = themeColors.surfaceDimLightHighContrast,
    surfaceBright = themeColors.surfaceBrightLightHighContrast,
    surfaceContainerLowest = themeColors.surfaceContainerLowestLightHighContrast,
    surfaceContainerLow = themeColors.surfaceContainerLowLightHighContrast,
    surfaceContainer = themeColors.surfaceContainerLightHighContrast,
    surfaceContainerHigh = themeColors.surfaceContainerHighLightHighContrast,
    surfaceContainerHighest = themeColors.surfaceContainerHighestLightHighContrast,
)

/**
 * Dark counterpart of the medium-contrast scheme, chosen by the same 0.34 to 0.66 band when
 * darkTheme is true.
 */
private val mediumContrastDarkColorScheme = darkColorScheme(
    primary = themeColors.primaryDarkMediumContrast,
    onPrimary = themeColors.onPrimaryDarkMediumContrast,
    primaryContainer = themeColors.primaryContainerDarkMediumContrast,
    onPrimaryContainer = themeColors.onPrimaryContainerDarkMediumContrast,
    secondary = themeColors.secondaryDarkMediumContrast,
    onSecondary = themeColors.onSecondaryDarkMediumContrast,
    secondaryContainer = themeColors.secondaryContainerDarkMediumContrast,
    onSecondaryContainer = themeColors.onSecondaryContainerDarkMediumContrast,
    tertiary = themeColors.tertiaryDarkMediumContrast,
    onTertiary = themeColors.onTertiaryDarkMediumContrast,
    tertiaryContainer = themeColors.tertiaryContainerDarkMediumContrast,
    onTertiaryContainer = themeColors.onTertiaryContainerDarkMediumContrast,
    error = themeColors.errorDarkMediumContrast,
    onError = themeColors.onErrorDarkMediumContrast,
    errorContainer = themeColors.errorContainerDarkMediumContrast,
    onErrorContainer = themeColors.onErrorContainerDarkMediumContrast,
    background = themeColors.backgroundDarkMediumContrast,
    onBackground = themeColors.onBackgroundDarkMediumContrast,
    surface = themeColors.surfaceDarkMediumContrast,
    onSurface = themeColors.onSurfaceDarkMediumContrast,
    surfaceVariant = themeColors.surfaceVariantDarkMediumContrast,
    onSurfaceVariant = themeColors.onSurfaceVariantDarkMediumContrast,
    outline = themeColors.outlineDarkMediumContrast,
    outlineVariant = themeColors.outlineVariantDarkMediumContrast,
    scrim = themeColors.scrimDarkMediumContrast,
    inverseSurface = themeColors.inverseSurfaceDarkMediumContrast,
    inverseOnSurface = themeColors.inverseOnSurfaceDarkMediumContrast,
    inversePrimary = themeColors.inversePrimaryDarkMediumContrast,
    surfaceDim = themeColors.surfaceDimDarkMediumContrast,
    surfaceBright = themeColors.surfaceBrightDarkMediumContrast,
    surfaceContainerLowest = themeColors.surfaceContainerLowestDarkMediumContrast,
    surfaceContainerLow = themeColors.surfaceContainerLowDarkMediumContrast,
    surfaceContainer = themeColors.surfaceContainerDarkMediumContrast,
    surfaceContainerHigh = themeColors.surfaceContainerHighDarkMediumContrast,
    surfaceContainerHighest = themeColors.surfaceContainerHighestDarkMediumContrast,
)

/**
 * Dark counterpart of the high-contrast scheme, chosen for contrast 0.67 to 1.0 when darkTheme is
 * true.
 */
private val highContrastDarkColorScheme = darkColorScheme(
    primary = themeColors.primaryDarkHighContrast,
    onPrimary = themeColors.onPrimaryDarkHighContrast,
    primaryContainer = themeColors.primaryContainerDarkHighContrast,
    onPrimaryContainer = themeColors.onPrimaryContainerDarkHighContrast,
    secondary = themeColors.secondaryDarkHighContrast,
    onSecondary = themeColors.onSecondaryDarkHighContrast,
    secondaryContainer = themeColors.secondaryContainerDarkHighContrast,
    onSecondaryContainer = themeColors.onSecondaryContainerDarkHighContrast,
    tertiary = themeColors.tertiaryDarkHighContrast,
    onTertiary = themeColors.onTertiaryDarkHighContrast,
    tertiaryContainer = themeColors.tertiaryContainerDarkHighContrast,
    onTertiaryContainer = themeColors.onTertiaryContainerDarkHighContrast,
    error = themeColors.errorDarkHighContrast,
    onError = themeColors.onErrorDarkHighContrast,
    errorContainer = themeColors.errorContainerDarkHighContrast,
    onErrorContainer = themeColors.onErrorContainerDarkHighContrast,
    background = themeColors.backgroundDarkHighContrast,
    onBackground = themeColors.onBackgroundDarkHighContrast,
    surface = themeColors.surfaceDarkHighContrast,
    onSurface = themeColors.onSurfaceDarkHighContrast,
    surfaceVariant = themeColors.surfaceVariantDarkHighContrast,
    onSurfaceVariant = themeColors.onSurfaceVariantDarkHighContrast,
    outline = themeColors.outlineDarkHighContrast,
    outlineVariant = themeColors.outlineVariantDarkHighContrast,
    scrim = themeColors.scrimDarkHighContrast,
    inverseSurface = themeColors.inverseSurfaceDarkHighContrast,
    inverseOnSurface = themeColors.inverseOnSurfaceDarkHighContrast,
    inversePrimary = themeColors.inversePrimaryDarkHighContrast,
    surfaceDim = themeColors.surfaceDimDarkHighContrast,
    surfaceBright = themeColors.surfaceBrightDarkHighContrast,
    surfaceContainerLowest = themeColors.surfaceContainerLowestDarkHighContrast,
    surfaceContainerLow = themeColors.surfaceContainerLowDarkHighContrast,
    surfaceContainer = themeColors.surfaceContainerDarkHighContrast,
    surfaceContainerHigh = themeColors.surfaceContainerHighDarkHighContrast,
    surfaceContainerHighest = themeColors.surfaceContainerHighestDarkHighContrast,
)

/**
 * Wraps content in MaterialTheme with a scheme chosen from darkTheme and, where the API allows,
 * the system contrast level. darkTheme comes from the caller, and nothing here reads the system
 * night mode, so following the system setting is the caller's job. Contrast is read during
 * composition and nothing here listens for changes, so a new contrast level is picked up only on a
 * later composition of this function.
 */
@Composable
fun AccountTheme(
    darkTheme: Boolean,
    content: @Composable () -> Unit,
) {
    // The context is read on every call but is only used for the system service lookup on the
    // contrast path.
    val context = LocalContext.current
    // Starting value for every path: the standard scheme for the requested mode. Later branches
    // only replace it, so when no contrast rule applies, this is what MaterialTheme receives.
    var colorScheme = if (darkTheme) darkScheme else lightScheme

    // Both conditions must hold before contrast is queried. Tooling previews skip the query and
    // always render the standard scheme. UiModeManager.contrast exists only from API 34
    // (UPSIDE_DOWN_CAKE), so older devices also keep the standard scheme.
    if ((!LocalInspectionMode.current) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
        // Fetched again on each composition that reaches this branch; it is not kept between
        // recompositions.
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // The contrast value is a float. The bands below split 0 to 1 into three parts, and any
        // other value, including a negative one, ends in the final else branch.
        val contrast = uiModeManager.contrast

        // Lowest band, 0.0 to 0.33 inclusive. For a light theme nothing changes, because
        // colorScheme already holds lightScheme.
        if (contrast in 0.0f..0.33f) {
            if (darkTheme) {
                // Reassigns the value already set at the start, so the result is darkScheme either
                // way.
                colorScheme = darkScheme
            }
        } else if (contrast in 0.34f..0.66f) {
            // Middle band, 0.34 to 0.66 inclusive. Trace: contrast 0.5 with darkTheme true misses
            // the first range, matches this one and yields mediumContrastDarkColorScheme.
            if (darkTheme) {
                colorScheme = mediumContrastDarkColorScheme
            } else {
                colorScheme = mediumContrastLightColorScheme
            }
        } else if (contrast in 0.67f..1.0f) {
            // Top band, 0.67 to 1.0 inclusive. Trace: contrast 1.0 with darkTheme false lands here
            // and gives highContrastLightColorScheme.
            if (darkTheme) {
                colorScheme = highContrastDarkColorScheme
            } else {
                colorScheme = highContrastLightColorScheme
            }
        } else // Contrast outside or between the ranges above
        {
            // Values in the gaps between bands, such as 0.335 or 0.665, land here, as do values
            // below 0.0 such as -0.5. All of them resolve to the standard scheme, exactly as in
            // the lowest band.
            if (darkTheme) {
                colorScheme = darkScheme
            }
        }
    }

    // LocalLightTheme is provided outside MaterialTheme, so content sees both the flag and the
    // chosen scheme. The flag reflects darkTheme only, not which contrast variant was picked
    // above.
    CompositionLocalProvider(
        LocalLightTheme provides !darkTheme,
    ) {
        // Only the colour scheme is passed. Typography and shapes are left out, so MaterialTheme's
        // own defaults for those parameters apply.
        MaterialTheme(
            colorScheme = colorScheme,
            content = content,
        )
    }
}
