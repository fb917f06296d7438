/*
 * Turns a main-menu item name into the fragment for that tab. getFragment takes flags and extras
 * from the activity intent, or from an optional data Intent, and picks the tab by a
 * case-insensitive name match. It then delegates to a per-tab helper, and most helpers check the
 * auth session: users who fail the check get a profile stub from NonMenuFragmentCreator instead of
 * the real screen. Several branches remove extras from the intent after reading them, so a later
 * call with the same intent no longer carries them. supports accepts the same eight names that
 * getFragment handles.
 */
package mobi.garlavel.main.menu.navigation.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.explore2.criterion.ExploreTwoCriterion;
import mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment;
import mobi.garlavel.gallery.GalleryFactory;
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.search.explore.ExploreMainFragment;
import mobi.garlavel.social.auth.AuthSessionManager;

@ActivityScope
public class MenuFragmentCreator implements FragmentCreator {
    private final NotificationCounterManagerDelegate notificationCounterManager;
    private final NonMenuFragmentCreator nonMenuFragmentCreator;
    private final AuthSessionManager authSessionManager;
    private final AnonCollectiveCriterion anonCollectiveCriterion;
    /**
     * Only a gallery-backed tab (FEATURED, RECOMMENDED, COLLECTIVE or SUBSCRIPTIONS) calls get()
     * on this Lazy. Building the other tabs never resolves the gallery factory.
     */
    private final Lazy<GalleryFactory> galleryFactory;
    private final Context context;
    private final GeoCriterion geoCriterion;
    private final Activity activity;
    private final NewMessengerNavigator messengerNavigator;
    private final ExploreTwoCriterion exploreTwoCriterion;
    /**
     * Names accepted by supports; the list is filled once in the constructor and matched
     * case-insensitively, so "chat" and "CHAT" both pass.
     */
    private final List<String> supportedMenuItemNames = new ArrayList<>();

    @Inject
    public MenuFragmentCreator(NotificationCounterManagerDelegate notificationCounterManager, AuthSessionManager authSessionManager,
                               NonMenuFragmentCreator nonMenuFragmentCreator, Lazy<GalleryFactory> galleryFactory,
                               Context context, AppCompatActivity activity, GeoCriterion geoCriterion, NewMessengerNavigator messengerNavigator,
                               AnonCollectiveCriterion anonCollectiveCriterion, ExploreTwoCriterion exploreTwoCriterion) {
        this.notificationCounterManager = notificationCounterManager;
        this.nonMenuFragmentCreator = nonMenuFragmentCreator;
        this.context = context;
        this.geoCriterion = geoCriterion;
        this.activity = activity;
        this.messengerNavigator = messengerNavigator;
        this.authSessionManager = authSessionManager;
        this.anonCollectiveCriterion = anonCollectiveCriterion;
        this.galleryFactory = galleryFactory;
        this.exploreTwoCriterion = exploreTwoCriterion;

        // These eight entries must stay in step with the branches of getFragment. A name listed
        // here but not handled there would make supports return true while getFragment returns
        // null.
        supportedMenuItemNames.add(MainMenuItem.CHAT.name());
        supportedMenuItemNames.add(MainMenuItem.FEATURED.name());
        supportedMenuItemNames.add(MainMenuItem.EXPLORE.name());
        supportedMenuItemNames.add(MainMenuItem.COLLECTIVE.name());
        supportedMenuItemNames.add(MainMenuItem.SUBSCRIPTIONS.name());
        supportedMenuItemNames.add(MainMenuItem.MY_PROFILE.name());
        supportedMenuItemNames.add(MainMenuItem.MAP.name());
        supportedMenuItemNames.add(MainMenuItem.RECOMMENDED.name());
    }

    private Fragment createDefaultChatFragment(@Nullable Bundle extras) {
        return createChatFragment(extras);
    }

