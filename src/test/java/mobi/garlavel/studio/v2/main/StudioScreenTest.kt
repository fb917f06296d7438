/*
 * Runs the new studio end to end for a signed-in user: from the menu's add button through the
 * device gallery, editing, caption, tags and categories to publishing a picture, then checks the
 * post on the test server and the progress shown on the screen that opens next. The Gallery
 * provider answers media store queries with the two pictures in PICTURES, whose bytes are served
 * through the content resolver's shadow. Fragments are told apart by tag through shown(), and
 * waitFor polls wherever work finishes later. The started PublishService is run by hand at the
 * end, after which the post's categories are checked.
 */
package mobi.garlavel.studio.v2.main

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.garlavel.imort.taggroup.TagViewGroup
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.gallery_new.NewMonoGalleryFragment
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.studio.publish.PublishService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.function.Predicate

@RunWith(RobolectricTestRunner::class)
class StudioScreenTest {

    // The phone's media store as the studio's gallery reads it: two pictures of the camera folder.
    class Gallery : ContentProvider() {
        override fun onCreate() = true

        /**
         * A URI ending in a numeric id is a size lookup for that one picture; any other URI lists
         * every picture.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            val id = uri.lastPathSegment?.toLongOrNull()
            // getValue throws for an id that is not in PICTURES.
            if (id != null) return MatrixCursor(arrayOf(OpenableColumns.SIZE)).apply { addRow(arrayOf(PICTURES.getValue(id).length())) }
            // Every row is a PNG in bucket 1 named Camera with zero duration; the modified date is
            // 1_700_000_000 minus the id, so picture 1 gets the larger value and picture 2 one
            // less.
            return MatrixCursor(arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Video.VideoColumns.DURATION, MediaStore.Files.FileColumns.DATE_MODIFIED))
                .apply { PICTURES.keys.forEach { addRow(arrayOf(it, "image/png", 1, "Camera", 0, 1_700_000_000 - it)) } }
        }

        override fun getType(uri: Uri) = "image/png"
        /**
         * The gallery is read-only: inserts return null, and deletes and updates change 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * True only while a fragment with that tag exists and is resumed; a missing fragment counts as
     * not shown.
     */
    private fun shown(activity: StudioActivityV2, tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)?.isResumed == true

    @Test
    fun aSignedInUserPicksAPictureCaptionsAndTagsItAndPublishesIt() {
        // ProgramStart.launch returns the intent used below to build MenuActivity.
        val next = ProgramStart.launch()
        val user = ProgramStart.signIn("sunny@example.com", "sunny-pass")
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        // Registers the provider under MediaStore.AUTHORITY, so the app's media store queries
        // reach Gallery.
        Robolectric.buildContentProvider(Gallery::class.java).create(MediaStore.AUTHORITY)
        // Opening a picture's content URI yields a fresh stream over its file each time it is
        // read.
        PICTURES.forEach { (id, file) -> shadowOf(resolver).registerInputStreamSupplier(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)) { file.inputStream() } }
        val menuScreen = Robolectric.buildActivity(MenuActivity::class.java, next).setup()
        ProgramStart.idle(2000)
        ProgramStart.openMenu(menuScreen.get())
        menuScreen.get().findViewById<View>(R.id.add_meme_layout).performClick()
        // As on a phone, the menu is paused before the screen that it starts is created.
        menuScreen.pause()
        val studio = ProgramStart.open(StudioActivityV2::class.java, shadowOf(menuScreen.get()).nextStartedActivity)
        studio.findViewById<View>(R.id.tvGotIt).performClick()

