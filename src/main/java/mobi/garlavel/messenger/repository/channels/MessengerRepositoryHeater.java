/*
 * Keeps the channel ORM repository open while any messenger activity or chat-list fragment is
 * started. init registers activity callbacks. For MenuActivity these also register fragment
 * callbacks, which reach nested fragments too. Start and stop events on the watched screens
 * acquire and release a shared count. The repository opens when the count leaves zero and closes
 * when it returns to zero.
 */
package mobi.garlavel.messenger.repository.channels;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.lifecycle.ActivityLifecycleCallbacksAdapter;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.messenger.MessengerBaseActivity;
import mobi.garlavel.messenger.ui.chatlist.ChatListFragment;

@Singleton
public class MessengerRepositoryHeater {

    private final FragmentCallbacks fragmentCallbacks = new FragmentCallbacks();
    private final ActivityCallbacks activityCallbacks = new ActivityCallbacks();
    private final ChannelOrmRepository channelOrmRepository;
    private final Application application;
    /**
     * The number of started holders; the repository is open exactly while this is above zero.
     */
    private int openCount;

    @Inject
    public MessengerRepositoryHeater(ChannelOrmRepository channelOrmRepository, Application application) {
        this.channelOrmRepository = channelOrmRepository;
        this.application = application;
    }

    /**
     * Call once; a second call would register the callbacks twice and count every start and stop
     * double.
     */
    public void init() {
        application.registerActivityLifecycleCallbacks(activityCallbacks);
    }

    /**
     * Example: an activity starts (0 to 1, opens), the chat list starts (1 to 2), the activity
     * stops (2 to 1, stays open), the chat list stops (1 to 0, closes).
     */
    private void acquireRepository() {
        if (openCount == 0) {
            channelOrmRepository.openRepository();
        }
        openCount++;
    }

    private void releaseRepository() {
        openCount--;
        if (openCount == 0) {
            channelOrmRepository.closeRepository();
        }
    }

    private class ActivityCallbacks extends ActivityLifecycleCallbacksAdapter {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof MenuActivity) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                // The true flag also delivers events for child fragments, so a nested
                // ChatListFragment is counted as well.
                fm.registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity instanceof MenuActivity) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                // Unregistering on destroy keeps a finished MenuActivity's fragment manager from
                // reporting further events.
                fm.unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (activity instanceof MessengerBaseActivity) {
                acquireRepository();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (activity instanceof MessengerBaseActivity) {
                releaseRepository();
            }
        }
    }

    private class FragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

        @Override
        public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
            if (f instanceof ChatListFragment) {
                acquireRepository();
            }
        }

        @Override
        public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
            if (f instanceof ChatListFragment) {
                releaseRepository();
            }
        }
    }
}
