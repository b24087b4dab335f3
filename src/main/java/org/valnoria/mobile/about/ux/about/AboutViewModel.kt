package org.valnoria.mobile.about.ux.about

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import org.valnoria.mobile.about.R
import org.valnoria.mobile.about.data.Privacy
import org.valnoria.mobile.about.data.Terms
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.about.remoteconfig.about.AboutRemoteConfigPrefs
import org.valnoria.mobile.about.remoteconfig.legal.DefaultLegalConfiguration
import org.valnoria.mobile.about.remoteconfig.legal.LegalRemoteConfigSync
import org.valnoria.mobile.about.util.AboutUtil
import org.valnoria.mobile.ext.stateInDefault

class AboutViewModel(
    application: Application,
) : AndroidViewModel(application) {

    private val legalRemoteConfigSync = LegalRemoteConfigSync(application)
    private val aboutRemoteConfigPrefs = AboutRemoteConfigPrefs(application)
    internal val aboutUtil = AboutUtil(application)
    private val aboutPrefs by lazy { AboutPrefs(application) }

    /**
     * Cached on first use, which happens while building the initial privacy value, so a locale
     * change after construction does not alter later URLs; a null code falls back to eng.
     */
    private val iso3Lang by lazy { Locale.getDefault().isO3Language ?: "eng" }
    /**
     * Read once at construction, which also forces the lazy aboutPrefs to be created immediately.
     */
    val appInstanceId = aboutPrefs.getAppInstanceId()

    /**
     * If privacy_policy_url is unset the default URL is used; with a French default locale the
     * appended suffix is ?lang=fra.
     */
    private val _privacyUrlFlow = MutableStateFlow(
        Privacy(
            updated = aboutRemoteConfigPrefs.sharedPreferences.getString("privacy_updated", "2021-04-06") ?: "2021-04-06",
            url = (aboutRemoteConfigPrefs.sharedPreferences.getString("privacy_policy_url", "https://legal.example/services/platform/v4/resources/privacy-policy") ?: "https://legal.example/services/platform/v4/resources/privacy-policy") + "?lang=" + iso3Lang,
        ),
    )
    val privacyUrlFlow = _privacyUrlFlow.asStateFlow()

    private val _termsUrlFlow = MutableStateFlow(
        Terms(
            updated = aboutRemoteConfigPrefs.sharedPreferences.getString("terms_updated", "2021-04-13") ?: "2021-04-13",
            url = (aboutRemoteConfigPrefs.sharedPreferences.getString("terms_use_url", "https://legal.example/services/platform/v4/resources/terms-of-use") ?: "https://legal.example/services/platform/v4/resources/terms-of-use") + "?lang=" + iso3Lang,
        ),
    )
    val termsUrlFlow = _termsUrlFlow.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val copyrightNoticeFlow = MutableStateFlow(
        Copyright(
            year = aboutRemoteConfigPrefs.sharedPreferences.getInt("copyright_year", DefaultLegalConfiguration.COPYRIGHT_YEAR),
        )
    ).mapLatest { (year) ->
        application.getString(R.string.about_lds_tech_copyright, year.toString())
    }
        .stateInDefault(viewModelScope, "")

    private val _acknowledgementsIsVisibleFlow = MutableStateFlow(false)
    val acknowledgementsIsVisibleFlow = _acknowledgementsIsVisibleFlow.asStateFlow()

    fun showAcknowledgements() {
        _acknowledgementsIsVisibleFlow.value = true
    }

    fun hideAcknowledgements() {
        _acknowledgementsIsVisibleFlow.value = false
    }

    // Copies the app instance id to the clipboard
    fun onInformationDialogConfirm() {
        val application = aboutUtil.application
        val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(application.getString(R.string.about_app_instance_id_label), aboutPrefs.getAppInstanceId()))
    }

    /**
     * Starts empty and is not written anywhere in this class; internal visibility lets other code
     * in the module set the HTML.
     */
    internal val _htmlAcknowledgementsFlow = MutableStateFlow("")
    val htmlAcknowledgementsFlow = _htmlAcknowledgementsFlow.asStateFlow()

    // Refreshes the legal remote config, then republishes the privacy and terms URLs
    fun syncLegal() {
        viewModelScope.launch {
            // The preference reads below run only after this call returns, so they pick up
            // whatever the sync stored; each syncLegal call launches a separate coroutine,
            // cancelled when the view model is cleared.
            legalRemoteConfigSync.syncLegalIfExpired()

            _privacyUrlFlow.value = Privacy(
                updated = aboutRemoteConfigPrefs.sharedPreferences.getString("privacy_updated", "2021-04-06") ?: "2021-04-06",
                url = (aboutRemoteConfigPrefs.sharedPreferences.getString("privacy_policy_url", "https://legal.example/services/platform/v4/resources/privacy-policy") ?: "https://legal.example/services/platform/v4/resources/privacy-policy") + "?lang=" + iso3Lang,
            )

            _termsUrlFlow.value = Terms(
                updated = aboutRemoteConfigPrefs.sharedPreferences.getString("terms_updated", "2021-04-13") ?: "2021-04-13",
                url = (aboutRemoteConfigPrefs.sharedPreferences.getString("terms_use_url", "https://legal.example/services/platform/v4/resources/terms-of-use") ?: "https://legal.example/services/platform/v4/resources/terms-of-use") + "?lang=" + iso3Lang,
            )
        }
    }
}
