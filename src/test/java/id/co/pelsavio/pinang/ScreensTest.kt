/*
 * Exercises the screens the launch chain leads to, each opened directly through Host.open(). Load
 * failures are simulated by calling the web view's installed client with a hand-built request and
 * error. The retry button is checked, and each view binding is inflated against its layout.
 */
package id.co.pelsavio.pinang

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import id.co.pelsavio.pinang.databinding.ActivityMainBinding
import id.co.pelsavio.pinang.databinding.ActivityNoConnectionErrorBinding
import id.co.pelsavio.pinang.databinding.ActivityTechnicalIssueBinding
import id.co.pelsavio.pinang.databinding.ActivityWebviewBinding
import id.co.pelsavio.pinang.databinding.BottomSheetBinding
import id.co.pelsavio.pinang.databinding.DebugPopupBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val url = "https://portal.example/?token=t&deviceId=d"

    /**
     * Opens WebviewActivity with url as KEY_URL and returns its browser view.
     */
    private fun portal() =
        Host.open(Intent(Host.app, WebviewActivity::class.java).putExtra("KEY_URL", url)).findViewById<WebView>(R.id.browser)

    /**
     * Of the request, WebviewActivity reads only isForMainFrame, so the other values merely fill
     * in the interface.
     */
    private fun failure(mainFrame: Boolean, web: WebView) = shadowOf(web).webViewClient.onReceivedError(web,
        object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(this@ScreensTest.url)
            override fun isForMainFrame() = mainFrame
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        },
        object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })

    @Test
    fun theWebViewLoadsThePortalWithJavaScript() {
        val web = portal()
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
    }

    @Test
    fun onlyAFailedMainPageOpensTheTechnicalIssueScreen() {
        val web = portal()
        // A failed subresource must start nothing.
        failure(false, web)
        assertEquals(null, Host.nextStarted())
        failure(true, web)
        // Opens the screen the client started, so its text is checked as the user would see it.
        val screen = Host.open(Host.nextStarted()!!)
        assertTrue(screen is TechnicalIssueActivity)
        assertEquals(screen.getString(R.string.tech_issue),
            screen.findViewById<TextView>(R.id.tv_body_creation).text.toString())
    }

    @Test
    fun retryOnTheNoConnectionScreenStartsTheLaunchScreenAgain() {
        val screen = Host.open(Intent(Host.app, NoConnectionErrorActivity::class.java))
        assertEquals(screen.getString(R.string.maaf_ya_internet),
            screen.findViewById<TextView>(R.id.tv_body_creation).text.toString())
        // The click starts MainActivity again. That intent is popped from the queue on the next
        // line.
        screen.findViewById<TextView>(R.id.button_submit).performClick()
        assertEquals(MainActivity::class.java.name, Host.nextStarted()!!.component!!.className)
    }

    @Test
    fun eachBindingInflatesItsOwnLayout() {
        // Any activity context serves here. The test passes when no inflate call throws.
        val inflater = LayoutInflater.from(Host.open(Intent(Host.app, TechnicalIssueActivity::class.java)))
        ActivityMainBinding.inflate(inflater)
        ActivityNoConnectionErrorBinding.inflate(inflater)
        ActivityTechnicalIssueBinding.inflate(inflater)
        ActivityWebviewBinding.inflate(inflater)
        BottomSheetBinding.inflate(inflater)
        DebugPopupBinding.inflate(inflater)
    }
}
