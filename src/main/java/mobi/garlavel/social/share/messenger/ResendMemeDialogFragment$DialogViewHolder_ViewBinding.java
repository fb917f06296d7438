/*
 * Looks up the message text and the yes and no buttons in the inflated view, stores them in a
 * DialogViewHolder, and clears those fields again on unbind. The message id comes from
 * co.milavia.auth.R and the button ids come from mobi.garlavel.R.
 */
package mobi.garlavel.social.share.messenger;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.milavia.auth.R;

public class ResendMemeDialogFragment$DialogViewHolder_ViewBinding implements Unbinder {
  public ResendMemeDialogFragment.DialogViewHolder target;

  @UiThread
  public ResendMemeDialogFragment$DialogViewHolder_ViewBinding(
      ResendMemeDialogFragment.DialogViewHolder target, View source) {
    this.target = target;

    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", TextView.class);
    target.mPositiveBtn = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.yes, "field 'mPositiveBtn'", Button.class);
    target.mNegativeBtn = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.no, "field 'mNegativeBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResendMemeDialogFragment.DialogViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessage = null;
    target.mPositiveBtn = null;
    target.mNegativeBtn = null;
  }
}
