/*
 * Runs PublishGifService directly on a GIF copied into the cache, then checks the outcome on the
 * test server and the device: a gif post by the signed-in user with the given tags and size, a
 * foreground notification, and a PublishService start whose task id leads to the new post.
 */
package mobi.garlavel.studio.publish

import android.content.Intent
import android.graphics.Rect
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PublishGifServiceTest {

    @Test
    fun aGifIsUploadedInTheForegroundAndStoredAsTheUsersPost() {
        val application = ProgramStart.start()
        val user = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        // The GIF is copied from the server's stub media into the cache, where the service reads
        // it by absolute path.
        val gif = File(application.cacheDir, "studio_publish.gif").apply { writeBytes(File("stubs/server/media/gif-1.gif").readBytes()) }
        val intent = Intent(application, PublishGifService::class.java)
            .putExtra("INTENT_FILENAME", gif.absolutePath)
            .putExtra("INTENT_OUTPUT_FILENAME", File(application.cacheDir, "studio_publish_cropped.gif").absolutePath)
            .putExtra("INTENT_CROP", Rect())
            .putExtra("INTENT_TAGS", arrayOf("cats", "loops"))
            .putExtra("INTENT_PUBLICATION_ID", 7L)

        val service = Robolectric.buildService(PublishGifService::class.java, intent).create().get()
        // onHandleIntent is called directly on the test's thread after create(), not through
        // startCommand.
        service.onHandleIntent(intent)
        ProgramStart.idle(500)

        val store = ProgramStart.server.store()
        val posted = synchronized(store) { store.contents(java.util.function.Predicate { it.authorId == user.id }).first() }
        assertEquals("gif", posted.type)
        assertEquals(listOf("cats", "loops"), posted.tags)
        // 64 by 64 is the size the test expects the server to record for this stub GIF with the
        // empty crop.
        assertEquals(64 to 64, posted.width to posted.height)
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // single() requires exactly one PublishService start among all services the application
        // started.
        val polling = generateSequence { shadowOf(application).nextStartedService }.single { it.component?.className == PublishService::class.java.name }
        // The task_id extra names a record in the server's tasks; its content field must be the
        // new post's id.
        assertEquals(posted.id, synchronized(store) { store.client("tasks").getAsJsonObject(polling.getStringExtra("task_id")).get("content").asString })
        ProgramStart.assertNoCrash()
    }
}
