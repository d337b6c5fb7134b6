/*
 * Walks the launch chain the way a user would watch it and prints what appears. It repeatedly
 * waits up to 5 s for a started intent or a newly shown dialog. It opens explicit intents as
 * screens, prints implicit ones, and stops at the portal or when nothing new happens.
 */
package id.co.pelsavio.pinang

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start, not a test: runs the app in Robolectric from the launcher intent, opens
 * each screen that the app starts, and prints it, each dialog's title and the web view's URL.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        Host.start()
        println("screen: " + Host.launch().javaClass.simpleName)
        // The last dialog already printed, so the same dialog is not reported on every loop.
        var shown: Dialog? = null
        while (true) {
            var next: Intent? = null
            var dialog: Dialog? = null
            if (!Host.runUntil(5) {
                    next = Host.nextStarted()
                    dialog = ShadowDialog.getLatestDialog()?.takeIf { it !== shown && it.isShowing }
                    next != null || dialog != null
                }) return
            dialog?.let {
                shown = it
                val title = if (it is AlertDialog) shadowOf(it).title
                    else it.findViewById<TextView>(R.id.newapply_g_popup_heading)?.text
                println("dialog: $title")
            }
            val intent = next ?: continue
            // Intents with no component, such as the store link or developer settings, cannot be
            // opened as screens here, so only their action and data are printed.
            if (intent.component == null) {
                println("intent: ${intent.action} ${intent.dataString ?: ""}")
                continue
            }
            val screen = Host.open(intent)
            println("screen: " + screen.javaClass.simpleName)
            // The portal is the end of the chain.
            if (screen is WebviewActivity) {
                println("url: " + shadowOf(screen.findViewById<WebView>(R.id.browser)).lastLoadedUrl)
                return
            }
        }
    }
}
