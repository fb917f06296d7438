/*
 * Renders map markers by drawing one of four inflated marker layouts into a bitmap taken from the
 * pool. The layouts and their image and count views are inflated once and reused for every marker.
 * To produce a marker, a caller first puts its content into the shared views through setBitmap,
 * setMarkerImage, setMemeImage or a black-shape helper, then calls renderBitmap with the matching
 * type key. A view keeps whatever it last showed until it is set again.
 */
package app.clustering

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.bitmap.pool.BitmapPool
import com.americasbestpics.R
import geo.MarkerIconIds

class MapBitmapRenderer(fragment: Fragment, private val bitmapPool: BitmapPool) {

    companion object {}

    private val layoutInflater: LayoutInflater =
        LayoutInflater.from(fragment.context)
    private val contentView: ViewGroup =
        layoutInflater.inflate(R.layout.map_content, null) as ViewGroup
    private val contentClusterView: ViewGroup =
        layoutInflater.inflate(R.layout.map_content_cluster_new, null) as ViewGroup
    private val userView: ViewGroup =
        layoutInflater.inflate(R.layout.map_user, null) as ViewGroup
    private val userClusterView: ViewGroup =
        layoutInflater.inflate(R.layout.map_user_cluster_new, null) as ViewGroup

    private val contentImageView: ImageView =
        contentView.findViewById(R.id.ivMapMeme) as ImageView
    private val contentClusterImageView: ImageView =
        contentClusterView.findViewById(R.id.ivMapMeme) as ImageView
    private val contentClusterCountView: TextView =
        contentClusterView.findViewById(R.id.tvClusterCount) as TextView
    private val userImageView: ImageView =
        userView.findViewById(R.id.ivMapUser) as ImageView
    private val userClusterImageView: ImageView =
        userClusterView.findViewById(R.id.ivMapUser) as ImageView
    private val userClusterCountView: TextView =
        userClusterView.findViewById(R.id.tvClusterCount) as TextView

    /**
     * Caps the label at "99+": 150 and 100 both give "99+", while 42 gives "42".
     */
    private fun formatCount(count: Int): String {
        return if (count >= 100) 99.toString() + "+" else count.toString()
    }

    /**
     * The type key picks the view tree: "a" and "u" both draw the user layout, and any unknown key
     * falls back to the content-cluster layout.
     */
    fun renderBitmap(type: String): Bitmap {
        val markerView = when (type) {
            "c" -> contentView
            "a" -> userView
            "u" -> userView
            "user_cluster" -> userClusterView
            "content_cluster" -> contentClusterView
            else -> contentClusterView
        }
        // Unspecified spec lets the marker view take its natural size
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(0, 0)
        markerView.measure(widthMeasureSpec, widthMeasureSpec)

        val measuredWidth = markerView.measuredWidth
        val measuredHeight = markerView.measuredHeight

        // Laying out at the measured size gives the children their positions, which draw needs.
        markerView.layout(0, 0, measuredWidth, measuredHeight)
        val b = bitmapPool.getWithDefaultConfig(measuredWidth, measuredHeight)
        // A pooled bitmap may still hold pixels from an earlier use, so it is cleared to
        // transparent before the view is drawn onto it.
        b.eraseColor(Color.TRANSPARENT)
        markerView.draw(Canvas(b))
        return b
    }

    /**
     * The circle stays set on the shared user image view after this returns.
     */
    fun renderBlackCircle(): Bitmap {
        userImageView.setImageResource(R.drawable.black_circle)
        return renderBitmap("u")
    }

    fun renderBlackSquare(): Bitmap {
        contentImageView.setImageResource(R.drawable.ic_black_square)
        return renderBitmap("c")
    }

    /**
     * Only "u", "c", "user_cluster" and "content_cluster" are handled; any other key changes
     * nothing. The cluster types also write the count label, which shows "0" when clusterSize
     * keeps its default.
     */
    fun setBitmap(type: String, img: Bitmap?, clusterSize: Int = 0) {
        when (type) {
            "u" -> userImageView.setImageBitmap(img)
            "c" -> contentImageView.setImageBitmap(img)
            "user_cluster" -> {
                userClusterImageView.setImageBitmap(img)
                userClusterCountView.text = formatCount(clusterSize)
            }
            "content_cluster" -> {
                contentClusterImageView.setImageBitmap(img)
                contentClusterCountView.text = formatCount(clusterSize)
            }
        }
    }

    /**
     * Both branches set the primary icon; selected only switches the target from the user view to
     * the user-cluster view.
     */
    fun setMarkerImage(markerImageId: String, selected: Boolean) {
        if (!selected) {
            userImageView.setImageResource(MarkerIconIds.primaryIconId(markerImageId))
        } else {
            userClusterImageView.setImageResource(MarkerIconIds.primaryIconId(markerImageId))
        }
    }

    /**
     * Any type other than "content_cluster" puts the tertiary icon into the user-cluster view;
     * only "content_cluster" puts the secondary icon into the content-cluster view.
     */
    fun setMemeImage(markerImageId: String, selected: String) {
        if (selected != "content_cluster") {
            userClusterImageView.setImageResource(MarkerIconIds.tertiaryIconId(markerImageId))
        } else {
            contentClusterImageView.setImageResource(MarkerIconIds.secondaryIconId(markerImageId))
        }
    }
}
