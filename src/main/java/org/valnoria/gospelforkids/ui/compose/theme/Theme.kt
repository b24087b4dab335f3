/*
 * Builds the app's Material 3 theme. It has light and dark colour schemes built from ColorKt's
 * values, the app shapes and typography, and two composition locals for the extended colours and
 * text styles. AppTheme chooses dark or light from one flag. It uses that flag for both the
 * extended colours and the Material scheme, so the two always match. PreviewTheme puts previews
 * inside that same theme on a Surface.
 */
package org.valnoria.gospelforkids.ui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

// ColorKt holds each color as the packed value of a Compose Color.
private val lightScheme = lightColorScheme(
    primary = Color(ColorKt.getPrimaryLight().toULong()),
    onPrimary = Color(ColorKt.getOnPrimaryLight().toULong()),
    primaryContainer = Color(ColorKt.getPrimaryContainerLight().toULong()),
    onPrimaryContainer = Color(ColorKt.getOnPrimaryContainerLight().toULong()),
    secondary = Color(ColorKt.getSecondaryLight().toULong()),
    onSecondary = Color(ColorKt.getOnSecondaryLight().toULong()),
    secondaryContainer = Color(ColorKt.getSecondaryContainerLight().toULong()),
    onSecondaryContainer = Color(ColorKt.getOnSecondaryContainerLight().toULong()),
    tertiary = Color(ColorKt.getTertiaryLight().toULong()),
    onTertiary = Color(ColorKt.getOnTertiaryLight().toULong()),
    tertiaryContainer = Color(ColorKt.getTertiaryContainerLight().toULong()),
    onTertiaryContainer = Color(ColorKt.getOnTertiaryContainerLight().toULong()),
    error = Color(ColorKt.getErrorLight().toULong()),
    onError = Color(ColorKt.getOnErrorLight().toULong()),
    errorContainer = Color(ColorKt.getErrorContainerLight().toULong()),
    onErrorContainer = Color(ColorKt.getOnErrorContainerLight().toULong()),
    background = Color(ColorKt.getBackgroundLight().toULong()),
    onBackground = Color(ColorKt.getOnBackgroundLight().toULong()),
    surface = Color(ColorKt.getSurfaceLight().toULong()),
    onSurface = Color(ColorKt.getOnSurfaceLight().toULong()),
    surfaceVariant = Color(ColorKt.getSurfaceVariantLight().toULong()),
    onSurfaceVariant = Color(ColorKt.getOnSurfaceVariantLight().toULong()),
    outline = Color(ColorKt.getOutlineLight().toULong()),
    outlineVariant = Color(ColorKt.getOutlineVariantLight().toULong()),
    scrim = Color(ColorKt.getScrimLight().toULong()),
    inverseSurface = Color(ColorKt.getInverseSurfaceLight().toULong()),
    inverseOnSurface = Color(ColorKt.getInverseOnSurfaceLight().toULong()),
    inversePrimary = Color(ColorKt.getInversePrimaryLight().toULong()),
    surfaceDim = Color(ColorKt.getSurfaceDimLight().toULong()),
    surfaceBright = Color(ColorKt.getSurfaceBrightLight().toULong()),
    surfaceContainerLowest = Color(ColorKt.getSurfaceContainerLowestLight().toULong()),
    surfaceContainerLow = Color(ColorKt.getSurfaceContainerLowLight().toULong()),
    surfaceContainer = Color(ColorKt.getSurfaceContainerLight().toULong()),
    surfaceContainerHigh = Color(ColorKt.getSurfaceContainerHighLight().toULong()),
    surfaceContainerHighest = Color(ColorKt.getSurfaceContainerHighestLight().toULong()),
)

/**
 * This sets the same roles as lightScheme, read from the Dark getters. A role left out of one list
 * would keep the default of darkColorScheme or lightColorScheme, and the two schemes would then
 * differ in kind.
 */
