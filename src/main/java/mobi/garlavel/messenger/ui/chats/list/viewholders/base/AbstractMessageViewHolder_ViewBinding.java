/*
 * Wires AbstractMessageViewHolder's date text and top padding view from the row view and fails if
 * either id is missing. unbind clears those fields. Subclass bindings extend this class and call
 * super.unbind() after clearing their own fields.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class AbstractMessageViewHolder_ViewBinding implements Unbinder {
  public AbstractMessageViewHolder target;

  @UiThread
  public AbstractMessageViewHolder_ViewBinding(AbstractMessageViewHolder target, View source) {
    this.target = target;

    target.mMessageDate = Utils.findRequiredViewAsType(source, R.id.message_date, "field 'mMessageDate'", TextView.class);
    target.mMessageTopPadding = Utils.findRequiredView(source, R.id.message_padding, "field 'mMessageTopPadding'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractMessageViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageDate = null;
    target.mMessageTopPadding = null;
  }
}
