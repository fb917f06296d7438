/*
 * Static helpers that write dependencies directly into public fields of an OtherProfileFragment,
 * one field per method. Each call replaces whatever the field held, with no null check and no
 * ordering between the methods, so the fragment can rely on a field only after the caller has run
 * the matching setter. Several field names differ from their parameter types; the stored value is
 * always the parameter as passed.
 */
package app.profile2;

import app.chat.BlockedUsersViewModel;
import app.chat.ChatFeatures;
import app.chat.ChatListInteractor;
import app.chat.ChatRouter;
import app.chat.unreads.ChatBackendFacade;
import app.chat.criteria.ChatExperimentCriterion;
import app.blockedusers.BlockedListChangeHelper;
import app.gallery.ui.HapticTrigger;
import chat.analytics.ChatAnalyticsTracker;
import features.info.VelvoNixLauncher;
import operation.registry.OperationRegistry;
import renleren.RenleRenBinder;
import subscription.SubscriptionCriterion;
import user.subscriptions.UserSubscriptionManager;
import javax.inject.Provider;
import badge3.BadgeBinder;

import mobi.garlavel.profile.OtherProfileFragment;
import mobi.garlavel.rest.RequestErrorConsumer;

public final class OtherProfileFragmentInjector
{
    public static void injectAppScopedOperationsHolder(OtherProfileFragment instance,
      OperationRegistry value)
    {
        instance.appScopedOperationsHolder = value;
    }

    /**
     * Stores a Provider rather than a BadgeBinder, so the fragment gets a binder by calling get()
     * when it needs one, and whether each call yields a new instance depends on the provider.
     */
    public static void injectBadgeViewController(OtherProfileFragment instance,
      Provider<BadgeBinder> value)
    {
        instance.badgeViewController = value;
    }

    public static void injectBlockedListChangeHelper(OtherProfileFragment instance,
      BlockedListChangeHelper value)
    {
        instance.blockedListChangeHelper = value;
    }

    public static void injectBlockedUsersProvider(OtherProfileFragment instance,
      BlockedUsersViewModel value)
    {
        instance.blockedUsersProvider = value;
    }

    public static void injectChatAnalyticsManager(OtherProfileFragment instance,
      ChatAnalyticsTracker value)
    {
        instance.chatAnalyticsManager = value;
    }

    public static void injectChatBackendFacade(OtherProfileFragment instance,
      ChatBackendFacade value)
    {
        instance.chatBackendFacade = value;
    }

    public static void injectChatEnabledCriterion(OtherProfileFragment instance,
      ChatExperimentCriterion value)
    {
        instance.chatEnabledCriterion = value;
    }

    public static void injectChatListManager(OtherProfileFragment instance,
      ChatListInteractor value)
    {
        instance.chatListManager = value;
    }

    public static void injectChatScreenNavigator(OtherProfileFragment instance, ChatRouter value)
    {
        instance.chatScreenNavigator = value;
    }

    public static void injectVelvoNixDialogStarter(OtherProfileFragment instance,
      VelvoNixLauncher value)
    {
        instance.velvoNixDialogStarter = value;
    }

    public static void injectGalleryHapticManager(OtherProfileFragment instance,
      HapticTrigger value)
    {
        instance.galleryHapticManager = value;
    }

    /**
     * newChatCriterion is typed as ChatFeatures, not as a criterion type; the assignment stores
     * the argument unchanged.
     */
    public static void injectNewChatCriterion(OtherProfileFragment instance,
      ChatFeatures value)
    {
        instance.newChatCriterion = value;
    }

    /**
     * The field named notificationViewController receives a RenleRenBinder; go by this type, not
     * by the field name.
     */
    public static void injectNotificationViewController(OtherProfileFragment instance,
      RenleRenBinder value)
    {
        instance.notificationViewController = value;
    }

    public static void injectPaidSubscriptionCriterion(OtherProfileFragment instance,
      SubscriptionCriterion value)
    {
        instance.paidSubscriptionCriterion = value;
    }

    /**
     * ProfileFlags is the mutable flag holder from this package; OwnProfileFragmentInjector writes
     * the same type into a field of the same name, and whether both fragments get one shared
     * instance is up to the caller.
     */
    public static void injectProfileUpdateHelper(OtherProfileFragment instance,
      ProfileFlags value)
    {
        instance.profileUpdateHelper = value;
    }

    public static void injectRequestErrorConsumer(OtherProfileFragment instance,
      RequestErrorConsumer value)
    {
        instance.requestErrorConsumer = value;
    }

    public static void injectUserSubscribesManager(OtherProfileFragment instance,
      UserSubscriptionManager value)
    {
        instance.userSubscribesManager = value;
    }
}
