/*
 * Connects the four @BindView fields of SwipeIntroViewController to views found by id inside the
 * inflated layout, then disconnects them again. The constructor looks each view up in source and
 * assigns it straight to the target's fields; unbind sets them back to null.
 */
package mobi.garlavel.gallery.tutorials.intro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.americasbestpics.R;

public class SwipeIntroViewController_ViewBinding implements Unbinder {
  private SwipeIntroViewController target;

  @UiThread
  public SwipeIntroViewController_ViewBinding(SwipeIntroViewController target, View source) {
    this.target = target;

    // The required lookups throw, naming the field, when the id is absent from the layout or the
    // view has the wrong type.
    target.introAnimation = Utils.findRequiredViewAsType(source, R.id.introAnimation, "field 'introAnimation'", LottieAnimationView.class);
    target.introSloganLayout = Utils.findRequiredView(source, R.id.introSloganLayout, "field 'introSloganLayout'");
    target.tvIntroSlogan = Utils.findRequiredViewAsType(source, R.id.tvIntroSlogan, "field 'tvIntroSlogan'", TextView.class);
    target.introContentLayout = Utils.findRequiredView(source, R.id.introContentLayout, "field 'introContentLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SwipeIntroViewController target = this.target;
    // Because target is cleared first, a second unbind throws. The controller avoids this by
    // dropping its unbinder after one call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introAnimation = null;
    target.introSloganLayout = null;
    target.tvIntroSlogan = null;
    target.introContentLayout = null;
  }
}
