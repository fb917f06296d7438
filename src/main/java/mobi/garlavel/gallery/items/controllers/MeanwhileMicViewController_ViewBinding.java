/*
 * Binds and releases the controller's recycler for ButterKnife. The constructor finds
 * R.id.recycler under the root view and assigns it to target.recycler, and unbind sets that field
 * to null.
 */
package mobi.garlavel.gallery.items.controllers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class MeanwhileMicViewController_ViewBinding implements Unbinder {
  public MeanwhileMicViewController target;

  @UiThread
  public MeanwhileMicViewController_ViewBinding(MeanwhileMicViewController target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeanwhileMicViewController target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
