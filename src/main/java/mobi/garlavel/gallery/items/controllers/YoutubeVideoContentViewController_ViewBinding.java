/*
 * Connects a controller to its inflated view: the constructor calls the parent binding first, then
 * finds the seven views by id, stores them in the controller's fields and routes clicks on the
 * play view to startVideo. unbind reverses this, nulling the fields and the click listener before
 * handing over to the parent, and a second unbind throws because the target has already been
 * cleared.
 */
package mobi.garlavel.gallery.items.controllers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class YoutubeVideoContentViewController_ViewBinding extends GarlaVelLoaderViewController_ViewBinding {
  private YoutubeVideoContentViewController target;

  private View videoPlayViewTarget;

  @UiThread
  public YoutubeVideoContentViewController_ViewBinding(
      final YoutubeVideoContentViewController target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView and its typed variant throw if the id is absent, naming the field in the
    // message.
    target.videoInfoContainer = Utils.findRequiredView(source, R.id.video_info_container, "field 'videoInfoContainer'");
    target.videoScreenshot = Utils.findRequiredViewAsType(source, R.id.video_screenshot, "field 'videoScreenshot'", ImageView.class);
    videoPlayViewTarget = Utils.findRequiredView(source, R.id.video_play_view, "field 'videoPlayView' and method 'startVideo'");
    target.videoPlayView = videoPlayViewTarget;
    // The debouncing listener drops clicks that arrive in quick succession, on top of the
    // videoLaunched guard inside startVideo.
    videoPlayViewTarget.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.startVideo();
      }
    });
    target.videoPlayAnim = Utils.findRequiredViewAsType(source, R.id.video_play_anim, "field 'videoPlayAnim'", ImageView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.video_description, "field 'descriptionView'", TextView.class);
    target.durationView = Utils.findRequiredViewAsType(source, R.id.video_duration_label, "field 'durationView'", TextView.class);
    target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.contentContainer, "field 'mContentContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    YoutubeVideoContentViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    target.videoInfoContainer = null;
    target.videoScreenshot = null;
    target.videoPlayView = null;
    target.videoPlayAnim = null;
    target.descriptionView = null;
    target.durationView = null;
    target.mContentContainer = null;

    // Removing the listener stops a click on the view from calling into a controller whose fields
    // are now null.
    videoPlayViewTarget.setOnClickListener(null);
    videoPlayViewTarget = null;

    super.unbind();
  }
}
