/*
 * Shows the signed-in user's account settings screen and keeps one local User profile in step with
 * the server as the user links or unlinks social networks, changes email or phone, edits privacy
 * or asks for a password reset. The profile comes from the fragment arguments or, when they carry
 * none, from OwnProfileRepository. Every change is written into that single User object, handed
 * back to the host activity as its result, and redrawn through updateSocialViews. Linking runs a
 * reactive token flow for one network at a time, tracked in authInProgress so it can be disposed
 * or restarted after recreation, and then a REST put whose static callback updates the profile.
 * Unlinking first asks for confirmation in a dialog held by the child fragment manager, then sends
 * a REST delete.
 */
package mobi.garlavel.profile.settings.vanilla;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import mobi.garlavel.profile.settings.common.analytics.PasswordResetAnalyticsManager;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.api.ApiHub;

import co.milavia.auth.entities.AuthError;
import co.milavia.auth.social.token.SocialAuthenticator;
import co.milavia.auth.social.token.SocialToken;
import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.auth.type.AuthSystem;
import co.milavia.auth.user.AuthUser;
import co.milavia.bricks.utils.DisposeUtilKt;

import com.americasbestpics.R;
import com.safedk.android.utils.Logger;

import dagger.Lazy;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

import mobi.garlavel.app.Navigator;
import mobi.garlavel.auth.AppleAuthCriterion;
import mobi.garlavel.auth.FacebookAuthCriterion;
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion;
import mobi.garlavel.auth.TwitterAuthCriterion;
import mobi.garlavel.auth.VkAuthCriterion;
import mobi.garlavel.core.navigation.FragmentBuilder;
import mobi.garlavel.fragment.AlertDialogFragment;
import mobi.garlavel.fragment.StatusDialogFragment;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger2.cache.ChatDataCleaner;
import mobi.garlavel.privacy.common.PrivacyNoticeSettingsPresenter;
import mobi.garlavel.profile.settings.vanilla.data.OwnProfileRepository;
import mobi.garlavel.profile.settings.common.editemail.EditEmailActivity;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserSocial;
import mobi.garlavel.rest.content.UserSocials;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.util.ToolbarUtils;
import mobi.garlavel.util.UserSocialHelper;
import mobi.garlavel.view.settings.SettingsItemLayout;

import profileutils.NavigationHelper;

import io.reactivex.disposables.Disposable;

import co.milavia.bricks.extras.utils.ViewUtils;

/**
 * Implements ResetConfirmListener because openResetPassword makes this fragment the target of the
 * reset-password dialog, and onConfirm is where the reset request is actually sent.
 */
public class ProfileSettingsFragment extends ToolbarFragment implements ResetPasswordFragment.ResetConfirmListener {

    /**
     * REST callbacks here are static and hold no fragment field: the request layer passes the
     * fragment in as target on each call, so one shared instance serves every fragment. This one
     * shows a confirmation notice in the coordinator once the reset request succeeds. Failures are
     * not overridden, so FailoverGarlaVelRestCallback's own error handling applies.
     */
    private static final GarlaVelRestCallback<Void, ProfileSettingsFragment> resetPasswordCallback = new FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment>() {

        @Override
        public void onSuccessResponse(ProfileSettingsFragment target, int statusCode, RestResponse<Void> response) {
            super.onSuccessResponse(target, statusCode, response);
            ApiHub.getPrimaryApi().showInfoViewResource(target.coordinator, R.string.profile_settings_reset_password_notification, 0);
        }
    };

    /**
     * The six unlink callbacks share one shape: after the base success handling, the matching
     * set*Social(false, ...) clears that network from the local profile, republishes the result
     * and redraws the rows. Because this runs only on success, a failed delete leaves the row
     * showing as connected.
     */
    private static final GarlaVelRestCallback<Void, ProfileSettingsFragment> unlinkFacebookCallback = new FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment>() {

        @Override
        public void onSuccessResponse(ProfileSettingsFragment target, int statusCode, RestResponse<Void> response) {
            super.onSuccessResponse(target, statusCode, response);
            target.setFacebookSocial(false, null, null);
        }
    };

    private static final GarlaVelRestCallback<Void, ProfileSettingsFragment> unlinkTwitterCallback = new FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment>() {

        @Override
        public void onSuccessResponse(ProfileSettingsFragment target, int statusCode, RestResponse<Void> response) {
            super.onSuccessResponse(target, statusCode, response);
            target.setTwitterSocial(false, null, null);
        }
    };

    private static final GarlaVelRestCallback<Void, ProfileSettingsFragment> unlinkAppleCallback = new FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment>() {

        @Override
        public void onSuccessResponse(ProfileSettingsFragment target, int statusCode, RestResponse<Void> response) {
            super.onSuccessResponse(target, statusCode, response);
            target.setAppleSocial(false, null, null);
        }
    };

    private static final GarlaVelRestCallback<Void, ProfileSettingsFragment> unlinkOdnoklassnikiCallback =
            new FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment>() {

        @Override
        public void onSuccessResponse(ProfileSettingsFragment target, int statusCode, RestResponse<Void> response) {
            super.onSuccessResponse(target, statusCode, response);
            target.setOdnoklassnikiSocial(false, null, null);
        }
    };

    private static final GarlaVelRestCallback<Void, ProfileSettingsFragment> unlinkVkCallback =
            new FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment>() {

        @Override
        public void onSuccessResponse(ProfileSettingsFragment target, int statusCode, RestResponse<Void> response) {
            super.onSuccessResponse(target, statusCode, response);
            target.setVkSocial(false, null, null);
        }
    };

    /**
     * Google's entry lives in the ggl field of the profile; unlike the other networks, its row has
     * no enable criterion in onCreateView.
     */
    private static final GarlaVelRestCallback<Void, ProfileSettingsFragment> unlinkGoogleCallback = new FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment>() {

        @Override
        public void onSuccessResponse(ProfileSettingsFragment target, int statusCode, RestResponse<Void> response) {
            super.onSuccessResponse(target, statusCode, response);
            target.setGoogleSocial(false, null, null);
        }
    };

    /**
     * Argument keys written by newArguments. onCreate reads the profile, highlight and origin
     * keys; the user id it needs is taken from the auth session instead of from the uid key.
     */
    private static final String KEY_USER_ID = "uid";
    private static final String KEY_USER_PROFILE = "arg.profile";
    private static final String KEY_HIGHLIGHT_ITEM = "arg.highlighted.item";
    private static final String KEY_OPENING_FROM = "arg.opening.from";
    /**
     * Holds the AuthSystem of a flow that was running when state was saved, so onViewCreated can
     * start the same flow again after recreation.
     */
    private static final String STATE_AUTH_SYSTEM_IN_PROGRESS = "STATE_AUTH_SYSTEM_IN_PROGRESS";

    /**
     * Request codes for activities started from onClick and openEditEmail. onPendingResult tells
     * results apart only by these values, so they must stay distinct from one another.
     */
    private static final int REQUEST_CODE_CHANGE_EMAIL = 0;
    private static final int REQUEST_CODE_PRIVACY = 5001;
    private static final int REQUEST_CODE_CHANGE_PHONE = 1001;
    /**
     * Tags under which each confirmation dialog is added to the child fragment manager. The
     * disconnect methods look an existing dialog up by its tag, dismiss it and then show a fresh
     * one under the same tag.
     */
    private static final String DELETE_GPLUS_ALERT_TAG = "DELETE_GPLUS_ALERT_TAG";
    private static final String DELETE_FACEBOOK_ALERT_TAG = "DELETE_FACEBOOK_ALERT_TAG";
    private static final String DELETE_TWITTER_ALERT_TAG = "DELETE_TWITTER_ALERT_TAG";
    private static final String DELETE_VK_ALERT_TAG = "DELETE_VK_ALERT_TAG";
    private static final String DELETE_ODNOKLASSNIKI_ALERT_TAG = "DELETE_ODNOKLASSNIKI_ALERT_TAG";
    private static final String DELETE_APPLE_ALLERT_TAG = "DELETE_APPLE_ALLERT_TAG";
    private static final String CANNOT_UNBIND_ALERT_TAG = "CANNOT_UNBIND_ALERT_TAG";
    /**
     * Tag of the progress dialog; showLoadingDialog adds it under this tag and hideLoadingDialog
     * finds it by the same tag, so the two must match.
     */
    private static final String LOADING_DIALOG_TAG = "dialog.loading";
    /**
     * Tag under which the profile fetch is started; requestProfile checks it before starting
     * another fetch.
     */
    private static final String TASK_PROFILE_TAG = "task.profile";
    private static final String RESET_PASSWORD_DIALOG_TAG = "dialog.reset_password";
    /**
     * Tags passed with each REST request. All unlink requests share one tag, while each network's
     * link request has its own.
     */
    private static final String REQUEST_RESET_PASSWORD_TAG = "reset_password";
    private static final String REQUEST_DELETE_SOCIAL_TAG = "delete_social";
    private static final String REQUEST_APPEND_SOCIAL_TAG_FACEBOOK = "append_facebook";
    private static final String REQUEST_APPEND_SOCIAL_TAG_GPLUS = "append_gplus";
    private static final String REQUEST_APPEND_SOCIAL_TAG_ODNOKLASSNIKI = "append_odnoklassniki";
    private static final String REQUEST_APPEND_SOCIAL_TAG_TWITTER = "append_twitter";
    private static final String REQUEST_APPEND_SOCIAL_TAG_VK = "append_vk";
    private static final String REQUEST_APPEND_SOCIAL_TAG_APPLE = "append_apple";

