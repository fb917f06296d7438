package mobi.garlavel.social.share.video.model.service

import mobi.garlavel.app.ProgramStart
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.video.model.ContentSaver
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SaveContentServiceTest {

    @Test
    fun savingAContentStartsTheSaveServiceInTheForeground() {
        val application = ProgramStart.start()
        val content = GarlaVel().apply {
            id = "c1"
            type = "video"
            url = "https://example.com/c1.mp4"
            size = GarlaVel.ContentSize().apply { w = 640; h = 360 }
        }
        val tracking = object : TrackingValueProvider {
            override fun getCategory() = "featured"
            override fun getFromParam() = "feed"
            override fun getValue(): String? = null
        }

        ContentSaver(application).saveContent(content, "feed", tracking, startLoadAfterAd = true)
        val intent = generateSequence { shadowOf(application).nextStartedService }
            .first { it.component?.className == SaveContentService::class.java.name }
        val service = Robolectric.buildService(SaveContentService::class.java, intent).create().startCommand(0, 1).get()
        ProgramStart.idle(500)

        assertNotNull(shadowOf(service).lastForegroundNotification)
        ProgramStart.assertNoCrash()
    }
}
