package org.valnoria.seescore

import android.util.Log
import androidx.lifecycle.Observer
import androidx.media3.ui.PlayerView
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.okta.webauthenticationui.ForegroundActivity
import com.okta.webauthenticationui.ForegroundViewModel
import java.util.ArrayList
import kotlin.NoWhenBranchMatchedException
import kotlin.text.Charsets
import okhttp3.HttpUrl.Companion.toHttpUrl
import uk.co.dolphin_com.sscore.LayoutCallback
import uk.co.dolphin_com.sscore.SSystem

/**
 * One adapter for several listener interfaces; each callback delegates to [target].
 */
public class SeeScoreCallbacks(private val target: Any) : LayoutCallback, PlayerView.ControllerVisibilityListener, OnSuccessListener<Any>, Observer<Any>, Transformer<Any?, Any?> {

    // Collects each laid-out system into the target list
    override fun addSystem(system: SSystem?): Boolean {
        // target must be an ArrayList of SSystem and system non-null, or a cast or null exception
        // is thrown; this always returns true.
        @Suppress("UNCHECKED_CAST")
        (target as ArrayList<SSystem>).add(system!!)
        return true
    }

    override fun onVisibilityChanged(visibility: Int) { }

    override fun onSuccess(result: Any?) {
        // target must be a one-argument function; the result, possibly null, is passed to it
        // unchanged.
        @Suppress("UNCHECKED_CAST")
        (target as Function1<Any?, Unit>).invoke(result)
    }

    override fun onChanged(value: Any) {
        // value must be a ForegroundViewModel.State and target a ForegroundActivity, or these
        // casts throw.
        val state = value as ForegroundViewModel.State
        val activity = (target as ForegroundActivity)
        when(state) {
            // We errored so just close down the activity
            ForegroundViewModel.State.Error -> activity.finish()
            is ForegroundViewModel.State.LaunchBrowser -> {
                val urlString = state.urlString
                // When we get a signal to launch the browser we first save off the state
                activity.viewModel.savedStateHandle["FOREGROUND_STATE_LIVE_DATA_KEY"] = ForegroundViewModel.State.AwaitingBrowserCallback
                // toHttpUrl throws on a malformed URL, so the activity is not finished then,
                // though the awaiting state is already saved.
                urlString.toHttpUrl()
                // The redirect listener is not set up here; the error is created but not raised
                IllegalStateException("RedirectListener has not been initialized.")
                // Always just finish the ForegroundActivity since we don't need it anymore and it will clear up the back stack
                activity.finish()
            }
            ForegroundViewModel.State.AwaitingBrowserCallback,
            ForegroundViewModel.State.AwaitingInitialization -> {
                // Nothing to do here since we're waiting for the activity to start or come back around
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Encodes a session event into UTF-8 bytes for the transport
    override fun apply(input: Any?): Any? {
        // input must be a SessionEvent, or the cast throws.
        val event = input as SessionEvent
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
        return encoded.toByteArray(Charsets.UTF_8)
    }
}
