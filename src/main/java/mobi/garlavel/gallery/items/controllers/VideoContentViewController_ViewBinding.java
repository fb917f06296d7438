/*
 * Binds VideoContentViewController's video container and content container from the inflated view,
 * after the parent binding has run. unbind() clears both before handing off to the parent.
 */
package mobi.garlavel.gallery.items.controllers;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class VideoContentViewController_ViewBinding extends GarlaVelLoaderViewController_ViewBinding {
  private VideoContentViewController target;

  @UiThread
  public VideoContentViewController_ViewBinding(VideoContentViewController target, View source) {
    super(target, source);

    this.target = target;

    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", FrameLayout.class);
    // Both views are required and must be FrameLayouts. A missing id or a different view type
    // fails at bind time.
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.contentContainer, "field 'contentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VideoContentViewController target = this.target;
    // unbind() can run only once: the first call nulls target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoContainer = null;
    target.contentContainer = null;

    super.unbind();
  }
}
