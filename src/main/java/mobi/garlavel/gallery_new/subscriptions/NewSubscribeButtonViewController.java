/*
 * Drives the follow button on a gallery item for one user, and setUser must come before attach.
 * attach binds a ViewHolder only when the user is set, not yet followed and the fragment is not a
 * NewUserGalleryFragment. It then observes the subscription manager and redraws the button from
 * each Resource. A tap bounces the button and either opens sign-in or flips the state at once and
 * asks the manager to subscribe or unsubscribe; pending blocks further taps until a non-loading
 * update arrives. Child fragment resumes redraw from the cached user, and detach undoes what
 * attach set up.
 */
package mobi.garlavel.gallery_new.subscriptions;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.lifecycle.Observer;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.americasbestpics.R;
import com.safedk.android.utils.Logger;

import app.ui.ViewAnimations;

import mobi.garlavel.arch.ViewController;

import mobi.garlavel.security.HardcodeFeedController;

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;

import java.util.Arrays;

import mobi.garlavel.data.user.UserSubscribesManager;

import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewUserGalleryFragment;
import mobi.garlavel.rest.FunCorpRestErrorException;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.social.auth.AuthActivity;
import mobi.garlavel.social.auth.AuthSessionManager;

import org.apache.commons.lang3.StringUtils;

import mobi.garlavel.arch.view.commons.PresenterLifecycle;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;

import mobi.garlavel.gallery.TrackingValueProvider;

import mobi.garlavel.messenger.repository.livedata.Resource;

import app.api.ApiHub;

import co.milavia.bricks.extras.utils.ViewUtils;

public class NewSubscribeButtonViewController implements ViewController {
    /**
     * Runs on each emission from the manager's LiveData. While the Resource is loading, the
     * holder's pending flag stays true, so taps are ignored until a non-loading update for the
     * same user arrives.
     */
    private final Observer<Resource<User>> userObserver = new Observer<Resource<User>>() {
        @Override
        public void onChanged(@Nullable Resource<User> resource) {
            if (resource == null) {
                return;
            }

            User responseUser = resource.data;
            if (responseUser != null) {
                viewHolder.applySubscriptionState(responseUser.id, responseUser.is_in_subscriptions, Resource.isLoading(resource));
            }

            if (Resource.isError(resource)) {
                Throwable t = resource.error;
                if (t instanceof FunCorpRestErrorException) {
                    FunCorpRestError error = ((FunCorpRestErrorException) t).getFunCorpRestError();
                    // Only a 403 carrying the "you_are_blocked" code raises the blocked-profile
                    // alert; other errors leave the button as it was last drawn.
                    if (error.status == 403 && TextUtils.equals(error.error, "you_are_blocked")) {
                        ApiHub.getPrimaryApi().showFragmentResourceWithKind(fragment, R.string.blocked_user_profile_open_alert, ApiHub.ErrorType.REST, 0);
                    }
                }
            }

        }
    };

    private final NewGalleryFragment fragment;
    private final AuthSessionManager authHelper;
    private ViewHolder viewHolder;
    /**
     * Guards attach and detach so their setup and teardown each run at most once per pairing.
     */
    private boolean bound;
    /**
     * Lifecycle owner for the LiveData observation; attach starts it and detach stops it.
     */
    private final PresenterLifecycle disposables = new PresenterLifecycle();
    private final TrackingValueProvider repository;
    private HardcodeFeedController accessPolicy;
    /**
     * Shared with the ViewHolder and SubscriptionActions, which read it and write its subscription
     * flag. detach clears it, so setUser must be called again before the next attach.
     */
    private User user;
    private final UserSubscribesManager subscriptionsManager;
    private final RenameSubscribeToFollowCriterion settings;

    public NewSubscribeButtonViewController(NewGalleryFragment fragment,
                                      UserSubscribesManager subscriptionsManager,
                                      TrackingValueProvider repository,
                                      RenameSubscribeToFollowCriterion settings,
                                      AuthSessionManager authHelper,
                                      HardcodeFeedController accessPolicy) {
        this.repository = repository;
        this.subscriptionsManager = subscriptionsManager;
        this.fragment = fragment;
        this.authHelper = authHelper;
        this.accessPolicy = accessPolicy;
        this.settings = settings;
    }

    @Override
    public void detach() {
        if (!bound) {
            return;
        }

        bound = false;
        // The manager state for this user is cleared before user is nulled below.
        subscriptionsManager.clear(user);
        disposables.detach();
        fragment.getChildFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
        viewHolder.unbind();
        viewHolder = null;
        user = null;
    }