        studio.findViewById<View>(R.id.tvPermissionButton).performClick()
        // Answers the permission request that tvPermissionButton started with RESULT_OK and no
        // data.
        shadowOf(studio).receiveResult(shadowOf(studio).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        val tiles = studio.findViewById<RecyclerView>(R.id.rvStorageContentList)
        // childCount counts only tiles laid out, so the wait ends once both pictures appear.
        ProgramStart.waitFor { tiles.childCount == 2 }
        tiles.getChildAt(0).performClick()
        ProgramStart.waitFor { shown(studio, "StudioEditingFragment") }
        studio.findViewById<View>(R.id.ivCropDone).performClick()
        studio.findViewById<View>(R.id.ivCaptionMode).performClick()
        ProgramStart.idle(300)
        studio.findViewById<EditText>(R.id.etTopCaptionActive).setText("when the build passes")
        studio.findViewById<View>(R.id.tvSave).performClick()
        ProgramStart.idle(300)
        assertTrue("when the build passes" in ProgramStart.visibleTexts(studio))
        studio.findViewById<View>(R.id.tvNext).performClick()
        ProgramStart.waitFor { shown(studio, "StudioPublishFragment") }

        val tags = studio.findViewById<TagViewGroup>(R.id.tvgTags)
        studio.findViewById<View>(R.id.vTagsBackground).performClick()
        // cats is entered twice; the repeat must be dropped, so the tags stay cats and builds in
        // entry order.
        for (tag in listOf("cats", "builds", "cats")) {
            tags.inputTagView.setText(tag)
            tags.inputTagView.onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        ProgramStart.idle(300)
        assertEquals(listOf("cats", "builds"), tags.tags)
        assertTrue(ProgramStart.visibleTexts(studio).containsAll(listOf("#cats", "#builds")))
        studio.findViewById<View>(R.id.tvNext).performClick()
        ProgramStart.waitFor { shown(studio, "StudioCategoriesFragment") }
        val categories = studio.findViewById<RecyclerView>(R.id.rvPublishMemeCategories)
        // Each category is found by its shown label among the laid-out rows and clicked; first()
        // fails if the name is not on screen.
        for (name in listOf("Animals", "Movies")) {
            (0 until categories.childCount).map { categories.getChildAt(it).findViewById<TextView>(R.id.ectvPublishMemeCategory) }.first { it.text == name }.performClick()
            ProgramStart.idle(200)
        }
        studio.findViewById<View>(R.id.tvPublish).performClick()
        ProgramStart.waitFor { studio.isFinishing }

        val store = ProgramStart.server.store()
        val posted = synchronized(store) { store.contents(Predicate { it.authorId == user.id }).first() }
        assertEquals("pic", posted.type)
        assertEquals(listOf("cats", "builds"), posted.tags)
        assertEquals(320, posted.width)
        assertTrue(posted.height > 340)
        // Publishing finishes the studio and starts MenuActivity, read back from the studio's
        // shadow.
        val opened = shadowOf(studio).nextStartedActivity
        assertEquals(MenuActivity::class.java.name, opened.component?.className)
        // The post's own screen opens while the post is being published and says so.
        val gallery = ProgramStart.open(MenuActivity::class.java, opened, 3000)
        // The subtitle belongs to the single NewMonoGalleryFragment in the opened menu.
        val progress = gallery.supportFragmentManager.fragments.filterIsInstance<NewMonoGalleryFragment>().single().requireView().findViewById<TextView>(R.id.overlay_animation_subtitle)
        ProgramStart.waitFor { progress.isShown }
        assertEquals("Publishing…", progress.text.toString())
        // Exactly one PublishService start must be among the studio's started services.
        val publishing = generateSequence { shadowOf(studio).nextStartedService }.single { it.component?.className == PublishService::class.java.name }
        // The categories are checked only after this service has run, with flags 0 and start id 1.
        Robolectric.buildService(PublishService::class.java, publishing).create().startCommand(0, 1)
        ProgramStart.waitFor { synchronized(store) { posted.extra.has("categories") } }
        // The two picked categories are expected in lower case, in pick order, as a JSON array.
        synchronized(store) { assertEquals("[\"animals\",\"movies\"]", posted.extra.get("categories").toString()) }
        ProgramStart.assertNoCrash()
    }

    private companion object {
        /**
         * Ids 1 and 2 map to stub PNG files read relative to the working directory; the provider,
         * the resolver shadow and the two-tile wait all rely on these two entries.
         */
        val PICTURES = mapOf(1L to File("stubs/server/media/pic-1.png"), 2L to File("stubs/server/media/pic-2.png"))
    }
}
