/*
 * Binds the optional sliding panel found under the source view into the holder's mSlidingLayout
 * field and clears that field again on unbind. The stored holder reference also records whether
 * the binding is still live.
 */
package mobi.garlavel.social.share;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class DefaultSharePopupViewController$ShareDialogViewHolder_ViewBinding implements Unbinder {
  private DefaultSharePopupViewController.ShareDialogViewHolder holder;

  @UiThread
  public DefaultSharePopupViewController$ShareDialogViewHolder_ViewBinding(
      DefaultSharePopupViewController.ShareDialogViewHolder holder, View source) {
    this.holder = holder;

    // An optional lookup leaves the field null when the layout has no such view, instead of
    // failing.
    holder.mSlidingLayout = Utils.findOptionalViewAsType(source, R.id.slidingLayout, "field 'mSlidingLayout'", SlidingUpPanelLayout.class);
  }

  @Override
  public void unbind() {
    DefaultSharePopupViewController.ShareDialogViewHolder holder = this.holder;
    // A second unbind call throws, because the first one already nulled the holder reference.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mSlidingLayout = null;
  }
}
