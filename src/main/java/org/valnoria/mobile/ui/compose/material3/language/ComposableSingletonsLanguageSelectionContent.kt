/*
 * Defines top-level composable lambdas that supply fixed pieces of UI: a localized cancel label, a
 * search icon, a check-circle icon and a preview of LanguageSelectionContent. The check-circle
 * lambda shares one private, mutable ImageVector cache across every composition that runs it. The
 * preview wires LanguageSelectionUiState to constant MutableStateFlow values and no-op callbacks,
 * so its lists and filter text never change.
 */
package org.valnoria.mobile.ui.compose.material3.language

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.mobile.ui.compose.material3.R

/**
 * The label is resolved through stringResource during composition, so it follows the current
 * configuration's locale rather than a fixed string.
 */
internal val lambda1045125597: @Composable () -> Unit = {
    Text(stringResource(R.string.lds_account_cancel))
}

/**
 * Passing null as the content description leaves the icon with no spoken label for accessibility
 * services.
 */
internal val lambda781428572: @Composable () -> Unit = {
    Icon(Icons.Default.Search, null)
}

// Lazily built Outlined.CheckCircle icon, reused after the first composition
private var _checkCircle: ImageVector? = null

/**
 * The box takes the minimum touch target size from LocalViewConfiguration, so the 24 dp icon sits
 * centred in an area at least as large as the platform's minimum interactive size.
 */
internal val lambda1097010749: @Composable () -> Unit = {
    val minimumInteractiveSize = LocalViewConfiguration.current.minimumTouchTargetSize
    val boxModifier = Modifier.size(minimumInteractiveSize.width, minimumInteractiveSize.height)
    Box(modifier = boxModifier, contentAlignment = Alignment.Center) {
        // The path uses a 24 by 24 viewport. Two subpaths trace circles of radius 10 and radius 8,
        // both centred at (12,12), starting at (12,2) and (12,20). The third subpath is the check
        // mark: it runs from (16.59,7.58) to (10,14.17), then to (7.41,11.59) and (6,13), then to
        // (10,17) and (18,9), and closes back to its start.
        Icon(imageVector = _checkCircle ?: ImageVector.Builder(
            defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f, name = "Outlined.CheckCircle"
        ).addPath(
            pathData = PathBuilder().moveTo(12f, 2f)
                .curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                .reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                .reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                .reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                .close()
                .moveTo(12f, 20f)
                .curveToRelative(-4.41f, 0f, -8f, -3.59f, -8f, -8f)
                .reflectiveCurveToRelative(3.59f, -8f, 8f, -8f)
                .reflectiveCurveToRelative(8f, 3.59f, 8f, 8f)
                .reflectiveCurveToRelative(-3.59f, 8f, -8f, 8f)
                .close()
                .moveTo(16.59f, 7.58f)
                .lineTo(10f, 14.17f)
                .lineToRelative(-2.59f, -2.58f)
                .lineTo(6f, 13f)
                .lineToRelative(4f, 4f)
                .lineToRelative(8f, -8f)
                .close()
                .nodes,
            fill = SolidColor(value = Color.Black)
        ).build().also { _checkCircle = it }, contentDescription = null)
    }
}

// Preview content backed by a fixed set of sample languages
internal val lambda2029285936: @Composable () -> Unit = {
    LanguageSelectionContent(LanguageSelectionUiState(
        dialogUiStateFlow = MutableStateFlow(null),
        filterTextFlow = MutableStateFlow(""),
        languageMapListFlow = MutableStateFlow(mapOf<LanguageItemType, List<LanguageItem>>(
            LanguageItemType.DOWNLOADED to listOf<LanguageItem>(
                LanguageItemImpl("Albanian", "Shquip", false),
                LanguageItemImpl("English", "English", true),
                LanguageItemImpl("Finnish", "Suomi", false),
            ),
            LanguageItemType.ALL to listOf<LanguageItem>(
                LanguageItemImpl("Afrikaans", "Afrikaans", false),
                LanguageItemImpl("Albanian", "Shquip", false),
                LanguageItemImpl("English", "English", true),
                LanguageItemImpl("Finnish", "Suomi", false),
            ),
        )),
        {},
        onLanguageClicked = { _, _ -> },
        onDeleteClicked = { _, _ -> }
    ))
}
