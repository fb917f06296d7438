/*
 * Static field setters for an OwnProfileFragment, one per dependency, each assigning its argument
 * directly to a public field of the fragment. The methods share no state and impose no call order;
 * calling a method again replaces the earlier value, and passing null leaves the field null. Field
 * names and parameter types often disagree, so the types in the signatures are the reliable
 * description of what is stored.
 */
package app.profile2;

import app.chat.unreads.ChatUnreadsCounter;
import app.auth.flow.AuthFlowCoordinator;
import app.notifications.menu.CounterUpdater;
import app.monetization.AdsEligibility;
import app.analytics.AnalyticsEventSender;
import app.notifications.dispatch.PushNotificationHandler;
import app.database.DatabaseProvider;
import comments.ScreenListenerBroadcaster;
import notification.location.LocationRequestSource;
import guests.GuestsIndicatorChecker;
import mobi.garlavel.app.prefs.Prefs;

import mobi.garlavel.messenger2.cache.GardeRixResetter;
import mobi.garlavel.profile.OwnProfileFragment;

public final class OwnProfileFragmentInjector
{
    public static void injectAuthController(OwnProfileFragment instance,
      AuthFlowCoordinator value)
    {
        instance.authController = value;
    }

    public static void injectChatDataCleaner(OwnProfileFragment instance,
      GardeRixResetter value)
    {
        instance.chatDataCleaner = value;
    }

    public static void injectCommentsEventsManager(OwnProfileFragment instance,
      ScreenListenerBroadcaster value)
    {
        instance.commentsEventsManager = value;
    }

    public static void injectCounterManagerDelegate(OwnProfileFragment instance,
      CounterUpdater value)
    {
        instance.counterManagerDelegate = value;
    }

    /**
     * geoRequestNotificationHandler is typed as a LocationRequestSource; the value is stored
     * without wrapping.
     */
    public static void injectGeoRequestNotificationHandler(OwnProfileFragment instance,
      LocationRequestSource value)
    {
        instance.geoRequestNotificationHandler = value;
    }

    public static void injectGuestsIndicatorChecker(OwnProfileFragment instance,
      GuestsIndicatorChecker value)
    {
        instance.guestsIndicatorChecker = value;
    }

    /**
     * The field named connectionMonitor receives an AdsEligibility instance.
     */
    public static void injectConnectionMonitor(OwnProfileFragment instance,
      AdsEligibility value)
    {
        instance.connectionMonitor = value;
    }

    /**
     * innerEventsTracker holds an AnalyticsEventSender.
     */
    public static void injectInnerEventsTracker(OwnProfileFragment instance,
      AnalyticsEventSender value)
    {
        instance.innerEventsTracker = value;
    }

    public static void injectNotificationDisplayer(OwnProfileFragment instance,
      PushNotificationHandler value)
    {
        instance.notificationDisplayer = value;
    }

    /**
     * ownProfileActionsPresenter receives a ProfileMenuController from this package.
     */
    public static void injectOwnProfileActionsPresenter(OwnProfileFragment instance,
      ProfileMenuController value)
    {
        instance.ownProfileActionsPresenter = value;
    }

    public static void injectOwnProfileSupportedTabsProvider(OwnProfileFragment instance,
      ProfileTabsFilter value)
    {
        instance.ownProfileSupportedTabsProvider = value;
    }

    public static void injectPrefs(OwnProfileFragment instance, Prefs value)
    {
        instance.prefs = value;
    }

    /**
     * Writes a ProfileFlags holder; OtherProfileFragmentInjector sets a field of the same name and
     * type on its own fragment.
     */
    public static void injectProfileUpdateHelper(OwnProfileFragment instance,
      ProfileFlags value)
    {
        instance.profileUpdateHelper = value;
    }

    /**
     * roomExplorer receives the DatabaseProvider as is; this class performs no database access
     * itself.
     */
    public static void injectRoomExplorer(OwnProfileFragment instance,
      DatabaseProvider value)
    {
        instance.roomExplorer = value;
    }

    public static void injectUnreadCountMessagesUpdater(OwnProfileFragment instance,
      ChatUnreadsCounter value)
    {
        instance.unreadCountMessagesUpdater = value;
    }
}
