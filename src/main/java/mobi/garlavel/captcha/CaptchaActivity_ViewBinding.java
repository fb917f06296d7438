/*
 * Looks up the CaptchaActivity's WebView by its browser id, stores it in the activity's browser
 * field, and nulls that field again on unbind.
 */
package mobi.garlavel.captcha;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class CaptchaActivity_ViewBinding implements Unbinder {
    private CaptchaActivity activity;

    @UiThread
    public CaptchaActivity_ViewBinding(CaptchaActivity activity) {
        // Searches from the window's decor view, so the activity's content view has to be set
        // before this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CaptchaActivity_ViewBinding(CaptchaActivity activity, View source) {
        this.activity = activity;
        activity.browser = Utils.findRequiredViewAsType(source, R.id.browser, "field 'browser'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CaptchaActivity activity = this.activity;
        // A second unbind throws instead of passing silently.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.browser = null;
    }
}
