/*
 * Binds the regionChooser RecyclerView found in the source view into RegionChooseDialogFragment.
 * unbind clears that field, and calling unbind a second time throws IllegalStateException.
 */
package mobi.garlavel.international.chooser;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class RegionChooseDialogFragment_ViewBinding implements Unbinder {
  private RegionChooseDialogFragment target;

  @UiThread
  public RegionChooseDialogFragment_ViewBinding(RegionChooseDialogFragment target, View source) {
    this.target = target;

    target.regionChooser = Utils.findRequiredViewAsType(source, R.id.regionChooser, "field 'regionChooser'", RecyclerView.class);
  }

  /**
   * The class is not final and unbind is marked CallSuper, so a subclass that binds more views
   * must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegionChooseDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regionChooser = null;
  }
}
