/*
 * Runs the launch checks that must pass before the web portal opens. The order is connectivity,
 * then developer options, then the messaging token, then a Remote Config forced-update check, then
 * a 2-second delay, then an su-binary check. Each step starts the next from its own callback, so
 * the chain onCreate → checkDebug → logRegToken → checkForUpdate → setupViews sets the order.
 * firebaseToken is written by the token callback and read in setupViews, so the URL only gets a
 * device ID once logRegToken succeeds. Each failure branch goes to NoConnectionErrorActivity, to a
 * bottom sheet or to a dialog that ends the activity.
 */
package id.co.pelsavio.pinang

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import id.co.pelsavio.pinang.databinding.ActivityMainBinding
import java.io.File

class MainActivity : AppCompatActivity () {

    private lateinit var binding: ActivityMainBinding
    /**
     * Starts as the default Remote Config instance; checkForUpdate reassigns it from
     * FirebaseRemoteConfig.getInstance() before fetching, and showForceUpdateDialog reads the
     * activated values from it.
     */
    var remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    /**
     * Keys read in showForceUpdateDialog; if a key is missing from the fetched config, its value
     * comes from R.xml.remote_config_defaults.
     */
    private val keyUpdateRequired = "force_update_required"
    private val keyCurrentVersion = "force_update_current_version"
    private val keyUpdateUrl = "force_update_store_url"
    /**
     * Stays empty until the token callback succeeds; setupViews sends it as the deviceId query
     * parameter.
     */
    private var firebaseToken = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val tvVersion: TextView = findViewById(R.id.tv_version)
        tvVersion.setText("3.0.5")
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds, for example behind
        // the system bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)


