/*
 * Binds the browser WebView of a CaptchaActivity from its layout and releases it again; bind after
 * the content view is set, and unbind once.
 */
package mobi.garlavel.captcha.presentation.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class CaptchaActivity_ViewBinding implements Unbinder {
  private CaptchaActivity target;

  @UiThread
  public CaptchaActivity_ViewBinding(CaptchaActivity target) {
    // The window's decor view is the search root, so the layout must already be inflated when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptchaActivity_ViewBinding(CaptchaActivity target, View source) {
    this.target = target;

    target.browser = Utils.findRequiredViewAsType(source, R.id.browser, "field 'browser'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptchaActivity target = this.target;
    // A second unbind fails fast here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.browser = null;
  }
}
