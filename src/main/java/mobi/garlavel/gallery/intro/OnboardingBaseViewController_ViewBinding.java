/*
 * Connects an OnboardingBaseViewController to its inflated layout. The constructor finds each view
 * by id under a source view, stores it in a field of the controller and wires the got-it button to
 * onGotItClick. unbind reverses this by clearing the fields and the listener, and it may run only
 * once per binding. The ids come from two R classes, the one imported and mobi.garlavel.R, which
 * is written out in full.
 */
package mobi.garlavel.gallery.intro;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.milavia.bricks.views.ImageViewEx;

import com.airbnb.lottie.LottieAnimationView;
import com.americasbestpics.R;

public class OnboardingBaseViewController_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared. It is null afterwards, which is how a second
   * unbind is detected.
   */
  private OnboardingBaseViewController target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View gotItButton;

  @UiThread
  public OnboardingBaseViewController_ViewBinding(final OnboardingBaseViewController target,
          View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing under source or the view has the wrong
    // type. A layout lacking any of these views therefore fails here, not later with a null field.
    target.introAnimation = Utils.findRequiredViewAsType(source, R.id.introAnimation, "field 'introAnimation'", LottieAnimationView.class);
    target.introSloganLayout = Utils.findRequiredView(source, R.id.introSloganLayout, "field 'introSloganLayout'");
    target.tvIntroSlogan = Utils.findRequiredViewAsType(source, R.id.tvIntroSlogan, "field 'tvIntroSlogan'", TextView.class);
    target.introTextSmall = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.intro_text_small, "field 'introTextSmall'", TextView.class);
    target.introContentLayout = Utils.findRequiredView(source, R.id.introContentLayout, "field 'introContentLayout'");
    target.descriptions = Utils.findRequiredView(source, mobi.garlavel.R.id.root_notifications_descriptions, "field 'descriptions'");
    target.background = Utils.findRequiredView(source, mobi.garlavel.R.id.background, "field 'background'");
    target.screenBlocker = Utils.findRequiredView(source, mobi.garlavel.R.id.screen_blocker, "field 'screenBlocker'");
    target.centralText = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.central_text, "field 'centralText'", TextView.class);
    target.screenButton = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.btnScreen, "field 'screenButton'", Button.class);
    target.menuButtonPlaceholder = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.menu_button_placeholder, "field 'menuButtonPlaceholder'", ImageViewEx.class);
    target.introRoot = Utils.findRequiredView(source, mobi.garlavel.R.id.intro, "field 'introRoot'");
    target.ivLeftIntoTap = Utils.findRequiredView(source, R.id.ivLeftIntoTap, "field 'ivLeftIntoTap'");
    target.ivRightIntoTap = Utils.findRequiredView(source, R.id.ivRightIntoTap, "field 'ivRightIntoTap'");
    view = Utils.findRequiredView(source, mobi.garlavel.R.id.button_got_it, "method 'onGotItClick'");
    gotItButton = view;
    // The debouncing listener drops further clicks until the main thread has handled the one it
    // accepted, so rapid taps call onGotItClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGotItClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so a second call finds null and throws
    // instead of silently doing nothing.
    OnboardingBaseViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introAnimation = null;
    target.introSloganLayout = null;
    target.tvIntroSlogan = null;
    target.introTextSmall = null;
    target.introContentLayout = null;
    target.descriptions = null;
    target.background = null;
    target.screenBlocker = null;
    target.centralText = null;
    target.screenButton = null;
    target.menuButtonPlaceholder = null;
    target.introRoot = null;
    target.ivLeftIntoTap = null;
    target.ivRightIntoTap = null;

    // Removing the listener stops the button from keeping the controller reachable through the
    // anonymous class after unbinding.
    gotItButton.setOnClickListener(null);
    gotItButton = null;
  }
}
