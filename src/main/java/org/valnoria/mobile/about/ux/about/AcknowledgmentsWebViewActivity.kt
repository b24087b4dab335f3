/*
 * Displays an HTML file from the app's assets in a WebView. A caller builds the launch Intent with
 * getIntent, which stores the asset filename as an extra. onCreate reads that extra back, loads
 * the whole asset as text and renders it. Any failure along the way is logged, and the exception
 * text is shown in the WebView instead of the page.
 */
package org.valnoria.mobile.about.ux.about

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import org.valnoria.mobile.about.R
import timber.log.Timber

class AcknowledgmentsWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acknowledgments_webview_activity)

        val webView = findViewById<WebView>(R.id.acknowledgments_webview)
        // The WebView client class is chosen by SDK level: Android N (API 24) and above gets one
        // class, and older versions get the other.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            webView.webViewClient = NewAcknowledgmentsWebViewClient()
        } else {
            @Suppress("DEPRECATION")
            webView.webViewClient = AcknowledgmentsWebViewClient()
        }

        try {
            val licensesHtmlFilename = intent.getStringExtra(ACKNOWLEDGMENTS_HTML_ASSET_FILENAME)
            // A missing extra makes check throw IllegalStateException, which the catch below turns
            // into the error page.
            check(licensesHtmlFilename != null)

            val inputStream = application.assets.open(licensesHtmlFilename)
            // use closes the reader, and with it the asset stream, after the full text has been
            // read.
            val html = inputStream.bufferedReader().use { it.readText() }

            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        } catch (e: Exception) {
            Timber.e(e, "Failed to render Acknowledgments html")
            webView.loadDataWithBaseURL(null, "Failed to load licenses:\n [${e}]", "text/html", "utf-8", null)
        }
    }

    companion object {
        fun getIntent(context: Context, acknowledgementsHtml: String): Intent {
            val intent = Intent(context, AcknowledgmentsWebViewActivity::class.java)
            intent.putExtra(ACKNOWLEDGMENTS_HTML_ASSET_FILENAME, acknowledgementsHtml)
            return intent
        }

        /**
         * This key is shared by getIntent and onCreate, so both sides always read and write the
         * same extra.
         */
        private const val ACKNOWLEDGMENTS_HTML_ASSET_FILENAME = "ACKNOWLEDGMENTS_HTML"
    }
}
