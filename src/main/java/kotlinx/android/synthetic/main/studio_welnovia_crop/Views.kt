/*
 * ViewHolder extensions for a crop screen: container, cancel and done image views, each looked up
 * per read.
 */
package kotlinx.android.synthetic.main.studio_welnovia_crop

import android.view.View
import android.widget.ImageView
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.ViewHolder

val ViewHolder.clCrop: View get() = view.findViewById(R.id.clCrop)
val ViewHolder.ivCropCancel: ImageView get() = view.findViewById(R.id.ivCropCancel)
val ViewHolder.ivCropDone: ImageView get() = view.findViewById(R.id.ivCropDone)