    /**
     * The real screen is shown to users with a valid auth session, or to anyone when anonymous
     * collective access is enabled. Everyone else gets the COLLECTIVE stub, and the intent is left
     * untouched. The cache flag is the inverse of restartFragment: restart true gives
     * ARG_RESTORE_FROM_CACHE false.
     */
    private Fragment createCollectiveFragment(Bundle extras, Intent intent, boolean restartFragment) {
        if (authSessionManager.getAuthSession().isValid() || anonCollectiveCriterion.isAnonCollectiveEnabled()) {
            extras.putBoolean("ARG_RESTORE_FROM_CACHE", !restartFragment);
            // Removed after extras were read, so a later getFragment call with the same intent no
            // longer sees the initial content id.
            intent.removeExtra("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID");
            return galleryFactory.get().getMenuFragment(MainMenuItem.COLLECTIVE, extras);
        } else {
            return NonMenuFragmentCreator.createProfileStub(MainMenuItem.COLLECTIVE);
        }
    }

    /**
     * This method never sets both flags. With restartAppState true, only RESET_UNREAD_PROGRESS is
     * set. With it false, ARG_RESTORE_FROM_CACHE is set only when the featured counter is 0.
     * Example: counter 3 and no restart sets neither flag, so any value already in extras from the
     * intents stays as it was.
     */
    private Fragment createFeaturedFragment(Intent intent, Bundle extras, boolean restartAppState) {
        if (notificationCounterManager.getFeaturedCounter() == 0 && !restartAppState) {
            extras.putBoolean("ARG_RESTORE_FROM_CACHE", true);
        }
        if (restartAppState) {
            extras.putBoolean("RESET_UNREAD_PROGRESS", true);
        }
        intent.removeExtra("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID");
        // The collective announce extra is cleared only on this tab's path.
        intent.removeExtra("intent.put_collective_announce");
        return galleryFactory.get().getMenuFragment(MainMenuItem.FEATURED, extras);
    }

    private Fragment createMapFragment(@Nullable Bundle extras) {
        if (authSessionManager.isUserLoggedIn()) {
            return NonMenuFragmentCreator.createMapFragment(activity, geoCriterion, extras);
        } else {
            return NonMenuFragmentCreator.createProfileStub(MainMenuItem.MAP);
        }
    }

    /**
     * Logged-out users get the CHAT stub. Logged-in users who are blocked in the messenger get the
     * blocked screen, and the extras are not used. Otherwise the extras go to the new chat as they
     * are.
     */
    private Fragment createChatFragment(@Nullable Bundle extras) {
        if (authSessionManager.isUserLoggedIn()) {
            if (authSessionManager.getAuthSession().isBlockedInMessenger()) {
                return messengerNavigator.getChatBlockedScreen();
            } else {
                return messengerNavigator.getNewChat(extras);
            }
        } else {
            return NonMenuFragmentCreator.createProfileStub(MainMenuItem.CHAT);
        }
    }

    /**
     * Unlike the other gallery tabs, this one has no login check, so RECOMMENDED is built for any
     * user. The cache flag is the inverse of restartFragment.
     */
    private Fragment createRecommendedFragment(Bundle extras, Intent intent, boolean restartFragment) {
        extras.putBoolean("ARG_RESTORE_FROM_CACHE", !restartFragment);
        intent.removeExtra("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID");
        return galleryFactory.get().getMenuFragment(MainMenuItem.RECOMMENDED, extras);
    }

    /**
     * Starts from a fresh Bundle, so intent and data extras never reach this tab. The only
     * argument is the cache flag, which is set when the subscriptions counter is 0 and no restart
     * was requested.
     */
    private Fragment createSubscriptionsFragment(boolean restartFragment) {
        if (authSessionManager.isUserLoggedIn()) {
            Bundle extras = new Bundle();
            if (notificationCounterManager.getSubscriptionsCounter() == 0 && !restartFragment) {
                extras.putBoolean("ARG_RESTORE_FROM_CACHE", true);
            }
            return galleryFactory.get().getMenuFragment(MainMenuItem.SUBSCRIPTIONS, extras);
        } else {
            return NonMenuFragmentCreator.createProfileStub(MainMenuItem.SUBSCRIPTIONS);
        }
    }


