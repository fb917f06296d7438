/*
 * Base for the ways of sharing content. startShare stores the content and calls the subclass's
 * performShare, which ends in onShareSuccess, showShareErrorMessage or onShareCancelled. Each of
 * those dismisses the loading dialog and reports to the result proxy that the fragment fetches
 * from the activity component in onCreate. The loading dialog is a child fragment tagged
 * "dialog.loading", and cancelling it routes back to onShareCancelled. The content is kept across
 * recreation in saved state.
 */
package mobi.garlavel.social.share;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.americasbestpics.R;

import app.fragment.components.Injector;

import events.intent.IntentListenerRegistry;
import intents.EmailIntentFactory;

import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.fragment.IndeterminateProgressFragment;
import mobi.garlavel.main.toolbar.ToolbarFragment;

/**
 * Base fragment for the ways to share content.
 */
public abstract class ShareFragment<S extends ShareContent> extends ToolbarFragment {

    /**
     * Assigned in onCreate and dereferenced by the result methods, so those methods must not run
     * before onCreate.
     */
    @Nullable
    ShareResultHelper sharingResultProxy;

    protected S shareContent;

    protected abstract void performShare();

    /**
     * Get Mime Type of this Instance. Default implementation - text/plain
     *
     * @return string like this "text/plain".
     */
    protected String getMimeType() {
        return "text/plain";
    }

    /**
     * @return string name of current service
     */
    protected abstract String getServiceName();

    protected void dismissLoading() {
        // Does nothing when no dialog is under the tag; allowing state loss lets this run after
        // the state has been saved.
        DialogFragment fragment = (DialogFragment) getChildFragmentManager().findFragmentByTag("dialog.loading");
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
        }
    }

    protected void onShareCancelled() {
        dismissLoading();
        sharingResultProxy.cancel();
    }

    protected void showDefaultShareError() {
        showShareErrorMessage(null);
    }

    protected void showShareErrorMessage(String reason) {
        dismissLoading();
        // An empty reason picks a default: the generic text when getServiceName is empty,
        // otherwise the detailed text formatted with the service name.
        if (TextUtils.isEmpty(reason)) {
            Resources resources = GarlaVelApplication.instance.getResources();
            if (TextUtils.isEmpty(getServiceName())) {
                reason = resources.getString(R.string.social_nets_error_contact_fail);
            } else {
                reason = resources.getString(R.string.social_nets_error_detailed_contact_fail, getServiceName());
            }
        }
        sharingResultProxy.shareWithText(reason);
    }

    protected void showShareException(Throwable e) {
        showShareErrorMessage(getErrorMessage(e));
    }

    /**
     * Gives null when e is null or has no message, which makes showShareErrorMessage fall back to
     * the default. Otherwise it gives the message, a space and the generic text, e.g. "Timeout"
     * followed by that text.
     */
    protected String getErrorMessage(Throwable e) {
        Resources resources = GarlaVelApplication.instance.getResources();

        String errorMessage = null;

        if (null != e && !android.text.TextUtils.isEmpty(e.getMessage())) {
            errorMessage = e.getMessage() + " " + resources.getString(R.string.social_nets_error_contact_fail);
        }

        return errorMessage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		sharingResultProxy = Injector.getActivityComponent(getActivity()).getSharingResultProxy();

        if (savedInstanceState != null) {
            // Unchecked cast: the restored parcelable is assumed to be of the subclass's content
            // type.
            this.shareContent = (S) savedInstanceState.getParcelable("STATE_SHARING_CONTENT");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("STATE_SHARING_CONTENT", shareContent);
    }

    protected void onShareSuccess() {
        dismissLoading();
        sharingResultProxy.complete();
    }

    protected void startShareIntent(Intent intent) {
        // Marks the intent with the registry before starting it; success is reported right after
        // the start, without waiting on the target app.
        if (EmailIntentFactory.canResolve(requireContext(), intent)) {
            IntentListenerRegistry.markIntentGuarded(intent);
            requireActivity().startActivity(intent);
            onShareSuccess();
        } else {
            showDefaultShareError();
        }
    }

    /**
     * Stores the content and shares it. Implementations report the result
     * through {@link #onShareSuccess()} or {@link #showShareErrorMessage(String)}.
     *
     * @param iTransferObject content to share
     */
    public void startShare(S iTransferObject) {
        this.shareContent = iTransferObject;
        performShare();
    }

    public void showLoading() {
        FragmentManager fragmentManager = getChildFragmentManager();
        ShareProgressFragment fragment = (ShareProgressFragment) fragmentManager.findFragmentByTag("dialog.loading");
        // Reuses a dialog already under the tag, so repeated calls show only one.
        if (fragment == null) {
            fragment = new ShareProgressFragment();
            fragment.show(getChildFragmentManager(), "dialog.loading");
        }
        // show() commits asynchronously; running pending transactions now lets dismissLoading find
        // the dialog at once.
        fragmentManager.executePendingTransactions();
    }

    public static final class ShareProgressFragment extends IndeterminateProgressFragment {
        public ShareProgressFragment() {
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            ((ShareFragment) getParentFragment()).onShareCancelled();
            super.onCancel(dialog);
            dismiss();
        }
    }
}
