/*
 * Butter Knife binding for NativeAdViewController. The constructor finds the four required views
 * in the inflated layout, writes them into the controller's fields, and routes wrapper clicks and
 * long clicks to the controller's handler methods. unbind reverses all of it.
 */
package mobi.garlavel.gallery.items.controllers.nativead;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.milavia.bricks.views.ClickArbiterView;

import mobi.garlavel.R;

public class NativeAdViewController_ViewBinding implements Unbinder {
  private NativeAdViewController target;

  private View nativeAdWrapperView;

  @UiThread
  public NativeAdViewController_ViewBinding(final NativeAdViewController target, View source) {
    this.target = target;

    View view;
    // If the layout lacks the wrapper view, the lookup fails with a message naming the field and
    // both handlers.
    view = Utils.findRequiredView(source, R.id.nativeAdWrapper, "field 'mNativeAdWrapper', method 'onWrapperClick', and method 'onWrapperLongClick'");
    target.mNativeAdWrapper = Utils.castView(view, R.id.nativeAdWrapper, "field 'mNativeAdWrapper'", ClickArbiterView.class);
    nativeAdWrapperView = view;
    // Debounced, so a burst of clicks in the same frame reaches onWrapperClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWrapperClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onWrapperLongClick();
      }
    });
    target.mAdFrame = Utils.findRequiredViewAsType(source, R.id.nativeAdContainer, "field 'mAdFrame'", ViewGroup.class);
    target.mProgress = Utils.findRequiredView(source, com.americasbestpics.R.id.progressView, "field 'mProgress'");
    target.mTopLayout = Utils.findRequiredView(source, R.id.nativeAdTopLayout, "field 'mTopLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeAdViewController target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNativeAdWrapper = null;
    target.mAdFrame = null;
    target.mProgress = null;
    target.mTopLayout = null;

    // The wrapper reference is kept so its listeners can still be cleared after the fields are set
    // to null.
    nativeAdWrapperView.setOnClickListener(null);
    nativeAdWrapperView.setOnLongClickListener(null);
    nativeAdWrapperView = null;
  }
}
