/*
 * Hosts one WebView that loads the URL from the KEY_URL extra with JavaScript on, and swaps in the
 * technical-issue screen only when the top-level document fails to load.
 */
package id.co.pelsavio.pinang

import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import id.co.pelsavio.pinang.databinding.ActivityWebviewBinding

/**
 * Shows the portal at KEY_URL. Its pages open in this web view, and when the portal's main page
 * fails to load, the technical-issue screen opens.
 */
class WebviewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.browser.settings.javaScriptEnabled = true
        binding.browser.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Failed images, scripts and frames are ignored. The web view stays behind the new
                // screen because nothing here calls finish().
                if (request.isForMainFrame) {
                    startActivity(Intent(this@WebviewActivity, TechnicalIssueActivity::class.java))
                }
            }
        }
        // The !! throws in onCreate when the intent has no KEY_URL extra.
        binding.browser.loadUrl(intent.getStringExtra("KEY_URL")!!)
    }
}
