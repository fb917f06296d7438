/*
 * Binds the video item's two containers, its optional play icon and the bottom panel height onto
 * the controller after the parent binding runs, and clears the view fields on unbind.
 */
package mobi.garlavel.gallery_new.items.controllers;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class NewVideoContentViewController_ViewBinding extends NewGarlaVelLoaderViewController_ViewBinding {
  /**
   * Non-null until unbind; a second unbind throws.
   */
  private NewVideoContentViewController target4;

  /**
   * Must run on the UI thread; the required lookups throw if videoContainer or contentContainer is
   * missing or is not a FrameLayout.
   */
  @UiThread
  public NewVideoContentViewController_ViewBinding(NewVideoContentViewController target4,
      View source) {
    super(target4, source);
    this.target4 = target4;

    target4.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", FrameLayout.class);
    target4.contentContainer = Utils.findRequiredViewAsType(source, R.id.contentContainer, "field 'contentContainer'", FrameLayout.class);
    // Optional lookup: a layout without ivVideoIcon leaves mVideoIcon null, matching its @Nullable
    // field.
    target4.mVideoIcon = Utils.findOptionalViewAsType(source, R.id.ivVideoIcon, "field 'mVideoIcon'", ImageView.class);

    Context context = source.getContext();
    // Resolved once at bind time as whole pixels from the dimension resource; unbind leaves this
    // int in place.
    target4.bottomHeight=context.getResources().getDimensionPixelSize(R.dimen.new_gallery_bottom_panel_height);

  }

  @Override
  public void unbind() {
    NewVideoContentViewController target4 = this.target4;
    if (target4 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target4 = null;

    target4.videoContainer = null;
    target4.contentContainer = null;
    target4.mVideoIcon = null;

    // The parent's bindings are cleared after this class's own fields.
    super.unbind();
  }
}
