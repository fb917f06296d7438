/*
 * ViewHolder extensions for the studio layout: the root, a close button and seven studio_
 * sub-layouts, each found by id on the holder's view at every read.
 */
package kotlinx.android.synthetic.main.studio

import android.view.View
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.ViewHolder

val ViewHolder.studioLayout: View get() = view.findViewById(R.id.studioLayout)
val ViewHolder.closeStudioButton: View get() = view.findViewById(R.id.closeStudioButton)
/**
 * The sub-layout properties keep the ids' snake_case names, unlike the first two.
 */
val ViewHolder.studio_gif_caption_layout: View get() = view.findViewById(R.id.studio_gif_caption_layout)
val ViewHolder.studio_caption_layout: View get() = view.findViewById(R.id.studio_caption_layout)
val ViewHolder.studio_rage_comics_layout: View get() = view.findViewById(R.id.studio_rage_comics_layout)
val ViewHolder.studio_meme_layout: View get() = view.findViewById(R.id.studio_meme_layout)
val ViewHolder.studio_zallario_gif_layout: View get() = view.findViewById(R.id.studio_zallario_gif_layout)
val ViewHolder.studio_zallario_image_layout: View get() = view.findViewById(R.id.studio_zallario_image_layout)
val ViewHolder.studio_zallario_video_layout: View get() = view.findViewById(R.id.studio_zallario_video_layout)
