package mobi.garlavel.app

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import mobi.garlavel.app.start.GarlaVelStartupContentProvider
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashRoutesToMenuTest {

    @Test
    fun theSplashOpensTheMainScreenOnceStartupCompletes() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // A phone has an Android id, and here notifications are allowed (else Android 13+ opens the onboarding first).
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Robolectric creates no manifest provider by itself: the process lifecycle one comes before the activity, as on a phone.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val activity = Robolectric.buildActivity(SplashActivity::class.java, launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            .setup().get()
        // The startup provider starts the startups; the splash waits for them.
        Robolectric.setupContentProvider(GarlaVelStartupContentProvider::class.java)
        val shadow = shadowOf(activity)
        var started: Intent? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            started = shadow.nextStartedActivity
        }
        assertEquals(MenuActivity::class.java.name, started?.component?.className)
    }
}