        // When offline, no later check runs and the error screen opens; this activity is not
        // finished, so it stays below that screen.
        if (isOnline()) {
            checkDebug()
        } else {
            connectionError()
        }
    }

    private fun connectionError() {
        startActivity(Intent(this, NoConnectionErrorActivity::class.java))
    }

    private fun checkDebug() {
        // Reads DEVELOPMENT_SETTINGS_ENABLED, which defaults to 0 when unset. Any nonzero value
        // stops the flow here, so the token fetch never runs.
        if (Settings.Secure.getInt(this.contentResolver,
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) {

            val dialog = BottomSheetDialog(this@MainActivity)

            val view = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.bottom_sheet, null)

            dialog.setContentView(view)

            // The button opens developer settings so they can be turned off, then finishAffinity
            // ends this task's activities; the next launch runs the check again.
            val closeBtn: Button = view.findViewById(R.id.button_close)!!
            dialog.show()
            closeBtn.setOnClickListener {
                startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
                dialog.dismiss()
                finishAffinity()
            }
        } else {
            logRegToken()
        }
    }

    private fun checkForUpdate() {
        val configSettings = remoteConfigSettings {
            // Within 86400 seconds of the last fetch, cached values are used, so a changed flag
            // can take up to a day to reach a device.
            minimumFetchIntervalInSeconds = 86400 // 1 day
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The listener continues whether or not the fetch succeeds; on failure the previously
        // activated values or the defaults are read.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d("fyz", "Config params updated: ${task.isComplete}")

            } else {
                Log.d("fyz", "Config params failed to fetch")

            }

            // With no forced update, setupViews runs after 2000 ms; when the dialog shows,
            // setupViews is never reached and only the dialog buttons end the activity.
            if (!showForceUpdateDialog()) {
                Handler().postDelayed({
                    setupViews()
                }, 2000)
            }

        }
    }

    private fun showForceUpdateDialog(): Boolean {
        val updateRequired = remoteConfig.getBoolean(keyUpdateRequired)
        val currentVersion = remoteConfig.getLong(keyCurrentVersion)
        val updateUrl = remoteConfig.getString(keyUpdateUrl)
        // Blocks only when the flag is true and the remote long is above 72. For example, true
        // with 73 shows the dialog, but true with 72 or false with 100 does not.
        val shouldReject = updateRequired && 72L < currentVersion
        if (shouldReject) {
            val dialog = AlertDialog.Builder(this)
                .setTitle("Versi terbaru tersedia!")
                .setMessage("Mohon update aplikasi pinang anda ke versi terbaru")
                .setPositiveButton("Update") { dialog, _ ->
                    redirectStore(updateUrl)
                    finish()
                }
                .setNegativeButton("Keluar") { dialog, _ ->
                    finish()
                }
                .create()
            dialog.show()
            // Because it is not cancelable, back presses and outside taps don't close it; only
            // Update or Keluar do, and both finish the activity.
            dialog.setCancelable(false)
        }
        return shouldReject
    }

    private fun redirectStore(updateUrl: String) {
        // The URL goes to whatever app handles ACTION_VIEW; FLAG_ACTIVITY_NEW_TASK opens it
        // outside this activity's task.
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun logRegToken() {
        Firebase.messaging.token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("fyz", "Fetching FCM registration token failed", task.exception)
                    connectionError()
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                firebaseToken = task.result
                checkForUpdate()
            }
        )
    }

    //check if a su binary is present on the device
    private fun isRooted(): Boolean {
        return findBinary()
    }

    /**
     * Returns true at the first of the eight directories that holds a file named su; only the
     * file's existence is checked.
     */
    private fun findBinary():Boolean {
        var found = false
        val places = arrayOf( "/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/",
            "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"
        )
        for(where in places) {
            if ( File(where  + "su").exists() ) {
                found = true
                break
            }
        }
        return found
    }

    private fun setupViews() {
        val deviceName = Build.MODEL
        val deviceType = Build.TYPE
        val encryptedToken = "U2FsdGVkX18IxGqw1GRXbvzB2rDrclMhITzwaslGY3Pu%2FZtN5JIeS98R2PiG%2FSnfAG6d7NcZe8sLimOLJMNKJyMUnWLzxNbKhFVOBlNH2a59i7izszg65wDfOOWzeL4HSl%2B033PRMDYkAIGvhIa1bmCXUGfFCmBy9u%2FlnDPchIk5CgUlfP3Uw4UguSpnE%2F8Q0g%2BJLywYP5cYvCpj%2FEWhrhltlmETq4LY6SFqQMh48olOVEk5%2FquDTlEUr%2FFrIJgYgoQoWj%2B7uDRQrOE1zOJgqbzOVoN00YqM0I3LszzASUcDv7Bgoi86ZkGFWz5%2B%2FTIPIhb%2BMPxTGuTC9toMMxvJprC4IdCBXQLJVTDDWzw8JPRvW1K2jxbqHhEoTC77Z76wGTOKzZIeeDdY%2FmiyNJs%2F7y0Yh1K3TDYcXsAt0IKIZgiNXL8mfRBh7WemsrjaFZX6y8XCzeM%2BHnOg5%2BRgNFUXZ%2BTgfSNmFlFQ1II%2Fn88C0Nmzwh7wbhFEnXAOLYS%2FquCc"
        // Model and build type go through Uri.encode because they can contain spaces or symbols;
        // the token and firebaseToken are appended without encoding.
        val pinangWebUrl = "https://portal.example/?token=" + encryptedToken + "&deviceId=" + firebaseToken + "&deviceName=" + Uri.encode(deviceName) + "&deviceType=" + Uri.encode(deviceType)

        // An unrooted device gets WebviewActivity with the URL under KEY_URL, and finish keeps
        // Back from returning to this activity.
        if (!isRooted()) {
            val intent = Intent(this, WebviewActivity::class.java)
                .putExtra("KEY_URL", pinangWebUrl )
            startActivity(intent)
            finish()
        } else {
            val alertDialogBuilder =
                AlertDialog.Builder(this@MainActivity)
            alertDialogBuilder.setTitle("Pinang Security issue!")
            alertDialogBuilder.setMessage("Your device is tampered/rooted. App is not supported in this device.")
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton("Close app"
            ) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            // The builder is not cancelable, so the only way out is Close app, which dismisses the
            // dialog and finishes the activity.
            runOnUiThread { alertDialogBuilder.show() }
        }
    }

    private fun isOnline(): Boolean {
        val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns true at the first network that reports CONNECTED; with no networks, or none
        // connected, it returns false.
        for (network in connectivityManager.allNetworkInfo) {
            if (network.state == NetworkInfo.State.CONNECTED) {
                return true
            }
        }
        return false
    }
}
