/*
 * Shows the error and resend state of the phone confirmation screen. attach takes the view model
 * from the host, builds a ViewHolder over the host view and observes two streams. Confirm-phone
 * errors colour the code field red and show a message chosen by error code. Phone-send errors show
 * the server's description, and a successful send restarts the resend countdown and resets the
 * form. ViewHolder remembers whether the field shows an error, so the next edit restores the
 * default look. A countdown decides whether the SMS reminder or the resend button is visible.
 * viewModel and holder are null between detach and the next attach.
 */
package mobi.garlavel.messenger.ui.registration.confirm;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.americasbestpics.R;

import co.milavia.bricks.SoftAssert;

import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;

import mobi.garlavel.messenger.ui.registration.ResendSmsTimeController;

import mobi.garlavel.messenger.backend.errors.MessengerException;
import mobi.garlavel.messenger.ui.common.CustomCountDownTimer;

import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.livedata.StatusUtils;

import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewModel;

import mobi.garlavel.messenger.ui.registration.phone.toolbar.MessengerRegistrationToolbarController;

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;

import mobi.garlavel.messenger.ui.utils.ColorUtils;

public class ConfirmErrorViewController extends SimpleViewController<MessengerRegistrationViewModel> {
    /**
     * Toolbar controller; here it only has its action view enabled or disabled, following whether
     * the code field has text.
     */
    private final MessengerRegistrationToolbarController state;
    /**
     * Answers whether an SMS error wait is still running and how long is left, and records a new
     * send time; read when the ViewHolder is built and after each successful send.
     */
    private final ResendSmsTimeController repository;

    @Nullable
    private MessengerRegistrationViewModel viewModel;
    @Nullable
    private ViewHolder holder;

    public ConfirmErrorViewController(MessengerRegistrationToolbarController state, ResendSmsTimeController repository) {
        this.state = state;
        this.repository = repository;
    }

    @Override
    public void attach(ViewModelContainer<MessengerRegistrationViewModel> host) {
        this.viewModel = host.getViewModel();
        // The holder is built before observing because LiveData can hand an active observer its
        // current value at once, and both observers call into holder.
        this.holder = new ViewHolder(host.getView());
        this.viewModel.getConfirmPhoneLiveData().observe(host, new ErrorObserver());
        this.viewModel.getPhoneLiveData().observe(host, new StateObserver());
    }

    @Override
    public void detach() {
        this.viewModel = null;
        // unbind also cancels the countdown, so no tick reaches views that are no longer bound.
        if (holder != null) {
            holder.unbind();
        }
        this.holder = null;
    }

    protected class ViewHolder extends BaseControllerViewHolder {
        @BindView(R.id.confirmation_description) TextView mConfirmDiscription;
        @BindView(R.id.confirmation_sms_reminder) TextView mConfirmSmsReminder;
        @BindString(R.string.messenger_confirm_sms_reminder) String mComfirmSmsReminderString;
        @BindView(R.id.confirmation_resend_sms) View mResendSmsButton;
        @BindView(R.id.confirmation_code) EditText mConfirmationCode;
        @BindView(R.id.phone_number) TextView mPhoneNumber;

        @BindString(R.string.messenger_confirm_error) String mDefaultErrorString;
        @BindString(R.string.messenger_confirm_error_invalid_code) String mInvalidCodeErrorString;
        @BindString(R.string.messenger_confirm_error_invalid_phone) String mInvalidPhoneErrorString;
        @BindColor(R.color.red_85) int mErrorColorDefault;
        @BindColor(R.color.red_alpha80) int mErrorColorPressed;
        @BindColor(R.color.red) int mErrorColorFocused;
        @BindColor(R.color.white_40) int mDefaultDescriptionColor;
        @BindString(R.string.error_webapps_general) String mGeneralError;

        @BindDrawable(R.drawable.edit_text_underline_red_selector) Drawable mErrorUnderlineDrawable;

        /**
         * False while the code field shows the error look; the next edit checks it to restore the
         * default look once.
         */
        private boolean showingDefault = true;
        private final CustomCountDownTimer.CountDownTimerListener countdownListener = new CustomCountDownTimer.CountDownTimerListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onTick(long milies) {
                // Milliseconds become whole seconds by truncation, e.g. 59999 ms shows 59.
                updateReminder((int) (milies / 1000));
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFinished() {
                // When the wait runs out, the reminder hides and the resend button shows.
                mConfirmSmsReminder.setVisibility(View.GONE);
                mResendSmsButton.setVisibility(View.VISIBLE);
            }
        };
        @BindString(R.string.messenger_confirm_phone_description) String mDefaultDescriptionString;

        /**
         * Red text colours for the default, pressed and focused states, built once from the bound
         * colours.
         */
        private final ColorStateList errorTextColors;
        private final ColorStateList defaultTextColors;
        private final Drawable defaultBackground;
        @Nullable
        private CustomCountDownTimer countdown;

        public ViewHolder(View root) {
            super(root);
            errorTextColors = ColorUtils.createColorStateList(
                    mErrorColorDefault,
                    mErrorColorPressed,
                    mErrorColorFocused
            );
            // Captured before any error styling is applied, so resetInput can put the field's own
            // colours and background back.
            defaultTextColors = mConfirmationCode.getTextColors();
            defaultBackground = mConfirmationCode.getBackground();
            // If an SMS error wait is still running, the countdown continues from the remaining
            // time; otherwise the resend button is shown at once.
            if (repository.hasSmsConfirmationError()) {
                startCountdown(repository.getRestOfTime());
            } else {
                mConfirmSmsReminder.setVisibility(View.GONE);
                mResendSmsButton.setVisibility(View.VISIBLE);
            }
        }

