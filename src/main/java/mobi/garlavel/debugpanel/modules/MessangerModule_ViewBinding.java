/*
 * Connects clicks on the clear_messenger_cache view to MessangerModule.clearCache through a
 * debouncing listener, and undoes this on unbind.
 */
package mobi.garlavel.debugpanel.modules;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class MessangerModule_ViewBinding implements Unbinder {
  public MessangerModule target;

  public View view;

  @UiThread
  public MessangerModule_ViewBinding(final MessangerModule target, View source) {
    this.target = target;

    // Throws if the layout lacks this id, and names the bound method in the error.
    view = Utils.findRequiredView(source, R.id.clear_messenger_cache, "method 'clearCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clearCache();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws. The first clears the target and removes the listener, so the view
    // stops calling the module.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view.setOnClickListener(null);
    view = null;
  }
}
