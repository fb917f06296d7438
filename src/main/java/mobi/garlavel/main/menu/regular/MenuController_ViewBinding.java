/*
 * Binds the view with id root from the source view into MenuController.mRootView; the required
 * lookup throws if that view is missing or is not a ViewGroup. Calling unbind clears the field.
 */
package mobi.garlavel.main.menu.regular;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class MenuController_ViewBinding implements Unbinder {
  private MenuController target;

  @UiThread
  public MenuController_ViewBinding(MenuController target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRootView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuController target = this.target;
    // A second unbind fails here, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
  }
}
