/*
 * Wires SelectedItemsAdapter.ViewHolder to its layout. It looks up the title and avatar views and
 * attaches a debounced click on the remove button that calls onRemoveButtonClicked; unbind drops
 * those references again.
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

public class SelectedItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SelectedItemsAdapter.ViewHolder target;

  public View view;

  @UiThread
  public SelectedItemsAdapter$ViewHolder_ViewBinding(final SelectedItemsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the view or the view has another type, so
    // a mismatched layout fails when the holder is created.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mTitle'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.remove_button, "method 'onRemoveButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRemoveButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedItemsAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIcon = null;

    view.setOnClickListener(null);
    view = null;
  }
}
