/*
 * Shows a fixed list of bitmaps, one per item, in plain ImageViews built in code at the given
 * pixel size.
 */
package app.frames

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class FramesAdapter(
    private val frames: List<Bitmap>,
    private val frameWidth: Int,
    private val frameHeight: Int
) : RecyclerView.Adapter<FramesAdapter.FrameViewHolder>() {

    class FrameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameViewHolder {
        val view = ImageView(parent.context)
        /**
         * Every frame view gets the same size, and FIT_XY stretches each bitmap to that size
         * whatever its aspect ratio.
         */
        view.layoutParams = ViewGroup.LayoutParams(frameWidth, frameHeight)
        view.scaleType = ImageView.ScaleType.FIT_XY
        return FrameViewHolder(view)
    }

    override fun getItemCount(): Int = frames.size

    override fun onBindViewHolder(holder: FrameViewHolder, position: Int) {
        (holder.itemView as ImageView).setImageBitmap(frames[position])
    }
}
