/*
 * Attaches the intro layout's views to an IntroViewController's fields by resource id and detaches
 * them in unbind(). The constructor looks up four views inside the given source view. unbind() may
 * run only once, after which the controller's view fields are null.
 */
package mobi.garlavel.gallery.tutorials.intro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import mobi.garlavel.R;

public class IntroViewController_ViewBinding implements Unbinder {
  public IntroViewController target;

  @UiThread
  public IntroViewController_ViewBinding(IntroViewController target, View source) {
    this.target = target;

    // The required lookups fail with an exception naming the field from the message string when
    // the id is absent from source. The typed lookups also fail when the view is not of the given
    // class.
    target.introAnimation = Utils.findRequiredViewAsType(source, R.id.introAnimation, "field 'introAnimation'", LottieAnimationView.class);
    target.introSloganLayout = Utils.findRequiredView(source, R.id.introSloganLayout, "field 'introSloganLayout'");
    target.tvIntroSlogan = Utils.findRequiredViewAsType(source, R.id.tvIntroSlogan, "field 'tvIntroSlogan'", TextView.class);
    target.introContentLayout = Utils.findRequiredView(source, R.id.introContentLayout, "field 'introContentLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroViewController target = this.target;
    // target is nulled on the first unbind(), so a second call ends here with
    // IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introAnimation = null;
    target.introSloganLayout = null;
    target.tvIntroSlogan = null;
    target.introContentLayout = null;
  }
}
