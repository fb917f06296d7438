/*
 * Changes the frame behind a winner's avatar to match how its Glide load ended: a filled
 * background on success, an empty one on failure.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import mobi.garlavel.wallet.R

internal class WinnersUserAvatarListener(
    private val avatarBackground: ImageView
) : RequestListener<Drawable> {

  override fun onResourceReady(
      resource: Drawable, model: Any, target: Target<Drawable>,
      dataSource: DataSource, isFirstResource: Boolean
  ): Boolean {
    avatarBackground.setImageResource(R.drawable.background_avatar)
    // Returning false lets Glide go on and put the drawable into the target itself; true would
    // mean the listener had handled it.
    return false
  }

  override fun onLoadFailed(
      e: GlideException?, model: Any?, target: Target<Drawable>,
      isFirstResource: Boolean
  ): Boolean {
    avatarBackground.setImageResource(R.drawable.background_avatar_empty)
    // False here likewise leaves Glide's usual failure handling in place.
    return false
  }
}
