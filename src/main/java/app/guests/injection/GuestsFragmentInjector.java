/*
 * Fills a GuestsFragment's dependency fields through static setters that keep no state of their
 * own. Each setter writes a different field, so the calls can come in any order.
 */
package app.guests.injection;

import mobi.garlavel.profile.guests.lastguest.LastGuestRepository;

import app.analytics.AnalyticsEventSender;

import app.navigation3.UserActionRouting;

import app.profile2.AvatarUrlResolver;

import cache.GuestFeedCacheRepository;

import mobi.garlavel.profile.guests.GuestsFragment;

import subscription.NicknameColorProvider;

// Assigns the injected dependencies to the fields of GuestsFragment.
public final class GuestsFragmentInjector {
    /**
     * Writes straight into the fragment's field, so that field must be reachable from this class.
     * A null dependency is stored as given, with no check.
     */
    public static void injectAvatarUrlProvider(GuestsFragment fragment, AvatarUrlResolver dependency) {
        fragment.avatarUrlProvider = dependency;
    }

    public static void injectInnerEventsTracker(GuestsFragment fragment, AnalyticsEventSender dependency) {
        fragment.innerEventsTracker = dependency;
    }

    /**
     * Calling a setter again replaces the earlier value instead of failing.
     */
    public static void injectLastGuestRepository(GuestsFragment fragment, LastGuestRepository dependency) {
        fragment.lastGuestRepository = dependency;
    }

    public static void injectNicknameColorManager(GuestsFragment fragment, NicknameColorProvider dependency) {
        fragment.nicknameColorManager = dependency;
    }

    /**
     * The UserActionRouting argument ends up in the field named profileCoordinator.
     */
    public static void injectProfileCoordinator(GuestsFragment fragment, UserActionRouting dependency) {
        fragment.profileCoordinator = dependency;
    }

    public static void injectRepository(GuestsFragment fragment, GuestFeedCacheRepository dependency) {
        fragment.repository = dependency;
    }

    /**
     * Like the other setters, it returns nothing and keeps no reference of its own.
     */
    public static void injectGuestResources(GuestsFragment fragment, GuestResources dependency) {
        fragment.guestResources = dependency;
    }
}
