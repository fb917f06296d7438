/*
 * Wires SourceItemsAdapter.ItemViewHolder to its layout. It finds the check indicator, avatar and
 * title views and makes the whole row clickable through a debounced listener that calls
 * onItemClicked; unbind reverses this.
 */
package mobi.garlavel.messenger.ui.newchannel.users.selected_channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SourceItemsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public SourceItemsAdapter.ItemViewHolder target;

  public View view;

  @UiThread
  public SourceItemsAdapter$ItemViewHolder_ViewBinding(
      final SourceItemsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view found there has another type.
    target.mCheckIndicator = Utils.findRequiredViewAsType(source, R.id.check_indicator, "field 'mCheckIndicator'", ImageView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mTitle'", TextView.class);
    // The click target is the row's root view itself rather than a child, so a tap anywhere on the
    // row reports the item.
    view = source;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceItemsAdapter.ItemViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckIndicator = null;
    target.mIcon = null;
    target.mTitle = null;

    view.setOnClickListener(null);
    view = null;
  }
}
