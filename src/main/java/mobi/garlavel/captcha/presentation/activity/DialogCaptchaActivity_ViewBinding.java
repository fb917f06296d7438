/*
 * Binds the browser WebView and the root FrameLayout of a DialogCaptchaActivity, then clears both
 * on unbind.
 */
package mobi.garlavel.captcha.presentation.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class DialogCaptchaActivity_ViewBinding implements Unbinder {
  private DialogCaptchaActivity target;

  @UiThread
  public DialogCaptchaActivity_ViewBinding(DialogCaptchaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogCaptchaActivity_ViewBinding(DialogCaptchaActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout that drops either view fails at bind time.
    target.browser = Utils.findRequiredViewAsType(source, R.id.browser, "field 'browser'", WebView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCaptchaActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.browser = null;
    target.root = null;
  }
}