    /**
     * Extra under which setResultWithProfile returns the edited User to the host activity.
     */
    private static final String RESULT_PROFILE_KEY = "result.profile";

    /**
     * The only highlight value handleHighlightedItem acts on; when passed as the highlighted item
     * it scrolls to and highlights the reset-password row.
     */
    private static final String EXTRA_PASSWORD_RESET = "password_resetting";

    /**
     * Collaborators used below but never assigned in this class. They have to be in place before
     * onCreate, which reads the auth session right away, and before onCreateView, which queries
     * every criterion.
     */
    AuthSessionManager mAuthSessionManager;
    PasswordResetAnalyticsManager mPasswordResetAnalyticsManager;
    OwnProfileRepository mOwnProfileRepository;
    PrivacyNoticeSettingsPresenter mPrivacyNoticeSettingsPresenter;
    ChatDataCleaner mChatDataCleaner;
    /**
     * Each criterion decides in onCreateView whether its network's row is visible at all; a hidden
     * row cannot be clicked, so its link and unlink paths are unreachable.
     */
    FacebookAuthCriterion mFacebookAuthCriterion;
    TwitterAuthCriterion mTwitterAuthCriterion;
    VkAuthCriterion mVkAuthCriterion;
    OdnoklassnikiAuthCriterion mOdnoklassnikiAuthCriterion;
    AppleAuthCriterion mAppleAuthCriterion;
    /**
     * Attached to the scroll view in onCreateView and detached in onDestroyView;
     * handleHighlightedItem uses it to scroll to and highlight a row, so highlighting only works
     * between those two calls.
     */
    ItemScrollPresenter mItemScrollPresenter;
    SocialTokenProvider mSocialTokenProvider;
    SecretKeeper mSecretKeeper;

    /**
     * Dagger Lazy wrappers: get() is called only when a flow for that network starts in its
     * run*Auth method, so an authenticator is obtained only for a network the user actually tries
     * to link.
     */
    Lazy<SocialAuthenticator> mFacebookAuthenticator;
    Lazy<SocialAuthenticator> mTwitterAuthenticator;
    Lazy<SocialAuthenticator> mGoogleAuthenticator;
    Lazy<SocialAuthenticator> mVkAuthenticator;
    Lazy<SocialAuthenticator> mOdnoklassnikiAuthenticator;
    Lazy<SocialAuthenticator> mAppleAuthenticator;

