/*
 * Plays Android's part toward the app inside Robolectric. start() wipes static state that would
 * survive from an earlier test in the same JVM and starts Firebase's content provider. launch()
 * and open() then build activities through Robolectric's full lifecycle. nextStarted() pops what
 * the app asked to start, and runUntil() drives the main looper while Firebase's threads finish.
 * Each test must call start() before it launches anything.
 */
package id.co.pelsavio.pinang

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ShadowConfigFetchHttpClient
import standin.ShadowRpc
import java.time.Duration

/** The host's part under Robolectric: what Android does for the app on a device. */
object Host {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * A new app process: the stand-ins start with nothing set (Robolectric runs no @Resetter of a
     * shadow listed in robolectric.properties), Firebase's static state from an earlier run in
     * this JVM is dropped, then the manifest's FirebaseInitProvider starts, as the OS starts it
     * before the app runs.
     */
    fun start() {
        ShadowRpc.reset()
        ShadowConfigFetchHttpClient.reset()
        FirebaseApp.clearInstancesForTest()
        ConfigCacheClient.clearInstancesForTest()
        ConfigStorageClient.clearInstancesForTest()
        // clearStoreForTest is not public, so it is made accessible and invoked through
        // reflection; the null receiver means it is a static method.
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        // The authority must match the provider's manifest entry, which is the package name
        // followed by ".firebaseinitprovider".
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
    }

    /** Sends the launcher intent. */
    fun launch(): MainActivity =
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as MainActivity

    /** Creates and shows the activity that an intent of the app names, as the OS does. */
    fun open(intent: Intent): Activity {
        // The !! throws for implicit intents such as a store link; Start.kt checks for these
        // before it calls open().
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() runs create, start, postCreate and resume and makes the activity visible before
        // it is returned.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The next activity that the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Lets the main looper run as time passes, 100 ms of the app's time at each step, while
     * Firebase works on its own threads, until done() holds or the seconds have passed.
     */
    fun runUntil(seconds: Long = 20, done: () -> Boolean): Boolean {
        // The deadline uses wall time while idleFor moves the looper's own clock. A 20 s call
        // loops at most about 2000 times, because each step sleeps 10 ms, so the app can see up to
        // about 200 s pass.
        val deadline = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        // done() is checked before the deadline, so a condition that already holds returns true at
        // once.
        while (!done()) {
            if (System.nanoTime() > deadline) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real sleep gives Firebase's background threads time to post their results.
            Thread.sleep(10)
        }
        return true
    }
}