private val darkScheme = darkColorScheme(
    primary = Color(ColorKt.getPrimaryDark().toULong()),
    onPrimary = Color(ColorKt.getOnPrimaryDark().toULong()),
    primaryContainer = Color(ColorKt.getPrimaryContainerDark().toULong()),
    onPrimaryContainer = Color(ColorKt.getOnPrimaryContainerDark().toULong()),
    secondary = Color(ColorKt.getSecondaryDark().toULong()),
    onSecondary = Color(ColorKt.getOnSecondaryDark().toULong()),
    secondaryContainer = Color(ColorKt.getSecondaryContainerDark().toULong()),
    onSecondaryContainer = Color(ColorKt.getOnSecondaryContainerDark().toULong()),
    tertiary = Color(ColorKt.getTertiaryDark().toULong()),
    onTertiary = Color(ColorKt.getOnTertiaryDark().toULong()),
    tertiaryContainer = Color(ColorKt.getTertiaryContainerDark().toULong()),
    onTertiaryContainer = Color(ColorKt.getOnTertiaryContainerDark().toULong()),
    error = Color(ColorKt.getErrorDark().toULong()),
    onError = Color(ColorKt.getOnErrorDark().toULong()),
    errorContainer = Color(ColorKt.getErrorContainerDark().toULong()),
    onErrorContainer = Color(ColorKt.getOnErrorContainerDark().toULong()),
    background = Color(ColorKt.getBackgroundDark().toULong()),
    onBackground = Color(ColorKt.getOnBackgroundDark().toULong()),
    surface = Color(ColorKt.getSurfaceDark().toULong()),
    onSurface = Color(ColorKt.getOnSurfaceDark().toULong()),
    surfaceVariant = Color(ColorKt.getSurfaceVariantDark().toULong()),
    onSurfaceVariant = Color(ColorKt.getOnSurfaceVariantDark().toULong()),
    outline = Color(ColorKt.getOutlineDark().toULong()),
    outlineVariant = Color(ColorKt.getOutlineVariantDark().toULong()),
    scrim = Color(ColorKt.getScrimDark().toULong()),
    inverseSurface = Color(ColorKt.getInverseSurfaceDark().toULong()),
    inverseOnSurface = Color(ColorKt.getInverseOnSurfaceDark().toULong()),
    inversePrimary = Color(ColorKt.getInversePrimaryDark().toULong()),
    surfaceDim = Color(ColorKt.getSurfaceDimDark().toULong()),
    surfaceBright = Color(ColorKt.getSurfaceBrightDark().toULong()),
    surfaceContainerLowest = Color(ColorKt.getSurfaceContainerLowestDark().toULong()),
    surfaceContainerLow = Color(ColorKt.getSurfaceContainerLowDark().toULong()),
    surfaceContainer = Color(ColorKt.getSurfaceContainerDark().toULong()),
    surfaceContainerHigh = Color(ColorKt.getSurfaceContainerHighDark().toULong()),
    surfaceContainerHighest = Color(ColorKt.getSurfaceContainerHighestDark().toULong()),
)

/**
 * The app's extra color roles, read through AppTheme.extendedColors.
 */
val LocalAppColors = staticCompositionLocalOf { extendedLight }

/**
 * The app's extra text styles, such as the dialog title.
 */
val LocalAppTypography = staticCompositionLocalOf { ExtendedTypography() }

/**
 * darkTheme defaults to the system's dark setting, read during composition. If that setting
 * changes, the theme is chosen again on the next composition.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // The locals are provided outside MaterialTheme, so content sees both the app's extended
    // values and the Material values. These are static composition locals, so changing a provided
    // value recomposes everything under this provider.
    CompositionLocalProvider(
        LocalAppColors provides if (darkTheme) extendedDark else extendedLight,
        LocalAppTypography provides ExtendedTypography(),
    ) {
        // The same darkTheme flag picks the colour scheme here, so AppTheme.extendedColors and
        // MaterialTheme.colorScheme agree. The shapes and typography do not depend on the flag.
        MaterialTheme(
            colorScheme = if (darkTheme) darkScheme else lightScheme,
            shapes = shapes,
            typography = TypographyKt.getAppTypography(),
            content = content,
        )
    }
}

/**
 * The app theme on a surface, for previews.
 */
@Composable
fun PreviewTheme(content: @Composable () -> Unit) {
    // The preview follows the system dark setting. The Surface gives previewed content the theme's
    // background and content colour, which a bare composable would not have.
    AppTheme {
        Surface(content = content)
    }
}
