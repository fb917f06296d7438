/*
 * ButterKnife binding for AppContentViewController: the constructor looks up the progress bar,
 * WebView and curtain inside the given root view and assigns them to the controller's fields, and
 * unbind() clears those fields.
 */
package mobi.garlavel.gallery.items.controllers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.milavia.bricks.views.WebViewEx;

import com.rentatia.sdk.R;

import mobi.garlavel.view.progress.DelayedProgressBar;

public class AppContentViewController_ViewBinding implements Unbinder {
  private AppContentViewController target;

  @UiThread
  public AppContentViewController_ViewBinding(AppContentViewController target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from the source layout, so a layout without
    // these ids fails at attach.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", DelayedProgressBar.class);
    target.mBrowser = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.webApp, "field 'mBrowser'", WebViewEx.class);
    target.mCurtain = Utils.findRequiredView(source, mobi.garlavel.R.id.curtain, "field 'mCurtain'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AppContentViewController target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mBrowser = null;
    target.mCurtain = null;
  }
}