    /**
     * Views bound by ButterKnife in onCreateView and released by unbinder in onDestroyView; they
     * are valid only between those two calls.
     */
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.myNewsSettings)
    protected SettingsItemLayout myNewsSettings;

    @BindView(R.id.privacySettings)
    protected SettingsItemLayout mPrivacySettings;

    @BindView(R.id.resetPassword)
    protected SettingsItemLayout mResetPasswordView;

    @BindView(R.id.changePhone)
    protected SettingsItemLayout mChangePhoneView;

    @BindView(R.id.email)
    protected SettingsItemLayout emailView;

    /**
     * Google row; it is redrawn by updateSocialViews and toggled by onClick like the other network
     * rows, but its visibility is left as the layout sets it.
     */
    @BindView(R.id.gplusStatus)
    protected SettingsItemLayout gplusView;

    @BindView(R.id.facebookStatus)
    protected SettingsItemLayout facebookView;

    @BindView(R.id.twitterStatus)
    protected SettingsItemLayout twitterView;

    @BindView(R.id.vkStatus)
    protected SettingsItemLayout vkView;

    @BindView(R.id.odnoklassnikiStatus)
    protected SettingsItemLayout odnoklassnikiView;

    @BindView(R.id.appleStatus)
    protected SettingsItemLayout appleView;

    @BindView(R.id.preferencesNotifications)
    protected View mNotificationFilter;

    @BindView(R.id.notificationsSettingsHeader)
    protected View mNotificationHeader;

    /**
     * Bound text and color resources for the connected and not-connected states that
     * setConnectedStatus switches between.
     */
    @BindString(R.string.messenger_connection_toast_finish)
    protected String mConnectedString;
    @BindString(R.string.profile_edit_network_not_connected)
    protected String mNotConnectedString;
    @BindColor(R.color.white_75)
    protected int mConnectedTextColor;
    @BindColor(R.color.white_30)
    protected int mNotConnectedTextColor;
    @BindView(R.id.settings_scrollable_container)
    protected NestedScrollView mSettingsScrollView;

    @BindView(R.id.coordinator)
    protected CoordinatorLayout coordinator;

    /**
     * The single profile object every edit writes into. It is null until the arguments supply it
     * or the fetch started in onViewCreated completes.
     */
    protected User user;

    /**
     * Network and subscription of the social token flow running now, or null. Each run*Auth
     * replaces it and each flow's doFinally resets it to null.
     */
    @Nullable
    private Pair<AuthSystem, Disposable> authInProgress;
    protected String currentUserId;
    private Unbinder unbinder;
    /**
     * Both default to empty so they are non-null without arguments. onCreate keeps openingFrom's
     * default when the argument is missing, but replaces highlightedItem with whatever getString
     * returns, null included, which the isEmpty check in updateSocialViews tolerates.
     */
    private String highlightedItem = "";
    private String openingFrom = "";

    /**
     * Packs the arguments onCreate expects. The profile may be null, in which case onViewCreated
     * fetches it; the highlight and origin strings are stored as given, and the user id stored is
     * the current session's.
     */
    public static Bundle newArguments(@Nullable User profile, @NonNull String highlightedItem, @NonNull String openingFrom) {
        Bundle args = new Bundle();
        args.putString(KEY_USER_ID, AuthSessionManager.getSession().getUserId());
        args.putParcelable(KEY_USER_PROFILE, profile);
        args.putString(KEY_HIGHLIGHT_ITEM, highlightedItem);
        args.putString(KEY_OPENING_FROM, openingFrom);
        return args;
    }

    /**
     * Builder used for navigation. build creates a fragment with no arguments, and since onCreate
     * dereferences getArguments() directly, a Bundle such as the one newArguments returns has to
     * be attached before the fragment reaches onCreate.
     */
    public static FragmentBuilder<ProfileSettingsFragment> createBuilder() {
        return new FragmentBuilder<ProfileSettingsFragment>(JvmClassMappingKt.getKotlinClass(ProfileSettingsFragment.class)) {
            @NonNull
            @Override
            public ProfileSettingsFragment build() {
                return new ProfileSettingsFragment();
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user id comes from the live auth session, not from the uid argument.
        currentUserId = mAuthSessionManager.getAuthSession().getUserId();
        String openingFromArg = getArguments().getString(KEY_OPENING_FROM);
        if (openingFromArg != null) {
            openingFrom = openingFromArg;
        }
        // A null profile here is not an error; onViewCreated then fetches it.
        user = getArguments().getParcelable(KEY_USER_PROFILE);
        highlightedItem = getArguments().getString(KEY_HIGHLIGHT_ITEM);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_settings, container, false);
        // Binding must come first, because every line below touches a bound view or bound
        // resource.
        unbinder = ButterKnife.bind(this, view);
        toolbar.setTitle(getString(R.string.general_settings));
        mItemScrollPresenter.attach(mSettingsScrollView);
        // News, privacy and notification rows are always shown; each social row is shown only when
        // its criterion enables that network.
        ViewUtils.setViewsVisibility(true, myNewsSettings, mPrivacySettings);
        ViewUtils.setViewVisibility(odnoklassnikiView, mOdnoklassnikiAuthCriterion.isOdnoklassnikiAuthEnabled());
        ViewUtils.setViewVisibility(vkView, mVkAuthCriterion.isVkAuthEnabled());
        ViewUtils.setViewVisibility(facebookView, mFacebookAuthCriterion.isFacebookAuthEnabled());
        ViewUtils.setViewVisibility(twitterView, mTwitterAuthCriterion.isTwitterAuthEnabled());
        ViewUtils.setViewVisibility(appleView, mAppleAuthCriterion.isAppleAuthEnabled());
        ViewUtils.setViewsVisibility(true, mNotificationFilter, mNotificationHeader);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Teardown runs before unbinding so the presenters and the disposal still see bound views.
        // Disposing the running flow stops its result and error handlers from touching views after
        // this point, and its doFinally clears authInProgress.
        mPrivacyNoticeSettingsPresenter.detach();
        if (authInProgress != null) {
            DisposeUtilKt.safeDispose(authInProgress.second);
        }
        mItemScrollPresenter.detach();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the AuthSystem is saved, since the subscription cannot outlive this instance; after
        // recreation the flow is started again from scratch.
        if (authInProgress != null) {
            outState.putSerializable(STATE_AUTH_SYSTEM_IN_PROGRESS, authInProgress.first);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ToolbarUtils.setToolbar(getContext(), this, toolbar);

        // With no profile from the arguments, the rows stay unfilled until the fetch hands one to
        // onUserLoaded; otherwise they are drawn at once from the argument profile.
        if (user == null) {
            requestProfile(loadedUser -> onUserLoaded(loadedUser));
        } else {
            updateSocialViews(user);
        }
        // Restarts a social flow that was running when state was saved. This path calls
        // startSocialAuth directly, so, unlike the start*Auth methods, it does not open a new
        // loading dialog.
        if (savedInstanceState != null) {
            AuthSystem socialNetwork = (AuthSystem) savedInstanceState.getSerializable(STATE_AUTH_SYSTEM_IN_PROGRESS);
            if (socialNetwork != null) {
                startSocialAuth(socialNetwork);
            }
        }
        // Attached with an empty bundle after the rows are set up; it is detached first in
        // onDestroyView.
        mPrivacyNoticeSettingsPresenter.attach(view, Bundle.EMPTY);
    }

    @Override
    protected void onPendingResult(int requestCode, int resultCode, Intent data) {
        super.onPendingResult(requestCode, resultCode, data);
        // Cancelled or failed activities change nothing; only RESULT_OK results are applied to the
        // profile.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The email result comes back in the changed_email extra; setEmail stores it, publishes
        // the profile and redraws.
        if (requestCode == REQUEST_CODE_CHANGE_EMAIL) {
            setEmail(data.getStringExtra("changed_email"));
        }

        // The privacy screen returns a whole User, but only its two privacy fields are copied into
        // this.user, so the other fields held here, such as linked networks or a newly changed
        // phone, are kept as they are.
        if (requestCode == REQUEST_CODE_PRIVACY) {
            User user = data.getParcelableExtra("USER_PRIVACY_EXTRA");
            this.user.is_private = user.is_private;
            this.user.messaging_privacy_status = user.messaging_privacy_status;
            setResultWithProfile();
            updateSocialViews(this.user);
        } else if (requestCode == REQUEST_CODE_CHANGE_PHONE) {
            setPhone(data.getStringExtra("changed_phone"));
        }
    }

    /**
     * Callback handed to requestProfile; it returns Unit because the callback type is a Kotlin
     * Function1. The loaded profile replaces the field before the rows are drawn from it.
     */
    private Unit onUserLoaded(User user) {
        this.user = user;
        updateSocialViews(user);
        return Unit.INSTANCE;
    }

    /**
     * Redraws every row from the given profile. It is called after loading and after every local
     * change, so the rows always mirror the current User object. The phone row is visible only
     * when messenger_active is true; an empty phone clears its bottom text and shows the
     * indicator, while a stored one is shown masked, for example +15551234567 as +155*****567.
     */
    protected void updateSocialViews(User user) {
        setConnectedStatus(odnoklassnikiView, UserSocialHelper.isOdnokalssnikiConnected(user));
        setConnectedStatus(vkView, UserSocialHelper.isVkConnected(user));
        setConnectedStatus(facebookView, UserSocialHelper.isFbConnected(user));
        setConnectedStatus(twitterView, UserSocialHelper.isTwConnected(user));
        setConnectedStatus(gplusView, UserSocialHelper.isGpConnected(user));
        setConnectedStatus(appleView, UserSocialHelper.isAppleConnected(user));
        // With no email the main text becomes the change-email title; with one, the address goes
        // into the bottom text instead.
        if (TextUtils.isEmpty(user.email)) {
            emailView.setMainText(getString(R.string.profile_settings_change_email_title));
        } else {
            emailView.setBottomText(user.email);
        }
        ViewUtils.setViewVisibility(mChangePhoneView, user.messenger_active);
        if (TextUtils.isEmpty(user.phone)) {
            mChangePhoneView.setBottomText("");
            mChangePhoneView.setIndicatorVisible(true);
        } else {
            mChangePhoneView.setBottomText(maskPhone(user.phone));
            mChangePhoneView.setIndicatorVisible(false);
        }
        // highlightedItem is not cleared in this class, so the highlight runs again on every
        // redraw.
        if (!TextUtils.isEmpty(highlightedItem)) {
            handleHighlightedItem(highlightedItem);
        }
    }

    @Override
    public void onConfirm() {
        // Tracks the tap with the user id and screen origin first, then sends the reset request to
        // user.email; resetPasswordCallback shows the notice when it succeeds.
        mPasswordResetAnalyticsManager.trackPasswordResetTapped(user.id, openingFrom);
        GarlaVelRestRequest.Account.passwordChangeRequest(this, REQUEST_RESET_PASSWORD_TAG, user.email, resetPasswordCallback);
    }

    /**
     * ButterKnife routes clicks on these twelve rows to this single handler, which dispatches on
     * the view id.
     */
    @OnClick({
            R.id.appleStatus,
            R.id.changePhone,
            R.id.email,
            R.id.facebookStatus,
            R.id.gplusStatus,
            R.id.myNewsSettings,
            R.id.odnoklassnikiStatus,
            R.id.preferencesNotifications,
            R.id.privacySettings,
            R.id.resetPassword,
            R.id.twitterStatus,
            R.id.vkStatus
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.preferencesNotifications:
                NavigationHelper.openNotificationsSettings(getActivity());
                break;
            case R.id.myNewsSettings:
                NavigationHelper.openMyNewsSettings(getActivity());
                break;
            case R.id.privacySettings:
                // The privacy screen gets the current profile and returns its edits under
                // REQUEST_CODE_PRIVACY, which onPendingResult copies back field by field.
                safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(this, Navigator.navigateToPrivacySettings(getContext(), user), REQUEST_CODE_PRIVACY);
                break;
            case R.id.changePhone:
                Intent intent;
                // With no phone on file the messenger registration flow opens instead of phone
                // settings; both report back under the same request code and end in setPhone.
                if (TextUtils.isEmpty(user.phone)) {
                    intent = MessengerNavigator.getRegistrationIntent(getContext());
                } else {
                    intent = Navigator.navigateToPhoneSettings(getContext());
                }
                safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(this, intent, REQUEST_CODE_CHANGE_PHONE);
                break;
            case R.id.email:
                openEditEmail();
                break;
            case R.id.resetPassword:
                openResetPassword();
                break;
            // Each network row toggles: a connected network goes to its disconnect method, which
            // may refuse, and an unconnected one opens the loading dialog and starts linking.
            case R.id.odnoklassnikiStatus:
                if (UserSocialHelper.isOdnokalssnikiConnected(user)) {
                    disconnectOdnoklassniki();
                } else {
                    startOdnoklassnikiAuth();
                }
                break;
            case R.id.vkStatus:
                if (UserSocialHelper.isVkConnected(user)) {
                    disconnectVk();
                } else {
                    startVkAuth();
                }
                break;
            case R.id.facebookStatus:
                if (UserSocialHelper.isFbConnected(user)) {
                    disconnectFacebook();
                } else {
                    startFacebookAuth();
                }
                break;
            case R.id.twitterStatus:
                if (UserSocialHelper.isTwConnected(user)) {
                    disconnectTwitter();
                } else {
                    startTwitterAuth();
                }
                break;
            case R.id.gplusStatus:
                if (UserSocialHelper.isGpConnected(user)) {
                    disconnectGooglePlus();
                } else {
                    startGoogleAuth();
                }
                break;
            case R.id.appleStatus:
                if (UserSocialHelper.isAppleConnected(user)) {
                    disconnectApple();
                } else {
                    startAppleAuth();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Apple unlink: refused with an alert when canUnlinkSocial says it would leave no way to sign
     * in; otherwise shows a yes/no confirmation whose positive button reaches deleteAppleSocial
     * through onAppleAlertConfirmed.
     */
    private void disconnectApple() {
        if (!canUnlinkSocial()) {
            showCannotUnbindAlert();
        } else {
            FragmentManager fragmentManager = getChildFragmentManager();
            DeleteAppleAlert deleteAppleAlert = (DeleteAppleAlert) fragmentManager
                    .findFragmentByTag(DELETE_APPLE_ALLERT_TAG);
            // An alert already under this tag is dismissed and the transaction flushed at once, so
            // the new alert is the only fragment under the tag; dismissAllowingStateLoss lets this
            // run even after state was saved.
            if (deleteAppleAlert != null) {
                deleteAppleAlert.dismissAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
            deleteAppleAlert = new DeleteAppleAlert();
            deleteAppleAlert.setResourceArguments(getActivity(), 0, R.string.profile_settings_socnet_disconnect_confirmation, R.string.general_yes,
                    R.string.general_no);
            deleteAppleAlert.show(fragmentManager, DELETE_APPLE_ALLERT_TAG);
        }
    }

    // Unlinking is allowed only while another way to sign in remains
    private boolean canUnlinkSocial() {
        // For example, with no email and two linked networks the count check gives 2 > 1 and
        // unlinking goes ahead; with no email and one network it is refused and CannotUnbindAlert
        // is shown.
        return !TextUtils.isEmpty(user.email) || UserSocialHelper.getConnectedNetworksCount(user) > 1;
    }

    /**
     * Opens the progress dialog before the flow starts. It is hidden by showAuthError if the flow
     * fails or is cancelled, or by the link callback's onFinish after the server request.
     */
    private void startFacebookAuth() {
        showLoadingDialog();
        startSocialAuth(AuthSystem.FACEBOOK);
    }

    /**
     * Same steps as disconnectApple for Facebook, ending in deleteFacebookSocial when confirmed.
     */
    private void disconnectFacebook() {
        if (!canUnlinkSocial()) {
            showCannotUnbindAlert();
        } else {
            FragmentManager fragmentManager = getChildFragmentManager();
            DeleteFacebookAlert deleteFacebookAlert = (DeleteFacebookAlert) fragmentManager
                    .findFragmentByTag(DELETE_FACEBOOK_ALERT_TAG);
            if (deleteFacebookAlert != null) {
                deleteFacebookAlert.dismissAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
            deleteFacebookAlert = new DeleteFacebookAlert();
            deleteFacebookAlert.setResourceArguments(getActivity(), 0, R.string.profile_settings_socnet_disconnect_confirmation, R.string.general_yes,
                    R.string.general_no);
            deleteFacebookAlert.show(fragmentManager, DELETE_FACEBOOK_ALERT_TAG);
        }
    }

    private void startOdnoklassnikiAuth() {
        showLoadingDialog();
        startSocialAuth(AuthSystem.ODNOKLASSNIKI);
    }

    /**
     * Same steps as disconnectApple for Odnoklassniki, ending in deleteOdnoklassnikiSocial when
     * confirmed.
     */
    private void disconnectOdnoklassniki() {
        if (!canUnlinkSocial()) {
            showCannotUnbindAlert();
        } else {
            FragmentManager fragmentManager = getChildFragmentManager();
            DeleteOdnoklassnikiAlert deleteOdnoklassnikiAlert = (DeleteOdnoklassnikiAlert) fragmentManager
                    .findFragmentByTag(DELETE_ODNOKLASSNIKI_ALERT_TAG);
            if (deleteOdnoklassnikiAlert != null) {
                deleteOdnoklassnikiAlert.dismissAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
            deleteOdnoklassnikiAlert = new DeleteOdnoklassnikiAlert();
            deleteOdnoklassnikiAlert.setResourceArguments(getActivity(), 0, R.string.profile_settings_socnet_disconnect_confirmation, R.string.general_yes,
                    R.string.general_no);
            deleteOdnoklassnikiAlert.show(fragmentManager, DELETE_ODNOKLASSNIKI_ALERT_TAG);
        }
    }

    private void startVkAuth() {
        showLoadingDialog();
        startSocialAuth(AuthSystem.VK);
    }

    /**
     * Same steps as disconnectApple for VK, ending in deleteVkSocial when confirmed.
     */
    private void disconnectVk() {
        if (!canUnlinkSocial()) {
            showCannotUnbindAlert();
        } else {
            FragmentManager fragmentManager = getChildFragmentManager();
            DeleteVKAlert deleteVKAlert = (DeleteVKAlert) fragmentManager.findFragmentByTag(DELETE_VK_ALERT_TAG);
            if (deleteVKAlert != null) {
                deleteVKAlert.dismissAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
            deleteVKAlert = new DeleteVKAlert();
            deleteVKAlert.setResourceArguments(getActivity(), 0, R.string.profile_settings_socnet_disconnect_confirmation, R.string.general_yes, R.string.general_no);
            deleteVKAlert.show(fragmentManager, DELETE_VK_ALERT_TAG);
        }
    }

    private void startGoogleAuth() {
        showLoadingDialog();
        startSocialAuth(AuthSystem.GOOGLE);
    }

    private void startAppleAuth() {
        showLoadingDialog();
        startSocialAuth(AuthSystem.APPLE);
    }

    /**
     * Same steps as disconnectApple for Google, ending in deleteGoogleSocial when confirmed.
     */
    private void disconnectGooglePlus() {
        if (!canUnlinkSocial()) {
            showCannotUnbindAlert();
        } else {
            FragmentManager fragmentManager = getChildFragmentManager();
            DeleteGPlusAlert deleteGPlusAlert = (DeleteGPlusAlert) fragmentManager.findFragmentByTag(DELETE_GPLUS_ALERT_TAG);
            if (deleteGPlusAlert != null) {
                deleteGPlusAlert.dismissAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
            deleteGPlusAlert = new DeleteGPlusAlert();
            deleteGPlusAlert.setResourceArguments(getActivity(), 0, R.string.profile_settings_socnet_disconnect_confirmation, R.string.general_yes, R.string.general_no);
            deleteGPlusAlert.show(fragmentManager, DELETE_GPLUS_ALERT_TAG);
        }
    }

    private void startTwitterAuth() {
        showLoadingDialog();
        startSocialAuth(AuthSystem.TWITTER);
    }

    /**
     * Maps a network to its run method. It is used both by the start*Auth methods and by
     * onViewCreated to resume a saved flow; an AuthSystem value without a case does nothing.
     */
    private void startSocialAuth(@NonNull AuthSystem socialNetwork) {
        switch (socialNetwork) {
            case FACEBOOK:
                runFacebookAuth();
                break;
            case TWITTER:
                runTwitterAuth();
                break;
            case GOOGLE:
                runGoogleAuth();
                break;
            case APPLE:
                runAppleAuth();
                break;
            case ODNOKLASSNIKI:
                runOdnoklassnikiAuth();
                break;
            case VK:
                runVkAuth();
                break;
            default:
                break;
        }
    }

    /**
     * Same steps as disconnectApple for Twitter, ending in deleteTwitterSocial when confirmed.
     */
    private void disconnectTwitter() {
        if (!canUnlinkSocial()) {
            showCannotUnbindAlert();
        } else {
            FragmentManager fragmentManager = getChildFragmentManager();
            DeleteTwitterAlert deleteTwitterAlert = (DeleteTwitterAlert) fragmentManager
                    .findFragmentByTag(DELETE_TWITTER_ALERT_TAG);
            if (deleteTwitterAlert != null) {
                deleteTwitterAlert.dismissAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
            deleteTwitterAlert = new DeleteTwitterAlert();
            deleteTwitterAlert.setResourceArguments(getActivity(), 0, R.string.profile_settings_socnet_disconnect_confirmation, R.string.general_yes,
                    R.string.general_no);
            deleteTwitterAlert.show(fragmentManager, DELETE_TWITTER_ALERT_TAG);
        }
    }

    // Keeps the first three digits (after a leading '+') and the last three, masks the rest
    private String maskPhone(String phone) {
        // Strips everything but digits and '+', so "+1 (555) 123-4567" becomes "+15551234567"
        // before the positions are worked out.
        phone = phone.replaceAll("[^0-9+]", "");
        // A leading '+' is kept along with three digits after it, so four characters stay unmasked
        // in front; otherwise the first three digits stay. A phone with no digit or '+' is left
        // empty and returned as is below.
        int start = phone.startsWith("+") ? 4 : 3;
        // Worked through: "+15551234567" has length 12, so start is 4 and end is 9, and indices 4
        // to 8 are masked, giving "+155*****567".
        int end = phone.length() - 3;
        // Too short to mask anything: "12345" gives start 3 and end 2, so it is returned as is;
        // "1234567" gives start 3 and end 4 and masks one digit, giving "123*567".
        if (end <= start)
            return phone;
        char[] chars = phone.toCharArray();
        Arrays.fill(chars, start, end, '*');

        return new String(chars);
    }

    private void openEditEmail() {
        Intent intent = new Intent(getActivity(), EditEmailActivity.class);
        // Passes the current email to the edit screen; its result comes back in onPendingResult
        // under REQUEST_CODE_CHANGE_EMAIL.
        intent.putExtra("mobi.garlavel.profile.EmailActionActivity.EMAIL_RESET_PASSWORD_EXTRA", user.email);
        safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(this, intent, REQUEST_CODE_CHANGE_EMAIL);
    }

    private void openResetPassword() {
        // A null or empty email is refused here, so onConfirm always has an address to send with
        // the reset request.
        if (TextUtils.isEmpty(user.email)) {
            ApiHub.getPrimaryApi().showInfoViewResource(coordinator, R.string.profile_settings_reset_password_no_email_error, 0);
        } else {
            // The dialog is added to the activity's fragment manager rather than the child one, so
            // it is tied back here through setTargetFragment; this fragment, as a
            // ResetConfirmListener, receives onConfirm.
            ResetPasswordFragment fragment = new ResetPasswordFragment();
            fragment.setCancelable(true);
            fragment.setTargetFragment(this, 0);
            fragment.show(getActivity().getSupportFragmentManager(), RESET_PASSWORD_DIALOG_TAG);
        }
    }

    /**
     * Static bridges called by the confirmation dialogs with their parent fragment; each one
     * starts the unlink request for its network.
     */
    static void onFacebookAlertConfirmed(@NonNull ProfileSettingsFragment target) {
        target.deleteFacebookSocial();
    }

    static void onOdnoklassnikiAlertConfirmed(@NonNull ProfileSettingsFragment target) {
        target.deleteOdnoklassnikiSocial();
    }

    static void onVkAlertConfirmed(@NonNull ProfileSettingsFragment target) {
        target.deleteVkSocial();
    }

    static void onGooglePlusAlertConfirmed(@NonNull ProfileSettingsFragment target) {
        target.deleteGoogleSocial();
    }

    static void onTwitterAlertConfirmed(@NonNull ProfileSettingsFragment target) {
        target.deleteTwitterSocial();
    }

    static void onAppleAlertConfirmed(@NonNull ProfileSettingsFragment target) {
        target.deleteAppleSocial();
    }

    /**
     * Sends the network code to the unlink endpoint under the shared delete tag; the matching
     * static callback clears the network locally only on success.
     */
    private void deleteFacebookSocial() {
        GarlaVelRestRequest.Account.socialsDelete(this, REQUEST_DELETE_SOCIAL_TAG, unlinkFacebookCallback, "fb");
    }

    private void deleteOdnoklassnikiSocial() {
        GarlaVelRestRequest.Account.socialsDelete(this, REQUEST_DELETE_SOCIAL_TAG, unlinkOdnoklassnikiCallback, "ok");
    }

    private void deleteVkSocial() {
        GarlaVelRestRequest.Account.socialsDelete(this, REQUEST_DELETE_SOCIAL_TAG, unlinkVkCallback, "vk");
    }

    private void deleteGoogleSocial() {
        // Google is unlinked under the ggl code, matching the field name on the profile.
        GarlaVelRestRequest.Account.socialsDelete(this, REQUEST_DELETE_SOCIAL_TAG, unlinkGoogleCallback, "ggl");
    }

    private void deleteTwitterSocial() {
        GarlaVelRestRequest.Account.socialsDelete(this, REQUEST_DELETE_SOCIAL_TAG, unlinkTwitterCallback, "tw");
    }

    private void deleteAppleSocial() {
        GarlaVelRestRequest.Account.socialsDelete(this, REQUEST_DELETE_SOCIAL_TAG, unlinkAppleCallback, "apple");
    }

    /**
     * Cancels any flow already running before starting this one. Disposing runs that flow's
     * doFinally, which nulls authInProgress, and only afterwards is the new pair stored, so the
     * new entry is not wiped. Results are delivered on the main thread because the handlers show
     * dialogs and start requests that touch views.
     */
    private void runFacebookAuth() {
        if (authInProgress != null) {
            DisposeUtilKt.safeDispose(authInProgress.second);
        }
        Disposable disposable = mSocialTokenProvider.startAuthLegacy(mFacebookAuthenticator.get())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onFacebookAuthFinished)
                .subscribe(this::onFacebookAuthResult, this::onFacebookAuthError);
        // Stored so onDestroyView can dispose it and onSaveInstanceState can record its network.
        authInProgress = new Pair<AuthSystem, Disposable>(AuthSystem.FACEBOOK, disposable);
    }

    /**
     * Runs after success, error or disposal, so authInProgress is null once no flow is active.
     */
    private void onFacebookAuthFinished() throws Exception {
        authInProgress = null;
    }

    /**
     * Facebook linking sends no token secret, so only the user and token go on to the server
     * request.
     */
    private void onFacebookAuthResult(SocialToken result) throws Exception {
        appendFacebookSocial(result.getUser(), result.getToken());
    }

    /**
     * Converts any failure, a cancelled flow included, to an AuthError; showAuthError decides what
     * to show and hides the loading dialog.
     */
    private void onFacebookAuthError(Throwable throwable) throws Exception {
        AuthError error = AuthError.fromThrowable(throwable);
        showAuthError(error);
    }

    /**
     * Same pattern as runFacebookAuth for Twitter.
     */
    private void runTwitterAuth() {
        if (authInProgress != null) {
            DisposeUtilKt.safeDispose(authInProgress.second);
        }
        Disposable disposable = mSocialTokenProvider.startAuthLegacy(mTwitterAuthenticator.get())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onTwitterAuthFinished)
                .subscribe(this::onTwitterAuthResult, this::onTwitterAuthError);
        authInProgress = new Pair<AuthSystem, Disposable>(AuthSystem.TWITTER, disposable);
    }

    private void onTwitterAuthFinished() throws Exception {
        authInProgress = null;
    }

    /**
     * Unlike Facebook, the token secret is forwarded too.
     */
    private void onTwitterAuthResult(SocialToken result) throws Exception {
        appendTwitterSocial(result.getUser(), result.getToken(), result.getSecret());
    }

    private void onTwitterAuthError(Throwable throwable) throws Exception {
        AuthError error = AuthError.fromThrowable(throwable);
        showAuthError(error);
    }

    /**
     * Same pattern as runFacebookAuth for VK; its result forwards the token secret as well.
     */
    private void runVkAuth() {
        if (authInProgress != null) {
            DisposeUtilKt.safeDispose(authInProgress.second);
        }
        Disposable disposable = mSocialTokenProvider.startAuthLegacy(mVkAuthenticator.get())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onVkAuthFinished)
                .subscribe(this::onVkAuthResult, this::onVkAuthError);
        authInProgress = new Pair<AuthSystem, Disposable>(AuthSystem.VK, disposable);
    }

    private void onVkAuthFinished() throws Exception {
        authInProgress = null;
    }

    private void onVkAuthResult(SocialToken result) throws Exception {
        appendVkSocial(result.getUser(), result.getToken(), result.getSecret());
    }

    private void onVkAuthError(Throwable throwable) throws Exception {
        AuthError error = AuthError.fromThrowable(throwable);
        showAuthError(error);
    }

    /**
     * Same pattern as runFacebookAuth for Odnoklassniki; its result forwards the token secret as
     * well.
     */
    private void runOdnoklassnikiAuth() {
        if (authInProgress != null) {
            DisposeUtilKt.safeDispose(authInProgress.second);
        }
        Disposable disposable = mSocialTokenProvider.startAuthLegacy(mOdnoklassnikiAuthenticator.get())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onOdnoklassnikiAuthFinished)
                .subscribe(this::onOdnoklassnikiAuthResult, this::onOdnoklassnikiAuthError);
        authInProgress = new Pair<AuthSystem, Disposable>(AuthSystem.ODNOKLASSNIKI, disposable);
    }

    private void onOdnoklassnikiAuthError(Throwable throwable) throws Exception {
        AuthError error = AuthError.fromThrowable(throwable);
        showAuthError(error);
    }

    private void onOdnoklassnikiAuthResult(SocialToken result) throws Exception {
        appendOdnoklassnikiSocial(result.getUser(), result.getToken(), result.getSecret());
    }

    private void onOdnoklassnikiAuthFinished() throws Exception {
        authInProgress = null;
    }

    /**
     * Same pattern as runFacebookAuth for Google; its result is sent with the server client id
     * rather than the account uid.
     */
    private void runGoogleAuth() {
        if (authInProgress != null) {
            DisposeUtilKt.safeDispose(authInProgress.second);
        }
        Disposable disposable = mSocialTokenProvider.startAuthLegacy(mGoogleAuthenticator.get())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onGoogleAuthFinished)
                .subscribe(this::onGoogleAuthResult, this::onGoogleAuthError);
        authInProgress = new Pair<AuthSystem, Disposable>(AuthSystem.GOOGLE, disposable);
    }

    /**
     * Same pattern as runFacebookAuth for Apple; its result forwards the token secret as well.
     */
    private void runAppleAuth() {
        if (authInProgress != null) {
            DisposeUtilKt.safeDispose(authInProgress.second);
        }
        Disposable disposable = mSocialTokenProvider.startAuthLegacy(mAppleAuthenticator.get())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onAppleAuthFinished)
                .subscribe(this::onAppleAuthResult, this::onAppleAuthError);
        authInProgress = new Pair<AuthSystem, Disposable>(AuthSystem.APPLE, disposable);
    }

    private void onAppleAuthFinished() throws Exception {
        authInProgress = null;
    }

    private void onAppleAuthResult(SocialToken result) throws Exception {
        appendAppleSocial(result.getUser(), result.getToken(), result.getSecret());
    }

    private void onAppleAuthError(Throwable throwable) throws Exception {
        AuthError error = AuthError.fromThrowable(throwable);
        showAuthError(error);
    }

    private void onGoogleAuthFinished() throws Exception {
        authInProgress = null;
    }

    private void onGoogleAuthResult(SocialToken result) throws Exception {
        appendGooglePlusSocial(result.getUser(), result.getToken());
    }

    private void onGoogleAuthError(Throwable throwable) throws Exception {
        AuthError error = AuthError.fromThrowable(throwable);
        showAuthError(error);
    }

    /**
     * Shows the provider's own message when it has one, otherwise a generic contact-failure
     * message; the loading dialog is hidden on every path.
     */
    public void showAuthError(@NonNull AuthError error) {
        // A cancelled flow hides the dialog and returns without showing a message.
        if (error.isCancelled()) {
            hideLoadingDialog();
            return;
        }
        if (!TextUtils.isEmpty(error.getErrorMessage())) {
            ApiHub.getPrimaryApi().showInfoViewText(coordinator, error.getErrorMessage(), 0);
        } else {
            ApiHub.getPrimaryApi().showInfoViewResource(coordinator, R.string.social_nets_error_contact_fail, 0);
        }
        hideLoadingDialog();
    }

    /**
     * Links the network on the server with the uid and token from the flow. The callback is built
     * with the nick and uid so it can record them in the local profile on success; the trailing
     * flag is false for every network here.
     */
    public void appendFacebookSocial(@NonNull AuthUser authUser, @NonNull String token) {
        GarlaVelRestRequest.Account.socialsPut(this, REQUEST_APPEND_SOCIAL_TAG_FACEBOOK, new FacebookSocialCallback(authUser.getNick(), authUser.getUid()), "fb", authUser.getUid(), token, null, false);
    }

    /**
     * Same as appendFacebookSocial for Twitter, with the token secret sent as well.
     */
    public void appendTwitterSocial(@NonNull AuthUser authUser, @NonNull String token, @NonNull String token_secret) {
        GarlaVelRestRequest.Account.socialsPut(this, REQUEST_APPEND_SOCIAL_TAG_TWITTER, new TwitterSocialCallback(authUser.getNick(), authUser.getUid()), "tw", authUser.getUid(), token, token_secret, false);
    }

    /**
     * Same as appendTwitterSocial for VK under the vk code.
     */
    private void appendVkSocial(@NonNull AuthUser authUser, @NonNull String token, @NonNull String token_secret) {
        GarlaVelRestRequest.Account.socialsPut(this, REQUEST_APPEND_SOCIAL_TAG_VK, new VkSocialCallback(authUser.getNick(), authUser.getUid()), "vk", authUser.getUid(), token, token_secret, false);
    }

    /**
     * Same as appendTwitterSocial for Odnoklassniki under the ok code.
     */
    public void appendOdnoklassnikiSocial(@NonNull AuthUser authUser, @NonNull String token, @NonNull String token_secret) {
        GarlaVelRestRequest.Account.socialsPut(this, REQUEST_APPEND_SOCIAL_TAG_ODNOKLASSNIKI, new OdnoklassnikiSocialCallback(authUser.getNick(), authUser.getUid()), "ok", authUser.getUid(), token, token_secret, false);
    }

    /**
     * Same as appendTwitterSocial for Apple under the apple code.
     */
    private void appendAppleSocial(@NonNull AuthUser authUser, @NonNull String token, @NonNull String token_secret) {
        GarlaVelRestRequest
                .Account
                .socialsPut(
                        this,
                        REQUEST_APPEND_SOCIAL_TAG_APPLE,
                        new AppleSocialCallback(authUser.getNick(), authUser.getUid()),
                        "apple",
                        authUser.getUid(),
                        token,
                        token_secret,
                        false);
    }

    /**
     * Unlike the other networks, the id sent to the server is the Google server client id from
     * SecretKeeper, not the account uid, and no secret is sent; the account's nick and uid still
     * go to the callback for the local record.
     */
    private void appendGooglePlusSocial(@NonNull AuthUser authUser, @NonNull String token) {
        String googleServerClientId = mSecretKeeper.getGoogleServerClientId();

        GarlaVelRestRequest.Account.socialsPut(this, REQUEST_APPEND_SOCIAL_TAG_GPLUS, new GoogleSocialCallback(authUser.getNick(), authUser.getUid()), "ggl", googleServerClientId, token, null, false);
    }

    /**
     * Connected: creates the socials holder if missing and replaces the Facebook entry with a new
     * one marked hidden that carries the nick and id. Disconnected: drops the entry. Either way
     * the updated profile is returned to the activity and the rows are redrawn.
     */
    private void setFacebookSocial(boolean connected, @Nullable String nick, @Nullable String id) {
        if (connected) {
            if (user.social == null) {
                user.social = new UserSocials();
            }
            user.social.fb = new UserSocial();
            user.social.fb.is_hidden = true;
            user.social.fb.id = id;
            user.social.fb.nick = nick;
        } else {
            // Reached only from unlinkFacebookCallback.
            user.social.fb = null;
        }
        setResultWithProfile();
        updateSocialViews(user);
    }

    /**
     * Same as setFacebookSocial for the vk entry.
     */
    private void setVkSocial(boolean connected, @Nullable String nick, @Nullable String id) {
        if (connected) {
            if (user.social == null) {
                user.social = new UserSocials();
            }
            user.social.vk = new UserSocial();
            user.social.vk.is_hidden = true;
            user.social.vk.id = id;
            user.social.vk.nick = nick;
        } else {
            user.social.vk = null;
        }
        setResultWithProfile();
        updateSocialViews(user);
    }

    /**
     * Same as setFacebookSocial for the ok entry.
     */
    private void setOdnoklassnikiSocial(boolean connected, @Nullable String nick, @Nullable String id) {
        if (connected) {
            if (user.social == null) {
                user.social = new UserSocials();
            }
            user.social.ok = new UserSocial();
            user.social.ok.is_hidden = true;
            user.social.ok.id = id;
            user.social.ok.nick = nick;
        } else {
            user.social.ok = null;
        }
        setResultWithProfile();
        updateSocialViews(user);
    }

    /**
     * Same as setFacebookSocial for the apple entry.
     */
    private void setAppleSocial(boolean connected, @Nullable String nick, @Nullable String id) {
        if (connected) {
            if (user.social == null) {
                user.social = new UserSocials();
            }
            user.social.apple = new UserSocial();
            user.social.apple.is_hidden = true;
            user.social.apple.id = id;
            user.social.apple.nick = nick;
        } else {
            user.social.apple = null;
        }
        setResultWithProfile();
        updateSocialViews(user);
    }

    /**
     * Same as setFacebookSocial for the tw entry.
     */
    private void setTwitterSocial(boolean connected, @Nullable String nick, @Nullable String id) {
        if (connected) {
            if (user.social == null) {
                user.social = new UserSocials();
            }
            user.social.tw = new UserSocial();
            user.social.tw.is_hidden = true;
            user.social.tw.id = id;
            user.social.tw.nick = nick;
        } else {
            user.social.tw = null;
        }
        setResultWithProfile();
        updateSocialViews(user);
    }

    /**
     * Same as setFacebookSocial for the ggl entry; this one is protected while the others are
     * private.
     */
    protected void setGoogleSocial(boolean connected, @Nullable String nick, @Nullable String id) {
        if (connected) {
            if (user.social == null) {
                user.social = new UserSocials();
            }
            user.social.ggl = new UserSocial();
            user.social.ggl.is_hidden = true;
            user.social.ggl.id = id;
            user.social.ggl.nick = nick;
        } else {
            user.social.ggl = null;
        }
        setResultWithProfile();
        updateSocialViews(user);
    }

    /**
     * Sets RESULT_OK with the whole profile on the host activity. Each edit overwrites the
     * previous result, so the activity ends up with the latest profile rather than a list of
     * changes.
     */
    protected void setResultWithProfile() {
        Intent data = new Intent();
        data.putExtra(RESULT_PROFILE_KEY, user);
        getActivity().setResult(Activity.RESULT_OK, data);
    }

    protected void requestProfile(@NonNull Function1<User, Unit> callback) {
        // Starts the fetch only when hasTag returns false for the profile task tag; the callback
        // is passed straight through to the repository.
        if (!hasTag(TASK_PROFILE_TAG)) {
            mOwnProfileRepository.fetchProfile(this, TASK_PROFILE_TAG, callback);
        }
    }

    /**
     * Reached from onPendingResult with the changed_phone extra; the new number is then shown
     * masked by updateSocialViews.
     */
    public void setPhone(@NonNull String phone) {
        user.phone = phone;
        setResultWithProfile();
        updateSocialViews(user);
    }

    private void setEmail(String email) {
        // The reset-password notice is shown only when no email was set before; an empty string
        // counts as set here, so it does not trigger the notice.
        if (user.email == null) {
            ApiHub.getPrimaryApi().showInfoViewResource(coordinator, R.string.profile_settings_reset_password_notification, 0);
        }
        user.email = email;
        setResultWithProfile();
        updateSocialViews(user);
    }

    /**
     * Connected rows get the connected text and that color for both the main and bottom text;
     * others get the not-connected pair.
     */
    protected void setConnectedStatus(SettingsItemLayout socialLayout, boolean status) {
        socialLayout.setBottomText(status ? mConnectedString : mNotConnectedString);
        socialLayout.setMainTextColor(status ? mConnectedTextColor : mNotConnectedTextColor);
        socialLayout.setBottomTextColor(status ? mConnectedTextColor : mNotConnectedTextColor);
    }

    /**
     * Same replace-by-tag steps as the confirmation alerts. This alert has only an OK button and a
     * zero negative label, and neither of its click handlers does anything.
     */
    protected void showCannotUnbindAlert() {
        FragmentManager fragmentManager = getChildFragmentManager();
        CannotUnbindAlert cannotUnbindAlert = (CannotUnbindAlert) fragmentManager.findFragmentByTag(CANNOT_UNBIND_ALERT_TAG);
        if (cannotUnbindAlert != null) {
            cannotUnbindAlert.dismissAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        cannotUnbindAlert = new CannotUnbindAlert();
        cannotUnbindAlert.setResourceArguments(getActivity(), 0, R.string.profile_settings_last_network_cannot_unbind_error, android.R.string.ok, 0);
        cannotUnbindAlert.show(fragmentManager, CANNOT_UNBIND_ALERT_TAG);
    }

    protected void showLoadingDialog() {
        // showNow commits at once, so a hideLoadingDialog that follows can already find the dialog
        // by its tag.
        new StatusDialogFragment().showNow(getChildFragmentManager(), LOADING_DIALOG_TAG);
    }

    protected void hideLoadingDialog() {
        // Does nothing when no dialog is under the tag, so it can be called from both
        // showAuthError and the link callbacks; dismissAllowingStateLoss lets it run after state
        // was saved.
        DialogFragment f = (DialogFragment) getChildFragmentManager()
                .findFragmentByTag(LOADING_DIALOG_TAG);
        if (f != null) {
            f.dismissAllowingStateLoss();
        }
    }

    private void handleHighlightedItem(@Nullable String extraItem) {
        // A switch on a null string would throw, so this is only called from updateSocialViews
        // after the non-empty check.
        switch (extraItem) {
            case EXTRA_PASSWORD_RESET:
                mItemScrollPresenter.animateScrollAndHighLight(mResetPasswordView);
                break;
            default:
                break;
        }
    }

    /**
     * Links Facebook and, on success, records the network locally with the nick and id captured
     * when the callback was created.
     */
    private static final class FacebookSocialCallback extends FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment> {

        private String nick;
        private String id;

        private FacebookSocialCallback(String nick, String id) {
            this.nick = nick;
            this.id = id;
        }

        @Override
        public void onSuccessResponse(ProfileSettingsFragment target, int statusCode, RestResponse<Void> response) {
            super.onSuccessResponse(target, statusCode, response);
            target.setFacebookSocial(true, nick, id);
        }

        /**
         * Unlike the other link callbacks, a null error gets its own general message here instead
         * of reaching the base handler. A duplicate-registration error shows the duplicate message
         * and also skips the base handler; any other error goes to it.
         */
        @Override
        public void onErrorResponse(ProfileSettingsFragment target, int statusCode, @Nullable FunCorpRestError error) {
            if (error == null) {
                ApiHub.getPrimaryApi().showInfoViewResource(target.coordinator, R.string.error_webapps_general, 0);
                return;
            }

            if (TextUtils.equals(error.error, "social_register_duplicate")) {
                ApiHub.getPrimaryApi().showInfoViewResource(target.coordinator, R.string.sign_up_social_register_duplicate_error, 0);
                return;
            }
            super.onErrorResponse(target, statusCode, error);
        }

        /**
         * Hides the loading dialog opened by startFacebookAuth before the base class finishes.
         */
        @Override
        public void onFinish(ProfileSettingsFragment target) {
            target.hideLoadingDialog();
            super.onFinish(target);
        }
    }

    /**
     * Same as FacebookSocialCallback for Twitter, except that a null error is passed on to the
     * base handler.
     */
    private static final class TwitterSocialCallback extends FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment> {

        private String nick;
        private String id;

        private TwitterSocialCallback(String nick, String id) {
            this.nick = nick;
            this.id = id;
        }

        @Override
        public void onSuccessResponse(ProfileSettingsFragment target, int statusCode, RestResponse<Void> response) {
            super.onSuccessResponse(target, statusCode, response);
            target.setTwitterSocial(true, nick, id);
        }

        @Override
        public void onErrorResponse(ProfileSettingsFragment target, int statusCode, @Nullable FunCorpRestError error) {
            if (error != null && TextUtils.equals(error.error, "social_register_duplicate")) {
                ApiHub.getPrimaryApi().showInfoViewResource(target.coordinator, R.string.sign_up_social_register_duplicate_error, 0);
                return;
            }

            super.onErrorResponse(target, statusCode, error);
        }

        @Override
        public void onFinish(ProfileSettingsFragment target) {
            target.hideLoadingDialog();
            super.onFinish(target);
        }
    }

    /**
     * Same as TwitterSocialCallback for VK.
     */
    private static final class VkSocialCallback extends FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment> {

        private String nick;
        private String id;

        private VkSocialCallback(String nick, String id) {
            this.nick = nick;
            this.id = id;
        }

        @Override
        public void onSuccessResponse(ProfileSettingsFragment target, int statusCode, RestResponse<Void> response) {
            super.onSuccessResponse(target, statusCode, response);
            target.setVkSocial(true, nick, id);
        }

        @Override
        public void onErrorResponse(ProfileSettingsFragment target, int statusCode, @Nullable FunCorpRestError error) {
            if (error != null && TextUtils.equals(error.error, "social_register_duplicate")) {
                ApiHub.getPrimaryApi().showInfoViewResource(target.coordinator, R.string.sign_up_social_register_duplicate_error, 0);
                return;
            }

            super.onErrorResponse(target, statusCode, error);
        }

        @Override
        public void onFinish(ProfileSettingsFragment target) {
            target.hideLoadingDialog();
            super.onFinish(target);
        }
    }

    /**
     * Same as TwitterSocialCallback for Odnoklassniki.
     */
    private static final class OdnoklassnikiSocialCallback extends FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment> {

        private String nick;
        private String id;

        private OdnoklassnikiSocialCallback(String nick, String id) {
            this.nick = nick;
            this.id = id;
        }

        @Override
        public void onSuccessResponse(ProfileSettingsFragment target, int statusCode, RestResponse<Void> response) {
            super.onSuccessResponse(target, statusCode, response);
            target.setOdnoklassnikiSocial(true, nick, id);
        }

        @Override
        public void onErrorResponse(ProfileSettingsFragment target, int statusCode, @Nullable FunCorpRestError error) {
            if (error != null && TextUtils.equals(error.error, "social_register_duplicate")) {
                ApiHub.getPrimaryApi().showInfoViewResource(target.coordinator, R.string.sign_up_social_register_duplicate_error, 0);
                return;
            }

            super.onErrorResponse(target, statusCode, error);
        }

        @Override
        public void onFinish(ProfileSettingsFragment target) {
            target.hideLoadingDialog();
            super.onFinish(target);
        }
    }

    /**
     * Same as TwitterSocialCallback for Apple; its constructor is public while the others are
     * private.
     */
    private static final class AppleSocialCallback extends FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment> {

        private String nick;
        private String id;

        public AppleSocialCallback(String nick, String id) {
            this.nick = nick;
            this.id = id;
        }

        @Override
        public void onSuccessResponse(ProfileSettingsFragment target, int statusCode, RestResponse<Void> response) {
            super.onSuccessResponse(target, statusCode, response);
            target.setAppleSocial(true, nick, id);
        }

        @Override
        public void onErrorResponse(ProfileSettingsFragment target, int statusCode, @Nullable FunCorpRestError error) {
            if (error != null && TextUtils.equals(error.error, "social_register_duplicate")) {
                ApiHub.getPrimaryApi().showInfoViewResource(target.coordinator, R.string.sign_up_social_register_duplicate_error, 0);
                return;
            }

            super.onErrorResponse(target, statusCode, error);
        }

        @Override
        public void onFinish(ProfileSettingsFragment target) {
            target.hideLoadingDialog();
            super.onFinish(target);
        }
    }

    /**
     * Confirmation shown by disconnectFacebook: Yes passes the parent fragment to
     * onFacebookAlertConfirmed and No does nothing. The cast of getParentFragment holds because
     * the disconnect methods add it through this fragment's child fragment manager.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static class DeleteFacebookAlert extends AlertDialogFragment {

        @Override
        public void onNegativeClick() {
            //Empty
        }

        @Override
        public void onPositiveClick() {
            ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) getParentFragment();
            onFacebookAlertConfirmed(profileSettingsFragment);
        }
    }

    /**
     * Same as DeleteFacebookAlert for Odnoklassniki.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static class DeleteOdnoklassnikiAlert extends AlertDialogFragment {

        @Override
        public void onNegativeClick() {
            //Empty
        }

        @Override
        public void onPositiveClick() {
            ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) getParentFragment();
            onOdnoklassnikiAlertConfirmed(profileSettingsFragment);
        }
    }

    /**
     * Same as DeleteFacebookAlert for VK.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static class DeleteVKAlert extends AlertDialogFragment {

        @Override
        public void onNegativeClick() {
            //Empty
        }

        @Override
        public void onPositiveClick() {
            ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) getParentFragment();
            onVkAlertConfirmed(profileSettingsFragment);
        }
    }

    /**
     * Same as DeleteFacebookAlert for Google.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static class DeleteGPlusAlert extends AlertDialogFragment {

        @Override
        public void onNegativeClick() {
            //Empty
        }

        @Override
        public void onPositiveClick() {
            ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) getParentFragment();
            onGooglePlusAlertConfirmed(profileSettingsFragment);
        }
    }

    /**
     * Same as DeleteFacebookAlert for Apple.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static class DeleteAppleAlert extends AlertDialogFragment {

        @Override
        public void onNegativeClick() {
            //Empty
        }

        @Override
        public void onPositiveClick() {
            ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) getParentFragment();
            onAppleAlertConfirmed(profileSettingsFragment);
        }
    }

    /**
     * Same as TwitterSocialCallback for Google, except that the duplicate message is shown through
     * showViewResource with the DATA_ERROR type.
     */
    private static final class GoogleSocialCallback extends FailoverGarlaVelRestCallback<Void, ProfileSettingsFragment> {

        private String nick;
        private String id;

        private GoogleSocialCallback(String nick, String id) {
            this.nick = nick;
            this.id = id;
        }

        @Override
        public void onSuccessResponse(ProfileSettingsFragment target, int statusCode, RestResponse<Void> response) {
            super.onSuccessResponse(target, statusCode, response);
            target.setGoogleSocial(true, nick, id);
        }

        @Override
        public void onErrorResponse(ProfileSettingsFragment target, int statusCode, @Nullable FunCorpRestError error) {
            if (error != null && TextUtils.equals(error.error, "social_register_duplicate")) {
                ApiHub.getPrimaryApi().showViewResource(target.coordinator, R.string.sign_up_social_register_duplicate_error, ApiHub.ErrorType.DATA_ERROR, 0);
                return;
            }

            super.onErrorResponse(target, statusCode, error);
        }

        @Override
        public void onFinish(ProfileSettingsFragment target) {
            target.hideLoadingDialog();
            super.onFinish(target);
        }
    }

    /**
     * Same as DeleteFacebookAlert for Twitter.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static class DeleteTwitterAlert extends AlertDialogFragment {

        @Override
        public void onNegativeClick() {
            //Empty
        }

        @Override
        public void onPositiveClick() {
            ProfileSettingsFragment profileSettingsFragment = (ProfileSettingsFragment) getParentFragment();
            onTwitterAlertConfirmed(profileSettingsFragment);
        }
    }

    /**
     * Shown by showCannotUnbindAlert; neither button handler does anything.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static class CannotUnbindAlert extends AlertDialogFragment {

        @Override
        public void onNegativeClick() {
            //Empty
        }

        @Override
        public void onPositiveClick() {
            //Empty
        }
    }

    /**
     * Starts an activity for a result from the given fragment after logging the call. A null
     * intent is dropped without any signal, so nothing starts and no result ever reaches
     * onPendingResult.
     */
    public static void safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null)
            return;
        fragment.startActivityForResult(intent, requestCode);
    }
}
