/*
 * Extends the loader binding for NewGifContentViewController: the parent binds the shared header,
 * progress and retry views, then the gif image and the content container are bound here. unbind
 * clears these two fields and then runs the parent's unbind.
 */
package mobi.garlavel.gallery_new.items.controllers;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class NewGifContentViewController_ViewBinding extends NewGarlaVelLoaderViewController_ViewBinding {
  private NewGifContentViewController target2;

  @UiThread
  public NewGifContentViewController_ViewBinding(NewGifContentViewController target2, View source) {
    // The parent binds first; it throws if any of its required views is missing, before the
    // gif-specific lookups run.
    super(target2, source);

    this.target2 = target2;

    // The lookup throws if the layout has no gif view or if that view is not an ImageView.
    target2.gifView = Utils.findRequiredViewAsType(source, R.id.gif, "field 'gifView'", ImageView.class);
    target2.contentContainer = Utils.findRequiredView(source, R.id.contentContainer, "field 'contentContainer'");
  }

  @Override
  public void unbind() {
    NewGifContentViewController target2 = this.target2;
    // A second unbind throws here, before the parent's own guard is reached.
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target2.gifView = null;
    target2.contentContainer = null;

    // Runs last, so the parent can still clear the header fields and their click listeners.
    super.unbind();
  }
}
