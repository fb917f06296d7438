/*
 * Extends the loader binding with the GIF controller's image and container views. The superclass
 * constructor binds the shared header views first. unbind clears these two fields before
 * delegating, so a repeated call fails here before reaching the superclass.
 */
package mobi.garlavel.gallery.items.controllers;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class GifContentViewController_ViewBinding extends GarlaVelLoaderViewController_ViewBinding {
  /**
   * Kept apart from the superclass's own target field so each level can detect a repeated unbind
   * on its own.
   */
  private GifContentViewController target;

  @UiThread
  public GifContentViewController_ViewBinding(GifContentViewController target, View source) {
    super(target, source);

    this.target = target;

    target.gifView = Utils.findRequiredViewAsType(source, R.id.gif, "field 'gifView'", ImageView.class);
    target.contentContainer = Utils.findRequiredView(source, R.id.contentContainer, "field 'contentContainer'");
  }

  @Override
  public void unbind() {
    GifContentViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifView = null;
    target.contentContainer = null;

    super.unbind();
  }
}
