/*
 * Runs the launch screen end to end under Robolectric. Firebase answers come from ShadowRpc and
 * ShadowConfigFetchHttpClient, which each test sets up before launch(). The helpers wait for the
 * next started intent or alert dialog and click dialog buttons, and each test checks where the
 * launch chain leads: the portal, the store, the no-connection screen, developer settings or an
 * exit.
 */
package id.co.pelsavio.pinang

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import standin.ShadowConfigFetchHttpClient
import standin.ShadowRpc
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() = Host.start()

    /**
     * Each poll pops the queue, so the intent returned is no longer there for a later nextScreen()
     * or Host.nextStarted().
     */
    private fun nextScreen(seconds: Long = 20): Intent? {
        var next: Intent? = null
        // A null result means nothing was started within the given seconds.
        Host.runUntil(seconds) { next = Host.nextStarted(); next != null }
        return next
    }

    private fun dialog(): AlertDialog {
        assertTrue(Host.runUntil { ShadowAlertDialog.getLatestAlertDialog() != null })
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    private fun click(dialog: AlertDialog, button: Int) {
        dialog.getButton(button).performClick()
        // Idling runs the click handlers that were posted to the main looper, such as finish() or
        // startActivity, before the test asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The Remote Config values the launch screen reads. Calling this also makes the Installations
     * server reachable, which lets the fetch succeed.
     */
    private fun serveUpdate(required: String, version: String) = ShadowConfigFetchHttpClient.serve(mapOf(
        "force_update_required" to required, "force_update_current_version" to version,
        "force_update_store_url" to "https://store.example/pinang"))

    @Test
    fun launchScreenShowsLogosOjkLineAndVersion() {
        val main = Host.launch()
        assertEquals("3.0.5", main.findViewById<TextView>(R.id.tv_version).text.toString())
        assertEquals(main.getString(R.string.terdaftar_dan_diawasiojk),
            main.findViewById<TextView>(R.id.tv_terdaftarojk).text.toString())
        for (logo in listOf(R.id.ic_pinang_loading_logo, R.id.iv_pinang_logo, R.id.iv_pinang_prd)) {
            assertNotNull(main.findViewById<ImageView>(logo).drawable)
        }
    }

    @Test
    fun withNoNetworkTheErrorScreenOpensAndTheChainStops() {
        val networks = Host.app.getSystemService(ConnectivityManager::class.java)
        // Every network the shadow reports is marked DISCONNECTED, so no connection type remains
        // for the app to find.
        for (network in networks.allNetworkInfo) {
            shadowOf(networks).setNetworkInfo(network.type, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, network.type, 0, false, NetworkInfo.State.DISCONNECTED))
        }
        Host.launch()
        assertEquals(NoConnectionErrorActivity::class.java.name, nextScreen()!!.component!!.className)
        // A further 3 s with no new intent shows that the launch chain stops at the error screen.
        assertEquals(null, nextScreen(3))
    }

    @Test
    fun developerOptionsShowTheSheetWhoseButtonOpensTheirSettings() {
        Settings.Secure.putInt(Host.app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        val main = Host.launch()
        // No wait is needed here, because the sheet is already showing by the time setup()
        // returns.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        sheet.findViewById<TextView>(R.id.button_close)!!.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, Host.nextStarted()!!.action)
        assertTrue(main.isFinishing)
        assertFalse(sheet.isShowing)
    }

    @Test
    fun withoutAPushTokenTheNoConnectionScreenOpens() {
        // Every token request now returns this error, so getToken fails.
        ShadowRpc.failWith("SERVICE_NOT_AVAILABLE")
        Host.launch()
        assertEquals(NoConnectionErrorActivity::class.java.name, nextScreen()!!.component!!.className)
    }

    @Test
    fun opensThePortalWithThePushTokenAsDeviceId() {
        val main = Host.launch()
        val next = nextScreen()!!
        val token = FirebaseMessaging.getInstance().token
        // The same cached token must be complete before its value is compared with the URL.
        assertTrue(Host.runUntil { token.isComplete })
        assertEquals(WebviewActivity::class.java.name, next.component!!.className)
        val url = next.getStringExtra("KEY_URL")!!
        assertTrue(url.startsWith("https://portal.example/?token=U2FsdGVkX1"))
        // The device id is the FCM token itself, followed by the Build model and type.
        assertTrue(url.endsWith("&deviceId=${token.result}&deviceName=${Build.MODEL}&deviceType=${Build.TYPE}"))
        assertTrue(main.isFinishing)
    }

    @Test
    fun aForcedUpdateAboveVersion72OpensTheStore() {
        // "73" is above 72, so the required flag forces the update dialog.
        serveUpdate("true", "73")
        val main = Host.launch()
        val dialog = dialog()
        assertEquals("Versi terbaru tersedia!", shadowOf(dialog).title)
        click(dialog, DialogInterface.BUTTON_POSITIVE)
        val store = Host.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://store.example/pinang", store.dataString)
        assertTrue(main.isFinishing)
    }

    @Test
    fun keluarClosesTheAppAtAForcedUpdate() {
        serveUpdate("true", "73")
        val main = Host.launch()
        click(dialog(), DialogInterface.BUTTON_NEGATIVE)
        assertTrue(main.isFinishing)
        assertEquals(null, Host.nextStarted())
    }

    @Test
    fun version72OrAFlagOffLetsTheAppThrough() {
        // "72" is not above 72, and "false" turns the check off whatever the version. Host.start()
        // resets Firebase between the two cases.
        for ((required, version) in listOf("true" to "72", "false" to "99")) {
            Host.start()
            serveUpdate(required, version)
            Host.launch()
            assertEquals(WebviewActivity::class.java.name, nextScreen()!!.component!!.className)
            assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())
        }
    }

    @Test
    fun aSuFileBringsTheSecurityDialog() {
        val su = File("/data/local/su")
        // Collects the ancestors that do not exist yet, child first. If neither /data nor
        // /data/local exists, this gives [/data/local, /data], and the finally block deletes them
        // in that order after su.
        val made = generateSequence(su.parentFile) { it.parentFile }.takeWhile { !it.exists() }.toList()
        su.parentFile.mkdirs()
        su.createNewFile()
        try {
            val main = Host.launch()
            val dialog = dialog()
            assertEquals("Pinang Security issue!", shadowOf(dialog).title)
            click(dialog, DialogInterface.BUTTON_POSITIVE)
            assertTrue(main.isFinishing)
            assertEquals(null, Host.nextStarted())
        } finally {
            su.delete()
            made.forEach { it.delete() }
        }
    }
}
