/*
 * Binds PosterContentViewController's image view and content container from the inflated view,
 * after the parent binding has run. unbind() clears both before handing off to the parent.
 */
package mobi.garlavel.gallery.items.controllers;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class PosterContentViewController_ViewBinding extends GarlaVelLoaderViewController_ViewBinding {
  private PosterContentViewController target;

  @UiThread
  public PosterContentViewController_ViewBinding(PosterContentViewController target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups are required bindings, so a layout missing either id fails here rather than
    // leaving a null field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.contentContainer = Utils.findRequiredView(source, R.id.contentContainer, "field 'contentContainer'");
  }

  @Override
  public void unbind() {
    PosterContentViewController target = this.target;
    // unbind() can run only once: the first call nulls target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.contentContainer = null;

    super.unbind();
  }
}
