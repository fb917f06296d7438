package mobi.garlavel.social.share.video.model.service

import android.app.Application
import android.app.Notification
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.americasbestpics.R
import com.android.providers.media.MediaProvider
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.main.MenuActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SaveContentServiceTest {

    @Test
    fun savingAFeedItemWritesItsPictureToTheDeviceAndTellsSo() {
        val next = ProgramStart.launch()
        val application = ApplicationProvider.getApplicationContext<Application>()
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val menu = ProgramStart.open(MenuActivity::class.java, next, 3000)
        val featured = menu.supportFragmentManager.fragments.filterIsInstance<NewFeaturedFragment>().single()
        val shown = featured.currentFunny!!

        ProgramStart.chooseShareAction(featured, "Save")
        val intent = generateSequence { shadowOf(application).nextStartedService }
            .first { it.component?.className == SaveContentService::class.java.name }
        val service = Robolectric.buildService(SaveContentService::class.java, intent).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        fun results() = ProgramStart.notifications().filter { it.extras.getString(Notification.EXTRA_TITLE) != application.getString(R.string.save_content_progress_notification_title) }
        ProgramStart.waitFor { results().isNotEmpty() }

        val done = results().single()
        assertEquals("Saved", done.extras.getString(Notification.EXTRA_TITLE))
        val saved = shadowOf(done.contentIntent).savedIntent.data!!
        assertArrayEquals(URL(shown.url).readBytes(), application.contentResolver.openInputStream(saved)!!.use { it.readBytes() })
        val name = application.contentResolver.query(saved, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
        assertEquals(shown.url.substringAfterLast('/'), name)
        ProgramStart.assertNoCrash()
    }
}
