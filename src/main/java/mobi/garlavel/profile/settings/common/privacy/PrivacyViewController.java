/*
 * Drives the privacy settings screen. bindView reads the profile user from args, creates the view
 * holder, and observes the view model's user resource and loading flag. It then hands the user to
 * the view model, and the observers render the rows and the loading overlay. Row clicks go to
 * PrivacyNavigator. Clearing views runs an Rx request after confirmation, showing the overlay
 * while it runs and a snackbar with the result. destroyView disposes that request and releases the
 * holder. finishWithPrivacy decides whether leaving the screen returns the loaded user to the
 * caller.
 */
package mobi.garlavel.profile.settings.common.privacy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.utils.DisposeUtilKt;

import com.americasbestpics.R;

import navigation.PrivacyNavigator;

import settings.DebugEventNames;
import settings.PrivacyViewModel;

import controllers.BaseArgsViewController;
import controllers.ViewControllerHost;

import loaders.PrivacyDataLoader;

import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.view.settings.SettingsItemLayout;

import co.milavia.bricks.extras.utils.ViewUtils;

import io.reactivex.disposables.Disposable;

import providers.ResourceProvider;

import resource.Resource;

import asserts.Assertions;

import toaster.DebugToaster;

import binding.ViewBindings;

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;

public class PrivacyViewController extends BaseArgsViewController<PrivacyViewModel, Bundle> {
    private final Activity activity;
    private final PrivacyNavigator navigator;
    private final DebugEventNames fragmentDelegate;
    private final PrivacyDataLoader dataLoader;
    /**
     * Kept so that destroyView can dispose an in-flight clear-views request.
     */
    private Disposable deleteReadsSubscription;

    @Nullable
    private PrivacyViewModel viewModel;

    @Nullable
    private ViewHolder viewHolder;
    private final ResourceProvider resourceProvider;

    public PrivacyViewController(Activity activity,
                                 PrivacyNavigator navigator,
                                 PrivacyDataLoader dataLoader,
                                 DebugEventNames fragmentDelegate,
                                 ResourceProvider resourceProvider) {
        this.activity = activity;
        this.navigator = navigator;
        this.dataLoader = dataLoader;
        this.resourceProvider = resourceProvider;
        this.fragmentDelegate = fragmentDelegate;
    }

    /**
     * Sets the loader's loading flag before subscribing. The flag is reset only in
     * onDeleteFinished.
     */
    private void deleteReads() {
        dataLoader.setLoading(true);
        // The request is subscribed on qk.a_2.c() and observed on rj.a_2.c(). doFinally runs after
        // success, after error, or on dispose, so both loading flags are reset in every case.
        deleteReadsSubscription = GarlaVelRestRequestRx.Feeds.INSTANCE.deleteReads()
                .subscribeOn(qk.a_2.c())
                .observeOn(rj.a_2.c())
                .doOnSubscribe(this::onDeleteStarted)
                .doFinally(this::onDeleteFinished)
                .subscribe(this::onDeleteSuccess, this::onDeleteError);
    }

    /**
     * Resources that are not ready are ignored. So intermediate states leave the last rendered
     * user on screen.
     */
    private void onUserLoaded(Resource<User> resource) {
        if (Resource.isReady(resource)) {
            // The second argument controls whether the privacy-status row is shown.
            viewHolder.bindUser(resource.data, resourceProvider.isSelfProfile());
        }
    }

    private void onLoadingChanged(Boolean loading) {
        viewHolder.setLoading(loading);
    }

    /**
     * Shows the overlay as soon as the request is subscribed.
     */
    private void onDeleteStarted(Disposable disposable) throws Exception {
        viewHolder.setLoading(true);
    }

    /**
     * Clears the loader flag set in deleteReads and hides the overlay.
     */
    private void onDeleteFinished() throws Exception {
        dataLoader.setLoading(false);
        viewHolder.setLoading(false);
    }

    /**
     * Both outcomes report through a snackbar in the activity's R.id.root container.
     */
    private void onDeleteSuccess(RestResponse response) throws Exception {
        viewHolder.showSnackbar(activity.getString(R.string.general_done));
    }

    private void onDeleteError(Throwable throwable) throws Exception {
        viewHolder.showSnackbar(activity.getString(R.string.error_webapps_general));
    }

