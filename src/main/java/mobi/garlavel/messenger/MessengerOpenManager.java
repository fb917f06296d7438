/*
 * Tracks whether the user is inside the messenger part of the app and tells listeners when that
 * state flips. register() hooks activity lifecycle callbacks on the application and an observer on
 * the given lifecycle. For menu, messenger-base and permission activities it also watches fragment
 * resumes. A resumed IMessengerFragment marks the state open. A resumed BaseFragment marks it
 * closed unless the menu's search is shown. Resuming any other activity except StartActivity, or
 * the lifecycle stopping, also marks it closed. All paths go through the shared messengerOpen
 * flag, so listeners fire only on a real change.
 */
package mobi.garlavel.messenger;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import co.milavia.bricks.extras.fragment.BaseFragment;

import java.util.Set;

import mobi.garlavel.util.LifecycleUtils;

import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.permission.PermissionActivity;
import mobi.garlavel.splash.StartActivity;

public class MessengerOpenManager {

    /**
     * One instance is shared by every tracked activity, so the unregister call in
     * onActivityDestroyed removes exactly the object that onActivityCreated registered.
     */
    private final FragmentVisibilityCallbacks fragmentCallbacks = new FragmentVisibilityCallbacks();
    private final Application application;
    private final Lifecycle lifecycle;
    private final Set<MessengerOpenListener> listeners = new ArraySet<>();
    /**
     * Starts false, so close events before the first open notify nobody.
     */
    private boolean messengerOpen;

    public MessengerOpenManager(
            Application application,
            Lifecycle lifecycle
    ) {
        this.application = application;
        this.lifecycle = lifecycle;
    }

    /**
     * Activities matching here are cast to FragmentActivity in the callbacks below. Any type added
     * to this check must extend FragmentActivity, or the cast throws ClassCastException.
     */
    private boolean isOpenActivityType(Activity activity) {
        return activity instanceof MenuActivity
                || activity instanceof MessengerBaseActivity
                || activity instanceof PermissionActivity;
    }

    private void notifyOpenState(boolean openState) {
        if (messengerOpen != openState) {
            messengerOpen = openState;
            // Listeners are notified from a copy of the set, so a listener that adds another
            // listener during the callback does not break the iteration.
            for (MessengerOpenListener listener : new ArraySet<>(listeners)) {
                if (openState) {
                    listener.onMessengerOpened();
                } else {
                    listener.onMessengerLeaved();
                }
            }
        }
    }

    public void addListener(MessengerOpenListener listener) {
        // The set drops duplicates, so a listener added twice is still called once per change.
        listeners.add(listener);
    }

    /**
     * Registers new callback objects on each call. Calling this twice would deliver every event
     * twice, although the flag check still suppresses repeated notifications.
     */
    public void register() {
        application.registerActivityLifecycleCallbacks(new ActivityStateCallbacks());
        LifecycleUtils.addObserver(lifecycle, new ProcessLifecycleObserver());
    }

    private class ActivityStateCallbacks extends app.lifecycle.ActivityLifecycleCallbacksAdapter {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Passing false limits the callbacks to fragments held directly by the activity's
            // manager. Child fragments nested inside them are not reported.
            if (isOpenActivityType(activity)) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallbacks, false);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (isOpenActivityType(activity)) {
                ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // StartActivity is excluded, so resuming it leaves the current state unchanged.
            if (!(activity instanceof StartActivity) && !isOpenActivityType(activity)) {
                notifyOpenState(false);
            }
        }
    }

    private class FragmentVisibilityCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

        @Override
        public void onFragmentResumed(FragmentManager fm, Fragment f) {
            FragmentActivity activity = f.getActivity();

            if (f instanceof IMessengerFragment) {
                notifyOpenState(true);
            } else if (f instanceof BaseFragment) {
                // If the menu activity is showing its search, a resumed base fragment does not
                // close the messenger state.
                boolean homeFeedWithSearch = (activity instanceof MenuActivity)
                        && ((MenuActivity) activity).getMenuController().isSearchShown();
                if (!homeFeedWithSearch) {
                    notifyOpenState(false);
                }
            }
        }
    }

    /**
     * Stopping the observed lifecycle always marks the state closed.
     */
    class ProcessLifecycleObserver implements DefaultLifecycleObserver {
        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            notifyOpenState(false);
        }
    }

}
