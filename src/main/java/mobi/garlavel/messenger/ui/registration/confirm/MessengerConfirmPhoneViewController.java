/*
 * Runs the screen where the user enters the code sent to a phone number. attach reads the number
 * from the Bundle, shows it, and sets up the toolbar title and a continue action. It then observes
 * confirmation results and focuses the code field with the keyboard shown. Continue sends the
 * trimmed code through the view model. handleResult shows progress while loading, navigates back
 * with the displayed number on success, and re-enables the action on anything else. detach removes
 * the keyboard listener and toolbar binding and drops the holder and view model.
 */
package mobi.garlavel.messenger.ui.registration.confirm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;

import com.americasbestpics.R;

import co.milavia.bricks.Assert;

import mobi.garlavel.messenger.ui.ViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;

import app.requests.search.DelayedProgressController;

import mobi.garlavel.messenger.repository.livedata.Resource;

import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewModel;

import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerRegistrationNavigator;

import mobi.garlavel.messenger.ui.registration.phone.toolbar.MessengerRegistrationToolbarController;

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;

import mobi.garlavel.KeyboardController;

public class MessengerConfirmPhoneViewController extends ViewController<MessengerRegistrationViewModel, Bundle> {
    private final KeyboardController keyboardHelper;
    private final DelayedProgressController progressDialog;
    private final MessengerRegistrationToolbarController screenState;
    private final MessengerRegistrationNavigator phoneStore;

    @Nullable
    private MessengerRegistrationViewModel viewModel;
    @Nullable
    private ViewHolder holder;
    /**
     * Clears the code field's focus whenever the keyboard hides; keyboard show events leave focus
     * unchanged.
     */
    private final KeyboardController.IKeyboardListener keyboardListener = new KeyboardController.IKeyboardListener() {
        @Override
        public void onKeyboardChanged(boolean show, boolean intercept, int windowHeight, int keyboardSize) {
            if (!show) {
                holder.mConfirmationCode.clearFocus();
            }
        }
    };

    private final View.OnClickListener continueClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The result of this send arrives later through handleResult, which observes the
            // confirm-phone LiveData.
            viewModel.sendCode(holder.getCode());
        }
    };

    protected class ViewHolder extends BaseControllerViewHolder {
        @BindView(R.id.phone_number)
        TextView mPhoneNumber;
        @BindString(R.string.messenger_confirm_toolbar_title) String mToolbarTitleString;
        @BindView(R.id.confirmation_code)
        EditText mConfirmationCode;

        public ViewHolder(View root) {
            super(root);
        }

        public String getCode() {
            // Leading and trailing whitespace is dropped, e.g. " 1234 " becomes "1234".
            return mConfirmationCode.getEditableText().toString().trim();
        }
    }

    public MessengerConfirmPhoneViewController(
            KeyboardController keyboardHelper,
            DelayedProgressController progressDialog,
            MessengerRegistrationToolbarController screenState,
            MessengerRegistrationNavigator phoneStore) {
        this.keyboardHelper = keyboardHelper;
        this.progressDialog = progressDialog;
        this.screenState = screenState;
        this.phoneStore = phoneStore;
    }

    @Override
    public void attach(ViewModelContainer<MessengerRegistrationViewModel> host, @Nullable Bundle arg) {
        // The caller passes the number under the key "phoneNumber"; a missing or empty value is
        // reported through Assert.fail.
        String phone = arg.getString("phoneNumber");
        if (TextUtils.isEmpty(phone)) {
            Assert.fail("Phone number is empty!");
        }

        this.viewModel = host.getViewModel();
        this.holder = new ViewHolder(host.getView());
        this.screenState.attach(this.holder.getView());
        this.screenState.setTitle(holder.mToolbarTitleString, true);
        this.screenState.initActionView(R.string.onboarding_sections_guide_proceed_btn, continueClickListener, false);
        // Registered here and removed in detach, keeping the listener paired with one attach.
        this.keyboardHelper.addListener(keyboardListener);

        this.holder.mPhoneNumber.setText(phone);

        // Called before observe, because LiveData hands a newly active observer its latest value,
        // and any result still held then would reach handleResult.
        this.viewModel.clearConfirmPhoneData();
        this.viewModel.getConfirmPhoneLiveData().observe(host, this::handleResult);
        holder.mConfirmationCode.requestFocus();
        keyboardHelper.showKeyboard(holder.mConfirmationCode);
    }

    @Override
    public void detach() {
        // Teardown undoes attach: the keyboard listener and toolbar binding go first, then the
        // holder is unbound and references are dropped.
        keyboardHelper.removeListener(keyboardListener);
        screenState.detach();
        if (holder != null) {
            holder.unbind();
        }
        this.viewModel = null;
        this.holder = null;
    }

    private void handleResult(Resource resource) {
        // A null value changes nothing.
        if (resource == null) {
            return;
        }
        // On success the saved number is the one shown, for which the code was requested.
        if (Resource.isSuccessWithData(resource)) {
            String phone = holder.mPhoneNumber.getText().toString();
            phoneStore.goBackAfterPhoneConfirmation(phone);
            progressDialog.dismissProgress();
        } else if (Resource.isLoading(resource)) {
            // While loading, the action is disabled so the code cannot be sent again until this
            // request ends.
            screenState.setActionViewEnabled(false);
            progressDialog.showProgress();
        } else {
            // Any error, or success without data, re-enables the action and hides progress so the
            // user can try again.
            screenState.setActionViewEnabled(true);
            progressDialog.dismissProgress();
        }
    }
}