    @Override
    public void bindView(ViewControllerHost<PrivacyViewModel> host, Bundle args) {
        // args must carry the user under "user_profile_data". A missing user trips the assertion.
        User user = args.getParcelable("user_profile_data");
        Assertions.assertNotNull("User profile is null :(", user);

        viewHolder = new ViewHolder(host.getView());
        viewModel = host.getViewModel();
        // The user and loading observers are registered through j with host before setUser runs.
        viewModel.getUserResource().j(host, this::onUserLoaded);
        viewModel.getLoading().j(host, this::onLoadingChanged);
        viewModel.setUser(user);
        fragmentDelegate.onViewBound(viewHolder.getView(), Bundle.EMPTY);
    }

    @Override
    public void destroyView() {
        // The delete request is disposed before the holder is unbound, so no callback runs against
        // the nulled viewHolder.
        fragmentDelegate.onViewDestroyed();
        DisposeUtilKt.dispose(deleteReadsSubscription);
        ViewBindings.unbind(viewHolder);
        viewHolder = null;
        viewModel = null;
    }

    /**
     * Returns true when it has handled leaving the screen. While loading, it returns true without
     * finishing, which blocks the exit. When a user is loaded, it sets RESULT_OK with the user and
     * finishes. Otherwise it returns false. For example, loading false and user loaded means the
     * result is set and the method returns true.
     */
    public boolean finishWithPrivacy() {
        if (viewModel != null && viewModel.getLoading().f()) {
            return true;
        }
        // hand the loaded user back to the caller
        if (viewHolder != null && viewModel != null && Resource.hasData(viewModel.getUserResource().f())) {
            Intent data = new Intent();
            // The user is returned under "USER_PRIVACY_EXTRA" as a Parcelable.
            data.putExtra("USER_PRIVACY_EXTRA", (Parcelable) Resource.getData(viewModel.getUserResource()));
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
            return true;
        }
        return false;
    }

    protected class ViewHolder extends BaseControllerViewHolder {
        @BindView(R.id.layoutLoading)
        View mLayoutLoading;
        @BindView(R.id.privacy_status)
        SettingsItemLayout mPrivacyStatus;
        @BindView(R.id.private_account)
        SettingsItemLayout mPrivateAccount;
        @BindString(R.string.profile_settings_privacy_status_items_all_users)
        String mPublicStatus;
        @BindString(R.string.profile_settings_privacy_status_items_friends_only)
        String mSubscribersStatus;
        @BindString(R.string.profile_settings_privacy_status_items_nobody)
        String mClosedStatus;

        public ViewHolder(View view) {
            super(view);
        }

        void setLoading(boolean loading) {
            // The loading overlay is visible exactly when loading is true.
            ViewUtils.setViewVisibility(mLayoutLoading, loading);
        }

        /**
         * The privacy-status row is shown only on the user's own profile. The private-account
         * switch always mirrors is_private.
         */
        public void bindUser(User user, boolean self) {
            mPrivacyStatus.setBottomText(getStatusText(user.messaging_privacy_status));
            ViewUtils.setViewVisibility(mPrivacyStatus, self);
            mPrivateAccount.setSwitcherState(user.is_private);
        }

        /**
         * Maps "public", "subscribers" and "closed" to their labels, so "subscribers" gives
         * mSubscribersStatus. Any other value fails an assertion and returns null.
         */
        private String getStatusText(String status) {
            switch (status) {
                case "public":
                    return mPublicStatus;
                case "subscribers":
                    return mSubscribersStatus;
                case "closed":
                    return mClosedStatus;
                default:
                    Assertions.assertFail("Strange privacy status = " + status);
                    return null;
            }
        }

        private void showSnackbar(String message) {
            DebugToaster.getInstance().showSnackbar(activity, R.id.root, message, DebugToaster.MessageType.REST, 0);
        }

        @OnClick(R.id.privacy_status)
        void onPrivacyStatusClicked() {
            navigator.openPrivacyStatus();
        }

        @OnClick(R.id.private_account)
        void onPrivateAccountClicked() {
            navigator.openPrivateAccount();
        }

        @OnClick(R.id.tvClearViews)
        void onClearViewsClicked() {
            // deleteReads runs only if the navigator invokes the callback after confirmation.
            navigator.confirmClearViews(PrivacyViewController.this::deleteReads);
        }
    }
}
