/*
 * Saves feed items with the Save share action and checks both the file in the media store and the
 * service's notifications. In the first part, the service start recorded by the application is
 * replayed into a SaveContentService built by Robolectric. That service must post a foreground
 * notification and then a Saved notification whose content intent points at an entry with the
 * picture's bytes and file name. In the second part, both starts of two more saves reach one
 * service instance before either copy ends. The main looper is then stepped task by task, checking
 * that the service does not stop itself before all three results are posted.
 */
package mobi.garlavel.social.share.video.model.service

import android.app.Application
import android.app.Notification
import android.os.Looper
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.americasbestpics.R
import com.android.providers.media.MediaProvider
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SaveContentServiceTest {

    @Test
    fun savingAFeedItemWritesItsPictureToTheDeviceAndTellsSo() {
        val next = ProgramStart.launch()
        val application = ApplicationProvider.getApplicationContext<Application>()
        // Registering MediaProvider under MediaStore.AUTHORITY lets the service's inserts, and the
        // reads below, reach a working provider.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val menu = ProgramStart.open(MenuActivity::class.java, next, 3000)
        val featured = menu.supportFragmentManager.fragments.filterIsInstance<NewFeaturedFragment>().single()
        val shown = featured.currentFunny!!

        ProgramStart.chooseShareAction(featured, "Save")
        // nextStartedService removes one intent per call and returns null when none remain, which
        // ends the sequence; first skips starts of other services.
        val intent = generateSequence { shadowOf(application).nextStartedService }
            .first { it.component?.className == SaveContentService::class.java.name }
        val service = Robolectric.buildService(SaveContentService::class.java, intent).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // Progress notifications carry the progress title, so any other notification is a result.
        fun results() = ProgramStart.notifications().filter { it.extras.getString(Notification.EXTRA_TITLE) != application.getString(R.string.save_content_progress_notification_title) }
        ProgramStart.waitFor { results().isNotEmpty() }

        val done = results().single()
        assertEquals("Saved", done.extras.getString(Notification.EXTRA_TITLE))
        val saved = shadowOf(done.contentIntent).savedIntent.data!!
        // The bytes are fetched again from the item's url and compared with those the saved entry
        // holds.
        assertArrayEquals(URL(shown.url).readBytes(), application.contentResolver.openInputStream(saved)!!.use { it.readBytes() })
        val name = application.contentResolver.query(saved, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
        // The display name must be the url's last path segment; a url ending in /pics/a1.jpg gives
        // a1.jpg.
        assertEquals(shown.url.substringAfterLast('/'), name)

        // The user saves the next two items in a row; the service gets both starts before either copy is done.
        val picked = (1..2).map {
            val before = featured.currentFunny!!.id
            featured.scrollToNextItem() // as a tap on the picture's right side does
            ProgramStart.waitFor { featured.currentFunny!!.id != before }
            ProgramStart.chooseShareAction(featured, "Save")
            featured.currentFunny!!.id
        }
        // Two distinct ids show that the scroll really moved to new items before each save.
        assertEquals(2, picked.distinct().size)
        val starts = generateSequence { shadowOf(application).nextStartedService }.filter { it.component?.className == SaveContentService::class.java.name }.toList()
        assertEquals(2, starts.size)
        // Both starts go to the same service instance, with start ids 1 and 2.
        val again = Robolectric.buildService(SaveContentService::class.java, starts[0]).create().startCommand(0, 1)
        again.withIntent(starts[1]).startCommand(0, 2)
        // The main thread runs one task at a time here, so a stop that comes with the first copy's end is seen apart from the second's.
        val looper = shadowOf(Looper.getMainLooper())
        // Stepping stops after 60 seconds of wall time if the third result never appears.
        val end = System.currentTimeMillis() + 60_000
        while (results().size < 3 && System.currentTimeMillis() < end) {
            // When the looper is idle, the test sleeps 10 ms for the background copy and advances
            // the clock by the same amount so delayed tasks come due. Otherwise it runs a single
            // task, so the check after each task sees every step.
            if (looper.isIdle) { Thread.sleep(10); ShadowSystemClock.advanceBy(Duration.ofMillis(10)) } else looper.runOneTask()
            // Fewer than three results means a copy is still pending, so stopping at that point
            // fails and names how many of the picked items were saved.
            assertFalse("stopped itself with ${results().size - 1} of $picked saved", shadowOf(again.get()).isStoppedBySelf && results().size < 3)
        }
        assertEquals(listOf("Saved", "Saved", "Saved"), results().map { it.extras.getString(Notification.EXTRA_TITLE) })
        // After the last result the service must stop itself, which may happen a few tasks later.
        ProgramStart.waitFor { shadowOf(again.get()).isStoppedBySelf }
        assertTrue(shadowOf(again.get()).isStoppedBySelf)
        ProgramStart.assertNoCrash()
    }
}
