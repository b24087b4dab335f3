/*
 * Checks that printing and sharing a bitmap happen only after the parent gate is confirmed. Each
 * utility is given a callback that receives the gate state. The test keeps that state and calls
 * onConfirm itself. Printing goes to a PrintManager built over a dynamic proxy of IPrintManager,
 * which records the names of print jobs. Sharing writes a PNG into the cache and emits a
 * navigation action holding a chooser intent.
 */
package org.valnoria.gospelforkids.util

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.print.IPrintManager
import android.print.PrintManager
import androidx.activity.ComponentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.domain.usecase.ShowParentGateDialogUseCase
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogUiState
import org.valnoria.mobile.navigation.NavigationAction

@RunWith(RobolectricTestRunner::class)
class PrintAndShareTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The gate use case is built over dev settings backed by real preferences on the test
     * application.
     */
    private val parentGate = ShowParentGateDialogUseCase(
        DevSettingsRepository(CoroutineScope(Dispatchers.IO), DevPreferencesDataSource(application, HttpLoggingInterceptor()))
    )
    /**
     * A 4×4 ARGB bitmap is enough content to print and to encode.
     */
    private val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)

    @Test
    fun printingHandsTheDocumentToThePrintManager() {
        val printed = mutableListOf<String>()
        // The proxy answers every IPrintManager call with null and records the first argument of
        // each print call as the job name.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IPrintManager::class.java)) { _, method, args ->
            if (method.name == "print") printed += args[0] as String
            null
        } as IPrintManager
        ActivityScenario.launch(ComponentActivity::class.java).onActivity { activity ->
            val context = object : ContextWrapper(activity) {
                val printManager = PrintManager(activity, service, 0, 0)
                override fun getSystemService(name: String): Any? =
                    if (name == Context.PRINT_SERVICE) printManager else super.getSystemService(name)
            }
            var gate: ParentGateDialogUiState? = null
            // The util is called through its invoke operator. Its last lambda stores the gate
            // state instead of showing a dialog.
            PrintImageUtil(application, parentGate)(context, bitmap, "A page", {}, { gate = it })
            // Nothing reaches the print manager before the gate is confirmed.
            assertTrue(printed.isEmpty())
            gate!!.onConfirm!!("")
        }
        // Checked after onActivity returns. The recorded job name is "temp-job-document-name".
        assertEquals(listOf("temp-job-document-name"), printed)
    }

    @Test
    fun sharingWritesThePngAndStartsTheSendIntent() {
        var gate: ParentGateDialogUiState? = null
        var action: NavigationAction? = null
        ShareImageUtil(application, parentGate)(bitmap, {}, { action = it }, { gate = it })
        // Confirming the gate is what triggers the file write and the share action.
        gate!!.onConfirm!!("")

        val file = File(application.cacheDir, "images/coloring_image.png")
        // A PNG file begins with byte 0x89 followed by the ASCII letters P, N, G, so bytes 1 to 3
        // read "PNG".
        assertEquals("PNG", String(file.readBytes().copyOfRange(1, 4)))
        // The cast fails if the util emitted any other kind of navigation action.
        val chooser = (action as NavigationAction.NavigateIntent).intent
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The stream URI must come from the app's FileProvider authority.
        assertEquals("org.valnoria.gospelforkids.fileprovider", uri.authority)
    }
}