    @Override
    public void attach(View view) {
        if (bound) {
            return;
        }

        // Nothing is bound when setUser was not called, when the user is already followed, or on a
        // NewUserGalleryFragment. In those cases bound stays false, so detach does nothing.
        if (user == null || user.is_in_subscriptions || fragment instanceof NewUserGalleryFragment) {
            return;
        }

        // Registered non-recursively, so only direct children of the fragment trigger
        // onFragmentResumed.
        fragment.getChildFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallbacks, false);
        bound = true;
        // The holder's constructor already draws the button from user, before the observation
        // below starts.
        viewHolder = new ViewHolder(view);
        disposables.attach();
        subscriptionsManager.isUserInSubscriptions(user).observe(disposables, userObserver);
    }

    /**
     * Hides the tap zone only while bound, and only once the user has become followed.
     */
    public void hideTapZone() {
        if (!bound) {
            return;
        }
        if (user.is_in_subscriptions) {
            ViewUtils.setViewVisibility(viewHolder.mSubscribeButtonTapZone, false);
        }
    }

    protected class ViewHolder extends BaseControllerViewHolder {

        @BindView (R.id.subscribeButtonTapZone)
        ViewGroup mSubscribeButtonTapZone;

        @BindView (R.id.subscribeButton)
        TextView mSubscribeButton;

        @BindString (R.string.profile_action_follow)
        String mProfileActionFollowString;

        @BindString (R.string.profile_action_follow_2)
        String mProfileActionFollow;

        @BindString (R.string.profile_action_following)
        String mProfileActionFollowingString;

        @BindString (R.string.profile_action_following_2)
        String mProfileActionFollowing;
        private final SubscriptionActions actions = new SubscriptionActions();

        /**
         * Set when a request starts and cleared by the next non-loading update; onSubscribeClick
         * ignores taps while it is true.
         */
        private boolean pending;
        private final Animator bounceAnimator;

        public ViewHolder(View view) {
            super(view);
            bounceAnimator = AnimatorInflater.loadAnimator(view.getContext(), R.animator.bounce);
            bounceAnimator.setInterpolator(new LinearOutSlowInInterpolator());

            // The zone is shown only for users who are not blocked and only in feeds that
            // shouldShowTapZone accepts.
            if (user != null && shouldShowTapZone() && !user.is_blocked) {
                ViewUtils.setViewVisibility(mSubscribeButtonTapZone, true);
                applySubscriptionState(user.id, user.is_in_subscriptions, false);
            } else {
                ViewUtils.setViewVisibility(mSubscribeButtonTapZone, false);
            }
        }

        @Override
        public void unbind() {

            ViewAnimations.cancelAnimator(bounceAnimator);
            super.unbind();
        }

        @OnClick (R.id.subscribeButtonTapZone)
        void onSubscribeClick() {
            // The bounce plays on every tap, even when the toggle is skipped.
            playBounce();
            if (actions != null && !pending) {
                actions.toggleSubscription();
            }
        }

        private void playBounce() {
            // Cancelling first makes quick repeated taps restart the bounce from the beginning.
            ViewAnimations.cancelAnimator(bounceAnimator);
            bounceAnimator.setTarget(mSubscribeButton);
            bounceAnimator.start();
        }

        /**
         * True for the attach category, or for the from-param values feat and coll, or for any
         * value starting with channel: or tag:. For example "tag:cats" passes and "top" does not,
         * while null passes only in the attach category.
         */
        private boolean shouldShowTapZone() {
            String feedType = repository.getFromParam();
            boolean isAttach = "attach".equals(repository.getCategory());
            if (isAttach) {
                return true;
            }
            return Arrays.asList("feat", "coll").contains(feedType) || feedType != null && (feedType.startsWith("channel:") || feedType.startsWith("tag:"));
        }

        private void applySubscriptionState(String uid, boolean isInSubscriptions, boolean pending) {
            // Ignores states whose id does not match the current user's uid, and any state that
            // arrives after user was cleared.
            if (user == null || uid == null || !user.getUid().equals(uid)) {
                return;
            }
            // Writes the state back into the shared User so that toggleSubscription and
            // hideTapZone see it.
            user.is_in_subscriptions = isInSubscriptions;
            mSubscribeButton.setActivated(isInSubscriptions);
            String profileActions;
            if (isInSubscriptions) {
                profileActions = mProfileActionFollowingString;
            } else {
                profileActions = mProfileActionFollowString;
            }


            // With the setting on, the label's first letter is capitalized, so "following" becomes
            // "Following".
            if (settings.isRenameSubscribeToFollowEnabled()) {
                mSubscribeButton.setText(StringUtils.capitalize(profileActions));

            } else {
                mSubscribeButton.setText(profileActions);
            }
            this.pending = pending;
        }
    }


    private class SubscriptionActions {

        /**
         * Does nothing in hardcode feed mode or without a user. Users who are not signed in are
         * sent to sign-in instead of toggling.
         */
        public void toggleSubscription() {
            if (accessPolicy.isFeedHardcodeModeEnabled()) {
                return;
            }
            if (user == null) {
                return;
            }
            if (!authHelper.isAuthorized()) {
                openAuth();
                return;
            }
            if (user.is_in_subscriptions) {
                unsubscribe(user.getUid());
            } else {
                subscribe(user.getUid());
            }
        }

        /**
         * The button is redrawn as followed and pending before the request, so it changes at once;
         * the observer later redraws it from the manager's result.
         */
        public void subscribe(String uid) {
            viewHolder.applySubscriptionState(uid, true, true);
            subscriptionsManager.subscribe(user, repository.getFromParam());
        }

        public void unsubscribe(String uid) {
            viewHolder.applySubscriptionState(uid, false, true);
            subscriptionsManager.unsubscribe(user);
        }

        private void openAuth() {
            // requireActivity throws if the fragment is no longer attached to an activity.
            Intent intent = AuthActivity.createIntent(fragment.requireActivity(), "subscribe_user");
            startActivitySafely(fragment, intent);
        }

        // Logs the call and skips a missing intent
        private void startActivitySafely(Fragment target, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return;
            }
            target.startActivity(intent);
        }
    }

    /**
     * When a child fragment resumes, the button is redrawn from the cached user without marking it
     * pending.
     */
    private final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            if (!bound) {
                return;
            }
            if (user == null) {
                return;
            }
            viewHolder.applySubscriptionState(user.id, user.is_in_subscriptions, false);
        }
    };

    /**
     * Must be called before attach; a null or already followed user keeps attach from binding.
     */
    public void setUser(User user) {
        this.user = user;
    }
}
