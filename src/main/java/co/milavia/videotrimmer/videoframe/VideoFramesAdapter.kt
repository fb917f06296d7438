/*
 * Shows a fixed list of frame bitmaps in a RecyclerView, one code-built ImageView per item at a
 * fixed pixel size.
 */
package co.`milavia`.videotrimmer.videoframe

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class VideoFramesAdapter(
    private val frames: List<Bitmap>,
    private val frameWidth: Int,
    private val frameHeight: Int
) : RecyclerView.Adapter<VideoFramesAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(frameWidth, frameHeight)
            // FIT_XY stretches each bitmap to exactly frameWidth by frameHeight, ignoring its
            // aspect ratio.
            scaleType = ImageView.ScaleType.FIT_XY
        })
    }

    /**
     * The cast holds because every holder wraps an ImageView.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as ImageView).setImageBitmap(frames[position])
    }

    override fun getItemCount() = frames.size
}
