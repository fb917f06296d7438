/*
 * Binds the view with id contentThumb in the source view to the target's thumbImageView, and
 * clears that field again on unbind, which may run only once.
 */
package mobi.garlavel.gallery.items.controllers.thumb;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.milavia.bricks.views.ImageViewEx;

import mobi.garlavel.R;

public final class ThumbViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind and used as the marker for whether bindings were already cleared.
   */
  private ThumbViewHolder target;

  @UiThread
  public ThumbViewHolder_ViewBinding(ThumbViewHolder target, View source) {
    this.target = target;

    // Butter Knife throws if the view is missing or is not an ImageViewEx, so the layout must
    // contain contentThumb of that type.
    target.thumbImageView = Utils.findRequiredViewAsType(source, R.id.contentThumb, "field 'thumbImageView'", ImageViewEx.class);
  }

  @Override
  public void unbind() {
    ThumbViewHolder target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbImageView = null;
  }
}
