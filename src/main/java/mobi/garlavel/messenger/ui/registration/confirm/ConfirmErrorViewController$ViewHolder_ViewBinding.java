/*
 * Connects a ConfirmErrorViewController.ViewHolder to its layout. The constructor looks up each
 * required view under source and stores it in the holder. It attaches a TextWatcher to the code
 * field and a debouncing click listener to the resend view, then fills the holder's colour,
 * drawable and string fields from the source view's Context. It keeps its own references to the
 * code view, its watcher and the resend view, so unbind can detach exactly those listeners. unbind
 * works once; a second call throws because the holder reference is already null.
 */
package mobi.garlavel.messenger.ui.registration.confirm;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmErrorViewController$ViewHolder_ViewBinding implements Unbinder {
  private ConfirmErrorViewController.ViewHolder holder;

  private View codeView;

  /**
   * Kept so unbind can pass this same instance to removeTextChangedListener; a different object
   * would leave the holder's callbacks attached to the field.
   */
  private TextWatcher codeWatcher;

  private View resendView;

  @UiThread
  public ConfirmErrorViewController$ViewHolder_ViewBinding(
      final ConfirmErrorViewController.ViewHolder holder, View source) {
    this.holder = holder;

    View view;
    // findRequiredView throws if source has no view with this id; the description text only names
    // the field and methods in that failure message.
    view = Utils.findRequiredView(source, com.americasbestpics.R.id.confirmation_code, "field 'mConfirmationCode', method 'onConfirmationCodeBeforeTextChanged', and method 'onConfirmationCodeAfterTextChanged'");
    holder.mConfirmationCode = Utils.castView(view, com.americasbestpics.R.id.confirmation_code, "field 'mConfirmationCode'", EditText.class);
    codeView = view;
    // Only the before and after callbacks forward to the holder, and onTextChanged stays empty.
    // The holder sees the text about to change and the finished Editable, never the middle step.
    codeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        holder.onConfirmationCodeBeforeTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
        holder.onConfirmationCodeAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(codeWatcher);
    holder.mConfirmDiscription = Utils.findRequiredViewAsType(source, com.americasbestpics.R.id.confirmation_description, "field 'mConfirmDiscription'", TextView.class);
    holder.mConfirmSmsReminder = Utils.findRequiredViewAsType(source, com.americasbestpics.R.id.confirmation_sms_reminder, "field 'mConfirmSmsReminder'", TextView.class);
    view = Utils.findRequiredView(source, com.americasbestpics.R.id.confirmation_resend_sms, "field 'mResendSmsButton' and method 'onResendClicked'");
    holder.mResendSmsButton = view;
    resendView = view;
    // Clicks are forwarded to doClick through ButterKnife's debouncing listener, which suppresses
    // repeated clicks in quick succession, so a fast double tap asks for one resend.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onResendClicked();
      }
    });
    holder.mPhoneNumber = Utils.findRequiredViewAsType(source, com.americasbestpics.R.id.phone_number, "field 'mPhoneNumber'", TextView.class);

    Context context;
    Resources resources;
    // Colours and the drawable come through ContextCompat with the source view's Context, so they
    // follow that context's theme and configuration.
    context = source.getContext();
    resources = context.getResources();
    holder.mErrorColorDefault = ContextCompat.getColor(context, com.americasbestpics.R.color.red_85);
    holder.mErrorColorPressed = ContextCompat.getColor(context, com.americasbestpics.R.color.red_alpha80);
    holder.mErrorColorFocused = ContextCompat.getColor(context, com.americasbestpics.R.color.red);
    holder.mDefaultDescriptionColor = ContextCompat.getColor(context, com.americasbestpics.R.color.white_40);
    holder.mErrorUnderlineDrawable = ContextCompat.getDrawable(context, com.americasbestpics.R.drawable.edit_text_underline_red_selector);
    holder.mInvalidCodeErrorString = resources.getString(com.americasbestpics.R.string.messenger_confirm_error_invalid_code);
    holder.mInvalidPhoneErrorString = resources.getString(com.americasbestpics.R.string.messenger_confirm_error_invalid_phone);
    holder.mDefaultErrorString = resources.getString(com.americasbestpics.R.string.messenger_confirm_error);
    holder.mComfirmSmsReminderString = resources.getString(com.americasbestpics.R.string.messenger_confirm_sms_reminder);
    holder.mDefaultDescriptionString = resources.getString(com.americasbestpics.R.string.messenger_confirm_phone_description);
    holder.mGeneralError = resources.getString(com.americasbestpics.R.string.error_webapps_general);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and the field cleared before any other work, so a repeated
    // unbind hits the null check and throws instead of clearing twice.
    ConfirmErrorViewController.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Only view fields are nulled; the colour, drawable and string fields stay on the holder.
    holder.mConfirmationCode = null;
    holder.mConfirmDiscription = null;
    holder.mConfirmSmsReminder = null;
    holder.mResendSmsButton = null;
    holder.mPhoneNumber = null;

    ((TextView) codeView).removeTextChangedListener(codeWatcher);
    codeWatcher = null;
    codeView = null;

    resendView.setOnClickListener(null);
    resendView = null;
  }
}
