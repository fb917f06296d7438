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

import diagnostics.Assertions;

import viewcontroller.BaseArgsViewController;
import viewcontroller.ViewControllerHost;

import mobi.garlavel.messenger.ui.common.ProgressDialogController;

import resource.Resource;

import viewmodel.ConfirmViewModel;

import phone.PhoneNumberStore;

import screenstate.ConfirmState;

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;

import bindings.ViewBindings;

import mobi.garlavel.KeyboardController;

/**
 * Sets up the code-entry screen: shows the phone number, wires the continue action, and saves the
 * phone number once confirmation succeeds.
 */
public class MessengerConfirmPhoneViewController extends BaseArgsViewController<ConfirmViewModel, Bundle> {
    private final KeyboardController keyboardHelper;
    private final ProgressDialogController progressDialog;
    private final ConfirmState screenState;
    private final PhoneNumberStore phoneStore;

    @Nullable
    private ConfirmViewModel viewModel;
    @Nullable
    private ViewHolder holder;
    private final KeyboardController.IKeyboardListener keyboardListener = new KeyboardController.IKeyboardListener() {
        @Override
        public void onKeyboardChanged(boolean show, boolean intercept, int windowHeight, int keyboardSize) {
            // When the keyboard hides, focus leaves the code field.
            if (!show) {
                holder.mConfirmationCode.clearFocus();
            }
        }
    };

    private final View.OnClickListener continueClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The trimmed code is submitted.
            viewModel.confirmCode(holder.getCode());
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
            // Surrounding whitespace is removed, so " 1234 " is sent as "1234".
            return mConfirmationCode.getEditableText().toString().trim();
        }
    }

    public MessengerConfirmPhoneViewController(
            KeyboardController keyboardHelper,
            ProgressDialogController progressDialog,
            ConfirmState screenState,
            PhoneNumberStore phoneStore) {
        this.keyboardHelper = keyboardHelper;
        this.progressDialog = progressDialog;
        this.screenState = screenState;
        this.phoneStore = phoneStore;
    }

    public void bind(ViewControllerHost<ConfirmViewModel> host, Bundle arg) {
        String phone = arg.getString("phoneNumber");
        // An empty number is reported through Assertions.fail. If that call returns, the setup
        // below still runs.
        if (TextUtils.isEmpty(phone)) {
            Assertions.fail("Phone number is empty!");
        }

        this.viewModel = host.getViewModel();
        this.holder = new ViewHolder(host.getView());
        this.screenState.attach(this.holder.getView());
        this.screenState.setTitle(holder.mToolbarTitleString, true);
        // The action starts disabled until the code field gets text.
        this.screenState.setAction(R.string.onboarding_sections_guide_proceed_btn, continueClickListener, false);
        this.keyboardHelper.addListener(keyboardListener);

        this.holder.mPhoneNumber.setText(phone);

        this.viewModel.initialize();
        this.viewModel.getConfirmCodeResult().observe(host, this::handleResult);
        holder.mConfirmationCode.requestFocus();
        keyboardHelper.showKeyboard(holder.mConfirmationCode);
    }

    public void release() {
        // The keyboard listener is removed before unbinding, so it cannot reach the holder
        // afterwards.
        keyboardHelper.removeListener(keyboardListener);
        screenState.detach();
        ViewBindings.unbind(holder);
        this.viewModel = null;
        this.holder = null;
    }

    private void handleResult(Resource resource) {
        if (resource == null) {
            return;
        }
        // On success the saved number comes from the request-code result, not from the confirm
        // result.
        if (Resource.isSuccessWithData(resource)) {
            String phone = Resource.getData(viewModel.getRequestCodeResult());
            phoneStore.savePhoneNumber(phone);
            progressDialog.hide();
        } else if (Resource.isLoading(resource)) {
            screenState.setActionEnabled(false);
            progressDialog.show();
        } else {
            screenState.setActionEnabled(true);
            progressDialog.hide();
        }
    }
}
