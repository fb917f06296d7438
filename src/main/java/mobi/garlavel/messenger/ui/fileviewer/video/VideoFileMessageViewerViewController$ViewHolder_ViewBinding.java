/*
 * Binds the ViewHolder's four view fields to views found under the given root. It also wires the
 * sound view's click to onSoundClick through a debouncing listener. Every lookup is required, so a
 * layout missing one of these ids fails at bind time instead of later. unbind reverses all of it,
 * clearing the fields and the click listener, and may run only once.
 */
package mobi.garlavel.messenger.ui.fileviewer.video;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import mobi.garlavel.R;

public class VideoFileMessageViewerViewController$ViewHolder_ViewBinding implements Unbinder {
  public VideoFileMessageViewerViewController.ViewHolder target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  public View soundView;

  @UiThread
  public VideoFileMessageViewerViewController$ViewHolder_ViewBinding(VideoFileMessageViewerViewController.ViewHolder target,
      View source) {
    this.target = target;

    target.mTexture = Utils.findRequiredViewAsType(source, R.id.texture, "field 'mTexture'", PlayerView.class);
    target.mProgressBar = Utils.findRequiredView(source, com.smaato.sdk.ub.R.id.progressBar, "field 'mProgressBar'");
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.not_loaded_stub, "field 'mViewStub'", ViewStub.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sound, "field 'mSoundView' and method 'onSoundClick'");
    target.mSoundView = Utils.castView(view, R.id.sound, "field 'mSoundView'", ImageView.class);
    soundView = view;
    // Debouncing drops rapid repeated clicks, so a quick double tap toggles sound only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFileMessageViewerViewController.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTexture = null;
    target.mProgressBar = null;
    target.mViewStub = null;
    target.mSoundView = null;

    soundView.setOnClickListener(null);
    soundView = null;
  }
}
