/*
 * ButterKnife binding that finds the sound button and content coordinator in the item view, routes
 * debounced taps on the button to onSoundClick, and clears both fields and the click listener on
 * unbind.
 */
package mobi.garlavel.gallery_new.items.controllers.exo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.gallery_new.items.controllers.NewVideoContentViewController_ViewBinding;

public class NewExoAVContentViewController_ViewBinding extends NewVideoContentViewController_ViewBinding {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private NewExoAVContentViewController target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View soundClickView;

  @UiThread
  public NewExoAVContentViewController_ViewBinding(NewExoAVContentViewController target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the view has no R.id.sound. The text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.sound, "field 'soundView' and method 'onSoundClick'");
    target.soundView = Utils.castView(view, R.id.sound, "field 'soundView'", ImageView.class);
    soundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSoundClick();
      }
    });
    target.contentCoordinator = Utils.findRequiredView(source, R.id.content_coordinator, "field 'contentCoordinator'");
  }

  @Override
  public void unbind() {
    NewExoAVContentViewController target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soundView = null;
    target.contentCoordinator = null;

    soundClickView.setOnClickListener(null);
    soundClickView = null;

    super.unbind();
  }
}
