package mobi.garlavel.studio.publish

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import mobi.garlavel.R
import mobi.garlavel.app.ProgramStart
import mobi.garlavel.studio.prepare.PrepareImageActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PublishImageScreenTest {

    @Test
    fun aPreparedPictureOpensThePublishScreen() {
        val application = ProgramStart.start()
        val picture = File(application.cacheDir, "picture.png")
        picture.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val prepare = ProgramStart.open(PrepareImageActivity::class.java, Intent(application, PrepareImageActivity::class.java).setData(Uri.fromFile(picture)))
        prepare.publish()
        val activity = ProgramStart.open(PublishImageActivity::class.java, shadowOf(prepare).nextStartedActivity, 1000)

        assertNotNull(activity.findViewById<ImageView>(R.id.publish_content_image))
        assertNotNull(activity.findViewById<android.view.View>(R.id.tags))
        ProgramStart.assertNoCrash()
    }
}
