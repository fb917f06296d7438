/*
 * Turns map markers into bitmaps by drawing one of four layouts that are inflated once per
 * instance. Callers first put an image, and for clusters a count, into a layout through
 * setContent, setRandomAnonIcon, setRandomClusterImage or a placeholder method. They then call
 * makeIcon with the matching type to measure, lay out and draw that layout into a bitmap taken
 * from bitmapPool. The views are shared, so whatever was set last stays in a layout until
 * replaced. Setup and makeIcon must therefore run as a pair, with no other setup in between.
 */
package mobi.garlavel.map.clustering_exp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.map.AnonIconGenerator

@FragmentScope
class NewMapIconGenerator @Inject constructor(
    fragment: Fragment,
    private val bitmapPool: BitmapPool,
) {

    /**
     * Layouts are inflated without a parent, so they are never attached to a window and are only
     * drawn by hand in makeIcon.
     */
    private val layoutInflater = LayoutInflater.from(fragment.context)

    // content
    private val contentLayout: ViewGroup = layoutInflater.inflate(R.layout.map_content, null) as ViewGroup
    private val contentClusterLayout: ViewGroup =
        layoutInflater.inflate(R.layout.map_content_cluster_new, null) as ViewGroup

    // user
    private val userLayout: ViewGroup = layoutInflater.inflate(R.layout.map_user, null) as ViewGroup
    private val userClusterLayout: ViewGroup =
        layoutInflater.inflate(R.layout.map_user_cluster_new, null) as ViewGroup

    private val contentImage: ImageView = contentLayout.findViewById(R.id.ivMapMeme)
    private val contentClusterImage: ImageView =
        contentClusterLayout.findViewById(R.id.ivMapMeme)
    private val contentClusterText: TextView =
        contentClusterLayout.findViewById(R.id.tvClusterCount)

    private val userImage: ImageView = userLayout.findViewById(R.id.ivMapUser)
    private val userClusterImage: ImageView = userClusterLayout.findViewById(R.id.ivMapUser)
    private val userClusterText: TextView = userClusterLayout.findViewById(R.id.tvClusterCount)

    companion object


    fun makeContentPlaceholder(): Bitmap {
        contentImage.setImageResource(R.drawable.ic_black_square)
        return makeIcon("c")
    }

    fun makeIcon(type: String): Bitmap {
        // "a" draws the same layout as "u", and any unknown type falls back to the content cluster
        // layout.
        val layout: View = when (type) {
            "c" -> contentLayout
            "content_cluster" -> contentClusterLayout
            "u", "a" -> userLayout
            "user_cluster" -> userClusterLayout
            else -> contentClusterLayout
        }

        // UNSPECIFIED with size 0 lets the layout take its own wrapped size, which then sets the
        // bitmap size.
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)


        layout.measure(measureSpec, measureSpec)

        val measuredWidth = layout.measuredWidth
        val measuredHeight = layout.measuredHeight

        layout.layout(0, 0, measuredWidth, measuredHeight)
        val bitmap = bitmapPool.get(measuredWidth, measuredHeight)
        // The pooled bitmap is cleared to transparent so that pixels from an earlier use cannot
        // show around the drawn layout.
        bitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(bitmap)
        layout.draw(canvas)

        return bitmap
    }


    private fun formatClusterText(clusterSize: Int): String {
        // Caps the label: 99 shows as "99", while 100 or 150 shows as "99+".
        return if (clusterSize >= 100) "99+"
        else clusterSize.toString()
    }

    /**
     * Only updates views and does not draw. "a" and unknown types change nothing, and a cluster
     * type with the default count shows "0".
     */
    fun setContent(type: String, bitmap: Bitmap?, count: Int = 0) {
        when (type) {
            "c" -> {
                contentImage.setImageBitmap(bitmap)
            }

            "content_cluster" -> {
                contentClusterImage.setImageBitmap(bitmap)
                contentClusterText.text = formatClusterText(count)
            }

            "u" -> {
                userImage.setImageBitmap(bitmap)
            }

            "user_cluster" -> {
                userClusterImage.setImageBitmap(bitmap)
                userClusterText.text = formatClusterText(count)
            }
        }
    }

    fun setRandomAnonIcon(id: String, isCluster: Boolean) {
        if (isCluster) {
            userClusterImage.setImageResource(AnonIconGenerator.getAnonUserResource(id))
        } else {
            userImage.setImageResource(AnonIconGenerator.getAnonUserResource(id))
        }
    }

    /**
     * Any type other than "content_cluster" updates the user cluster image.
     */
    fun setRandomClusterImage(id: String, type: String) {
        if (type == "content_cluster") {
            contentClusterImage.setImageResource(AnonIconGenerator.getContentClusterResource(id))
        } else {
            userClusterImage.setImageResource(AnonIconGenerator.getUserClusterResource(id))
        }
    }

    /**
     * Sets a fixed drawable into the user layout and renders it, so later user icons keep this
     * image until setContent or setRandomAnonIcon replaces it.
     */
    fun makeUserPlaceholder(): Bitmap {
        userImage.setImageResource(R.drawable.black_circle)
        return makeIcon("u")
    }
}
