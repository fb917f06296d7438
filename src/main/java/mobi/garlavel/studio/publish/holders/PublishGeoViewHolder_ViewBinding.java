/*
 * Binds PublishGeoViewHolder's three views by id straight into the holder's own fields, and unbind
 * sets them back to null; unbind may run only once.
 */
package mobi.garlavel.studio.publish.holders;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.emoji.widget.EmojiTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class PublishGeoViewHolder_ViewBinding implements Unbinder {
  public PublishGeoViewHolder target;

  @UiThread
  public PublishGeoViewHolder_ViewBinding(PublishGeoViewHolder target, View source) {
    this.target = target;

    // A missing id throws when binding; publishGeoText is also checked to be an EmojiTextView.
    target.publishGeoSelection = Utils.findRequiredView(source, R.id.publishGeoSelection, "field 'publishGeoSelection'");
    target.divider = Utils.findRequiredView(source, R.id.geoDivider, "field 'divider'");
    target.publishGeoText = Utils.findRequiredViewAsType(source, R.id.publishGeoText, "field 'publishGeoText'", EmojiTextView.class);
  }

  @Override
  public void unbind() {
    PublishGeoViewHolder target = this.target;
    // Throws on a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishGeoSelection = null;
    target.divider = null;
    target.publishGeoText = null;
  }
}
