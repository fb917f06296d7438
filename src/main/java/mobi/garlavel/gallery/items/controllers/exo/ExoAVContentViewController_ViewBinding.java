/*
 * Binds the sound button of the item layout to ExoAVContentViewController: the constructor looks
 * up the view, stores it in soundView and routes its clicks to onSoundClick. unbind clears these
 * before the parent binding releases its own views.
 */
package mobi.garlavel.gallery.items.controllers.exo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.gallery.items.controllers.VideoContentViewController_ViewBinding;

public class ExoAVContentViewController_ViewBinding extends VideoContentViewController_ViewBinding {
  private ExoAVContentViewController target;

  private View viewSound;

  @UiThread
  public ExoAVContentViewController_ViewBinding(ExoAVContentViewController target, View source) {
    super(target, source);
    this.target = target;
    // Fails if the layout has no R.id.sound; the text names the field and method in that error.
    View view = Utils.findRequiredView(source, R.id.sound, "field 'soundView' and method 'onSoundClick'");
    target.soundView = Utils.castView(view, R.id.sound, "field 'soundView'", ImageView.class);
    viewSound = view;
    // Debouncing drops a further click that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSoundClick();
      }
    });
  }

  @Override
  public void unbind() {
    ExoAVContentViewController target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.soundView = null;
    viewSound.setOnClickListener(null);
    viewSound = null;
    super.unbind();
  }
}