    /**
     * The match is case-insensitive, so the incoming name need not use the enum's exact case.
     * className must not be null, or equalsIgnoreCase throws.
     */
    private boolean matchesMenuItem(String className, MainMenuItem mainMenuItem) {
        return className.equalsIgnoreCase(mainMenuItem.name());
    }

    /**
     * intent must be non-null; its extras, or an empty Bundle when it has none, become the base
     * arguments for the tab. Returns null when the name matches no tab.
     */
    @Override
    @Nullable
    public Fragment getFragment(String className, Object data, Intent intent) {
        Fragment fragment = null;
        MainMenuItem startFragment = null;
        boolean restartFragment;
        Bundle extras = intent.getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        // A data Intent takes over in three ways. Its restart flag (default true) replaces the
        // activity intent's, its start-fragment item overrides className, and its extras are
        // merged on top, so the data value wins on a shared key. Example: className "CHAT" with
        // data carrying FEATURED and restart false builds FEATURED with restartFragment false.
        if (data instanceof Intent) {
            Intent dataIntent = (Intent) data;
            restartFragment = dataIntent.getBooleanExtra("intent.restart_fragment", true);
            // The extra must hold a MainMenuItem or be absent; any other serializable value makes
            // this cast throw ClassCastException.
            startFragment = (MainMenuItem) dataIntent.getSerializableExtra("intent.start_fragment");
            if (startFragment != null) {
                className = startFragment.name();
            }
            Bundle dataExtras = dataIntent.getExtras();
            if (dataExtras != null) {
                extras.putAll(dataExtras);
            }
        } else {
            // Without a data Intent, the flag comes from the activity intent and defaults to true.
            // A value of true turns off cache restore in the tabs that use it.
            restartFragment = intent.getBooleanExtra("intent.restart_fragment", true);
        }
        if (matchesMenuItem(className, MainMenuItem.CHAT)) {
            // Chat name and title are removed after extras were read, so a later call with the
            // same intent no longer carries them.
            if (intent.hasExtra("PARAM_CHAT_NAME")) {
                intent.removeExtra("PARAM_CHAT_NAME");
            }
            if (intent.hasExtra("PARAM_CHAT_TITLE")) {
                intent.removeExtra("PARAM_CHAT_TITLE");
            }
            fragment = createDefaultChatFragment(extras);
        } else if (matchesMenuItem(className, MainMenuItem.FEATURED)) {
            fragment = createFeaturedFragment(intent, extras, restartFragment);
        } else if (matchesMenuItem(className, MainMenuItem.EXPLORE)) {
            // The explore criterion picks the implementation, and neither fragment receives
            // extras.
            fragment = exploreTwoCriterion.isEnabled() ? new ExploreTwoFragment() : new ExploreMainFragment();
        } else if (matchesMenuItem(className, MainMenuItem.RECOMMENDED)) {
            fragment = createRecommendedFragment(extras, intent, restartFragment);
        } else if (matchesMenuItem(className, MainMenuItem.COLLECTIVE)) {
            fragment = createCollectiveFragment(extras, intent, restartFragment);
        } else if (matchesMenuItem(className, MainMenuItem.SUBSCRIPTIONS)) {
            fragment = createSubscriptionsFragment(restartFragment);
        } else if (matchesMenuItem(className, MainMenuItem.MY_PROFILE)) {
            // data is passed on as given: it may be an Intent, another object or null, depending
            // on the caller.
            fragment = nonMenuFragmentCreator.createProfile(context, data);
        } else if (className.equalsIgnoreCase(MainMenuItem.MAP.name())) {
            // Cleared the same way as the chat extras, so the flag is not seen again on a later
            // call with this intent.
            if (intent.hasExtra("PARAM_SHOW_REQUESTS_ON_START")) {
                intent.removeExtra("PARAM_SHOW_REQUESTS_ON_START");
            }
            fragment = createMapFragment(extras);
        }
        return fragment;
    }

    @Override
    public boolean supports(String className) {
        // This checks the name exactly as passed. getFragment may still switch to another tab when
        // data carries a start-fragment item.
        for (String name : supportedMenuItemNames) {
            if (className.equalsIgnoreCase(name)) {
                return true;
            }
        }

        return false;
    }
}
