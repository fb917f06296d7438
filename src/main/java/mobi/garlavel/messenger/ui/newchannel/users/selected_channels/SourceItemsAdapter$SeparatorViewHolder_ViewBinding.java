/*
 * Binds the title view of SourceItemsAdapter.SeparatorViewHolder. Separator rows carry no click
 * handling, so unbind only clears that one reference and throws if it is called a second time.
 */
package mobi.garlavel.messenger.ui.newchannel.users.selected_channels;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SourceItemsAdapter$SeparatorViewHolder_ViewBinding implements Unbinder {
  public SourceItemsAdapter.SeparatorViewHolder target;

  @UiThread
  public SourceItemsAdapter$SeparatorViewHolder_ViewBinding(
      SourceItemsAdapter.SeparatorViewHolder target, View source) {
    this.target = target;

    // Fails when the holder is created if the inflated layout has no TextView under this id.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceItemsAdapter.SeparatorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
