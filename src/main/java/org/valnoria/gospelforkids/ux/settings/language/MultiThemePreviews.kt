package org.valnoria.gospelforkids.ux.settings.language

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * One preview in the light theme and one in the dark.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class MultiThemePreviews
