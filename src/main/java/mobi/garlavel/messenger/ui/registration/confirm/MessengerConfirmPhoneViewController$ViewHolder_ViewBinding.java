/*
 * Binds a MessengerConfirmPhoneViewController.ViewHolder to its layout. The constructor looks up
 * the required phone number and confirmation code views under source and reads the toolbar title
 * string from the source's resources. unbind clears only the two view fields and throws if called
 * a second time.
 */
package mobi.garlavel.messenger.ui.registration.confirm;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class MessengerConfirmPhoneViewController$ViewHolder_ViewBinding implements Unbinder {
  private MessengerConfirmPhoneViewController.ViewHolder holder;

  @UiThread
  public MessengerConfirmPhoneViewController$ViewHolder_ViewBinding(
      MessengerConfirmPhoneViewController.ViewHolder holder, View source) {
    this.holder = holder;

    holder.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumber'", TextView.class);
    holder.mConfirmationCode = Utils.findRequiredViewAsType(source, 2131362390, "field 'mConfirmationCode'", EditText.class);
    holder.mToolbarTitleString = source.getContext().getResources().getString(R.string.messenger_confirm_toolbar_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessengerConfirmPhoneViewController.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a repeated unbind reaches the null check and throws.
    this.holder = null;

    holder.mPhoneNumber = null;
    holder.mConfirmationCode = null;
  }
}
