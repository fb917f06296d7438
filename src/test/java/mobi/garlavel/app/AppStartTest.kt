/*
 * Checks that Robolectric creates the manifest's application class and that the package's launch
 * intent points to SplashActivity. It also checks that the splash is not finishing after it has
 * been created, started and resumed.
 */
package mobi.garlavel.app

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import mobi.garlavel.splash.SplashActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun theApplicationStartsAndOpensItsLauncherActivity() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // ApplicationProvider returns the application class declared in the manifest.
        assertTrue(application is GarlaVelApplication)

        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        assertTrue(launch.component!!.className == SplashActivity::class.java.name)

        // NEW_TASK is added, as a launcher adds it when it starts the app.
        val activity = Robolectric.buildActivity(SplashActivity::class.java, launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            .setup().get()
        assertFalse(activity.isFinishing)
    }
}
