package mobi.garlavel.app

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import mobi.garlavel.app.start.AppInitWatcher
import mobi.garlavel.app.start.GarlaVelStartupContentProvider
import mobi.garlavel.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

object ProgramStart {

    private val crashes = mutableListOf<Throwable>()

    fun start(): Application {
        launch()
        idle(1000)
        return ApplicationProvider.getApplicationContext()
    }

    // Starts the program from the manifest and returns the activity that the splash opens once the startups are done.
    fun launch(): Intent {
        synchronized(crashes) { crashes.clear() }
        // As on a phone, an uncaught error ends the process; here it fails the test instead. AppsFlyer's own
        // threads fail on the JVM when the SDK loads its hidden classes (a device-only loader), so those are left out.
        Thread.setDefaultUncaughtExceptionHandler { _, error ->
            if (error.stackTrace.none { it.className.startsWith("com.appsflyer.internal.") }) {
                error.printStackTrace()
                synchronized(crashes) { crashes.add(error) }
            }
        }
        val application = ApplicationProvider.getApplicationContext<Application>()
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        bindFirebaseSessions(application)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
        Robolectric.setupContentProvider(GarlaVelStartupContentProvider::class.java)
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 60_000
        while (next == null && System.currentTimeMillis() < deadline) {
            idle(100)
            next = shadowOf(splash).nextStartedActivity
        }
        assertTrue(AppInitWatcher.isAppInited)
        assertNotNull(next)
        return next!!
    }

    private fun bindFirebaseSessions(application: Application) {
        val type = Class.forName("com.google.firebase.sessions.SessionLifecycleService").asSubclass(Service::class.java)
        val binder = Robolectric.buildService(type).create().get().onBind(Intent(application, type))
        shadowOf(application).setComponentNameAndServiceForBindService(ComponentName(application, type), binder)
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent, millis: Long = 500): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle(millis)
        assertFalse(activity.isFinishing)
        return activity
    }

    fun resumedFragment(activity: FragmentActivity, tag: String): Fragment {
        val fragment = activity.supportFragmentManager.findFragmentByTag(tag)
        assertNotNull(fragment)
        assertTrue(fragment!!.isResumed)
        return fragment
    }

    fun assertNoCrash() {
        synchronized(crashes) { assertEquals(emptyList<Throwable>(), crashes) }
    }

    fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    // What the screen shows: each shown view with its type, id, text, place and size, and each list's item count.
    fun visibleViews(activity: Activity): List<String> {
        val lines = mutableListOf<String>()
        fun walk(view: View, depth: Int) {
            if (!view.isShown) return
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()) else ""
            val place = IntArray(2).also { view.getLocationOnScreen(it) }
            val text = (view as? TextView)?.text?.toString()?.let { " '$it'" } ?: ""
            val items = (view as? RecyclerView)?.adapter?.let { " items=${it.itemCount}" } ?: ""
            lines += "${"  ".repeat(depth)}${view.javaClass.simpleName}#$id$text$items [${place[0]},${place[1]} ${view.width}x${view.height}]"
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 0)
        return lines
    }

    fun visibleTexts(activity: Activity): List<String> =
        visibleViews(activity).mapNotNull { Regex(" '(.*)' \\[").find(it)?.groupValues?.get(1) }.filter { it.isNotEmpty() }
}
