/*
 * Connects BoostContentViewHolder to its layout. The constructor looks up views by id, stores four
 * of them in the holder's fields, and attaches debounced click listeners. Those listeners forward
 * taps on the boost button, the empty space and the main view to the holder's matching methods.
 * unbind undoes all of this and may run only once per binding.
 */
package mobi.garlavel.inapp;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public final class BoostContentViewHolder_ViewBinding implements Unbinder {
  private BoostContentViewHolder target;

  private View btnBoostView;

  private View emptySpaceView;

  private View mainView;

  @UiThread
  public BoostContentViewHolder_ViewBinding(final BoostContentViewHolder target, View source) {
    this.target = target;

    View view;
    // The boost button view is looked up once and used both as the btnBoost field and as a click
    // source. If the id is missing from source, ButterKnife throws and puts the description string
    // into the message.
    view = Utils.findRequiredView(source, R.id.btnBoost, "field 'btnBoost' and method 'boostClick'");
    target.btnBoost = Utils.castView(view, R.id.btnBoost, "field 'btnBoost'", Button.class);
    btnBoostView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap reaches boostClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.boostClick();
      }
    });
    target.slidingPanel = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingPanel'", SlidingUpPanelLayout.class);
    target.inappLoader = Utils.findRequiredViewAsType(source, R.id.inappLoader, "field 'inappLoader'", DelayedProgressBar.class);
    target.boostCompletedAnimationView = Utils.findRequiredViewAsType(source, R.id.boostCompletedAnimation, "field 'boostCompletedAnimationView'", LottieAnimationView.class);
    // The space and main views are kept only as listener sources, not as holder fields. unbind can
    // therefore reach them only through emptySpaceView and mainView.
    view = Utils.findRequiredView(source, R.id.space, "method 'emptySpaceClick'");
    emptySpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.emptySpaceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mainView, "method 'onMainViewClick'");
    mainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMainViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    BoostContentViewHolder target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBoost = null;
    target.slidingPanel = null;
    target.inappLoader = null;
    target.boostCompletedAnimationView = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the released holder.
    btnBoostView.setOnClickListener(null);
    btnBoostView = null;
    emptySpaceView.setOnClickListener(null);
    emptySpaceView = null;
    mainView.setOnClickListener(null);
    mainView = null;
  }
}
