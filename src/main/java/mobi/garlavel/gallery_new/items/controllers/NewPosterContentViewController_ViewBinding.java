/*
 * Binds three views from a poster item's layout onto its controller after the parent binding has
 * bound the shared loader views, and clears them again on unbind.
 */
package mobi.garlavel.gallery_new.items.controllers;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class NewPosterContentViewController_ViewBinding extends NewGarlaVelLoaderViewController_ViewBinding {
  /**
   * Kept only so that unbind can clear the fields; it is null once unbound.
   */
  private NewPosterContentViewController target3;

  @UiThread
  public NewPosterContentViewController_ViewBinding(NewPosterContentViewController target3,
      View source) {
    super(target3, source);
    this.target3 = target3;

    // Required lookups throw if an id is absent, so the layout must contain image,
    // contentContainer and coordinator_poster_layout.
    target3.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target3.contentContainer = Utils.findRequiredView(source, R.id.contentContainer, "field 'contentContainer'");
    target3.coordinatorPosterLayout = Utils.findRequiredView(source, R.id.coordinator_poster_layout, "field 'coordinatorPosterLayout'");
  }

  @Override
  public void unbind() {
    NewPosterContentViewController target3 = this.target3;
    // A second unbind throws instead of passing silently.
    if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    target3.imageView = null;
    target3.contentContainer = null;
    target3.coordinatorPosterLayout = null;

    // The parent's bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
