/*
 * Publishes a 64×48 PNG from the cache: PrepareImageActivity opens on its file URI and publish()
 * starts PublishImageActivity, whose action button opens the category screen for a result. After a
 * category is picked and its result handed back with receiveResult, the publish screen must finish
 * with RESULT_OK and the server store must hold the user's post at the source size.
 */
package mobi.garlavel.studio.publish

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.studio.prepare.PrepareImageActivity
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PublishImageScreenTest {

    @Test
    fun aPreparedPictureIsPublishedToTheUsersPosts() {
        val application = ProgramStart.start()
        val owl = ProgramStart.signIn("owl@example.com", "owl-pass")
        val picture = File(application.cacheDir, "picture.png")
        picture.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val prepare = ProgramStart.open(PrepareImageActivity::class.java, Intent(application, PrepareImageActivity::class.java).setData(Uri.fromFile(picture)))
        prepare.publish()
        val activity = ProgramStart.open(PublishImageActivity::class.java, shadowOf(prepare).nextStartedActivity, 1000)

        activity.findViewById<View>(R.id.action_view).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val categories = ProgramStart.open(PublishMemeCategoriesActivity::class.java, request.intent, 1000)
        val list = categories.findViewById<RecyclerView>(R.id.rvPublishMemeCategories)
        // The category list has exactly four entries; position 1 is picked below.
        assertEquals(4, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        categories.findViewById<View>(R.id.action_view).performClick()
        ProgramStart.idle(300)
        // The category screen's result reaches the publish screen only through this call, which
        // lets it go on to publish and finish.
        shadowOf(activity).receiveResult(request.intent, shadowOf(categories).resultCode, shadowOf(categories).resultIntent)
        ProgramStart.waitFor { activity.isFinishing }

        val store = ProgramStart.server.store()
        // Builds the filter from the signed-in user's id::equals: the lambda passes each content's
        // authorId to it, so only that user's posts are kept.
        val posted = synchronized(store) { store.contents(owl.id::equals.let { mine -> { c: server.Store.Content -> mine(c.authorId) } }) }
        // take(1) keeps the first post if there is one, so an empty result fails as a list
        // comparison rather than an exception; its size must match the 64x48 source.
        assertEquals(listOf(64 to 48), posted.take(1).map { it.width to it.height })
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        ProgramStart.assertNoCrash()
    }
}