        @OnClick(R.id.confirmation_resend_sms)
        void onResendClicked() {
            try {
                // Resends to the number displayed on screen; any exception is reported through
                // SoftAssert and not rethrown.
                viewModel.sendPhone(mPhoneNumber.getText().toString());
            } catch (Exception e) {
                SoftAssert.fail(e);
            }
        }

        @OnTextChanged(value = R.id.confirmation_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        void onConfirmationCodeAfterTextChanged(Editable text) {
            // The toolbar action is enabled only while the field has text; after resetInput
            // empties it, the action is disabled.
            state.setActionViewEnabled(!TextUtils.isEmpty(text));
        }

        @OnTextChanged(value = R.id.confirmation_code, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
        void onConfirmationCodeBeforeTextChanged(CharSequence s, int start, int count, int after) {
            // The first edit after an error restores the default colours and background and
            // empties the field.
            if (!showingDefault) {
                resetInput();
            }
        }

        private void resetInput() {
            mConfirmationCode.setTextColor(defaultTextColors);
            mConfirmationCode.setBackground(defaultBackground);
            // Set before setText(null) because that call fires this field's watcher again; with
            // the flag already true the nested beforeTextChanged does nothing instead of resetting
            // again.
            showingDefault = true;
            mConfirmationCode.setText(null);
        }

        public void cancelCountdown() {
            // Cancelling and removing the listener means a late callback cannot update the
            // reminder or button; with no timer yet nothing happens.
            if (countdown != null) {
                countdown.cancel();
                countdown.setCountDownTimerListener(null);
            }
        }

        void showCodeError(Resource<?> resource) {
            MessengerException error = StatusUtils.getErrorExtra(resource);
            // Without an error extra there is nothing to show, and the current look is kept.
            if (error == null) {
                return;
            }
            mConfirmationCode.setTextColor(errorTextColors);
            mConfirmationCode.setBackground(mErrorUnderlineDrawable);
            mConfirmDiscription.setTextColor(mErrorColorFocused);
            // 400 selects the invalid-code message, 403 the invalid-phone message, and any other
            // code the generic confirm error.
            switch (error.getErrorCode()) {
                case NETWORK_ERROR_400:
                    mConfirmDiscription.setText(mInvalidCodeErrorString);
                    break;
                case NETWORK_ERROR_403:
                    mConfirmDiscription.setText(mInvalidPhoneErrorString);
                    break;
                default:
                    mConfirmDiscription.setText(mDefaultErrorString);
                    break;
            }
            showingDefault = false;
        }

        void showRequestError(Resource<?> resource) {
            MessengerException error = StatusUtils.getErrorExtra(resource);
            if (error == null) {
                return;
            }
            mConfirmationCode.setTextColor(errorTextColors);
            mConfirmationCode.setBackground(mErrorUnderlineDrawable);
            mConfirmDiscription.setTextColor(mErrorColorFocused);
            // The server's description is preferred; without one the general error string is
            // shown.
            if (error.getErrorDescription() != null) {
                mConfirmDiscription.setText(error.getErrorDescription());
            } else {
                mConfirmDiscription.setText(mGeneralError);
            }
            showingDefault = false;
        }

        public void updateReminder(int ttl) {
            // The reminder string is used as a format with the seconds left as its one argument.
            String text = String.format(mComfirmSmsReminderString, ttl);
            mConfirmSmsReminder.setText(text);
        }

        public void startCountdown(long timer) {
            // Any earlier timer is stopped first so only one countdown drives the reminder; the
            // new one ticks every 1000 ms.
            cancelCountdown();
            countdown = new CustomCountDownTimer(timer, 1000);
            countdown.setCountDownTimerListener(countdownListener);
            countdown.start();
            mConfirmSmsReminder.setVisibility(View.VISIBLE);
        }

        void resetToDefault() {
            // The send time is recorded first, so getRestOfTime measures the new wait. The resend
            // button stays hidden until onFinished shows it again.
            repository.updateLastSmsErrorTime();
            startCountdown(repository.getRestOfTime());
            mResendSmsButton.setVisibility(View.GONE);
            resetInput();
            mConfirmDiscription.setText(mDefaultDescriptionString);
            mConfirmDiscription.setTextColor(mDefaultDescriptionColor);
        }

        @Override
        public void unbind() {
            // The countdown is stopped before the base unbind, so its listener does not touch
            // views that are being released.
            cancelCountdown();
            super.unbind();
        }
    }

    private class ErrorObserver implements Observer<Resource<String>> {
        @Override
        public void onChanged(@Nullable Resource<String> resource) {
            // Only error values are handled; loading and success values change nothing here.
            if (Resource.isError(resource)) {
                holder.showCodeError(resource);
            }
        }
    }

    private class StateObserver implements Observer<Resource<String>> {
        @Override
        public void onChanged(Resource<String> resource) {
            // Error and success are checked separately; a value that is neither leaves the screen
            // unchanged.
            if (Resource.isError(resource)) {
                holder.showRequestError(resource);
            }
            if (Resource.isSuccess(resource)) {
                holder.resetToDefault();
            }
        }
    }
}
