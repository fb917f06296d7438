/*
 * Checks the fixed-shape crop screen on two inputs: a 1200×900 PNG written to the cache, and a
 * file that does not exist. The local crop helper starts the activity with the crop extras, idles,
 * taps Done when that view exists and idles again, then returns the activity so its result can be
 * read from its shadow.
 */
package mobi.garlavel.studio.crop.fixed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import com.americasbestpics.R
import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FixedCropScreenTest {

    @Test
    fun anAvatarIsCroppedToItsFrameAndHandedBack() {
        val application = ProgramStart.start()
        val photo = File(application.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Shape 1, a 600 by 600 limit and the output file name travel as extras; the output is
        // expected back in cacheDir under that name.
        fun crop(uri: Uri): Activity {
            val intent = Intent(application, FixedCropImageActivity::class.java).setData(uri)
                .putExtra("intent.crop_shape", 1)
                .putExtra("intent.crop_max_w", 600)
                .putExtra("intent.crop_max_h", 600)
                .putExtra("intent.crop_filename", "avatar_crop_fixed.jpg")
            val activity = Robolectric.buildActivity(FixedCropImageActivity::class.java, intent).setup().get()
            ProgramStart.idle(1000)
            // findViewById returns null when the view is not in the hierarchy, as may happen for
            // the missing file, and the safe call then skips the click.
            activity.findViewById<View>(R.id.crop_done)?.performClick()
            ProgramStart.idle(1000)
            return activity
        }

        val cropped = crop(Uri.fromFile(photo))
        val result = shadowOf(cropped).resultIntent.data!!
        assertEquals(Activity.RESULT_OK, shadowOf(cropped).resultCode)
        assertEquals(Uri.fromFile(File(application.cacheDir, "avatar_crop_fixed.jpg")), result)
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(result.path, size)
        // Decoding with inJustDecodeBounds reads only the size; both sides must lie in 1..600, so
        // the 1200x900 source has to be scaled down, and a zero size from an undecodable file
        // fails. The message shows the size found.
        assertTrue("${size.outWidth}x${size.outHeight}", size.outWidth in 1..600 && size.outHeight in 1..600)

        // A missing source must end the screen with RESULT_CANCELED.
        val missing = crop(Uri.fromFile(File(application.cacheDir, "gone.png")))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(missing).resultCode)
        assertTrue(missing.isFinishing)
        ProgramStart.assertNoCrash()
    }
}
