/*
 * Checks that the app, started on first run, pins a shortcut to its own package. The server must
 * receive exactly one "Shortcut Added" event, and a flag in Prefs must record that the shortcut
 * was placed. The menu is destroyed before the events are read, so the test also covers an event
 * that is sent after the screen is gone.
 */
package mobi.garlavel.app.icon

import android.app.Application
import android.content.pm.ShortcutManager
import androidx.test.core.app.ApplicationProvider
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class AppIconPlacementTest {

    @Test
    fun thePinnedAppIconIsReportedOnce() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // The process name is set equal to the package name before launch, as it is in the app's
        // main process.
        application.applicationInfo.let { it.processName = it.packageName }
        // The manufacturer is set before launch, so it is in place for everything the app reads
        // while starting.
        ShadowBuild.setManufacturer("samsung")
        val next = ProgramStart.launch()
        // Marks the intro as already shown before the menu opens.
        Prefs.instance().putBooleanImmediately("pref.intro.was.shown", true)

        val menu = Robolectric.buildActivity(MenuActivity::class.java, next).setup()
        ProgramStart.idle(3000)
        val pinned = application.getSystemService(ShortcutManager::class.java).pinnedShortcuts
        // Exactly one pinned shortcut is expected, and its intent must target this package.
        assertEquals(listOf(application.packageName), pinned.map { it.intent?.component?.packageName })
        menu.pause().stop().destroy()
        // Polls the server's events under the store's lock until the event arrives; the count
        // below then catches any duplicate.
        ProgramStart.waitFor { ProgramStart.server.store().let { synchronized(it) { it.records("dwh_events").any { e -> e.get("event").asString == "Shortcut Added" } } } }

        val store = ProgramStart.server.store()
        val events = synchronized(store) { store.records("dwh_events").map { it.get("event").asString } }
        // The count is checked after the menu was destroyed and the event arrived, so any second
        // report would show up here.
        assertEquals(1, events.count { it == "Shortcut Added" })
        assertEquals(true, Prefs.instance().getBoolean("mobi.garlavel.app.Prefs.IS_SHORTCUT_PLACED", false))
        ProgramStart.assertNoCrash()
    }
}
