/*
 * Looks up the swipe intro controller's four views inside a given root view and assigns them to
 * its fields. ButterKnife's required lookups fail with the given description when an id is
 * missing. The binding sets no listeners, so unbind only nulls the fields. unbind throws on a
 * second call, and @CallSuper makes overriding subclasses call it.
 */
package mobi.garlavel.gallery.tutorials.intro.horizontal;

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

        target.introAnimation = Utils.findRequiredViewAsType(source, R.id.introAnimation, "field 'introAnimation'", LottieAnimationView.class);
        // These two use plain findRequiredView because their fields are typed as View, so no cast
        // is needed.
        target.introSloganLayout = Utils.findRequiredView(source, R.id.introSloganLayout, "field 'introSloganLayout'");
        target.tvIntroSlogan = Utils.findRequiredViewAsType(source, R.id.tvIntroSlogan, "field 'tvIntroSlogan'", TextView.class);
        target.introContentLayout = Utils.findRequiredView(source, R.id.introContentLayout, "field 'introContentLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SwipeIntroViewController target = this.target;
        // After the first unbind, target is null, so a repeat call fails instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.introAnimation = null;
        target.introSloganLayout = null;
        target.tvIntroSlogan = null;
        target.introContentLayout = null;

    }
}
