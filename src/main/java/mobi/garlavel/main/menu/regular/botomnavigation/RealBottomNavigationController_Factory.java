/*
 * Builds RealBottomNavigationController objects for Dagger from nine collaborators: the menu
 * controller and actions director, the notification and unread-message counters, an events
 * tracker, three criterion objects and a FragmentManager. Providers are stored at construction,
 * and each one is resolved once per get(), so every new controller receives whatever the bindings
 * supply at that moment. The same nine-argument order runs through the constructor, create, get
 * and newInstance, and it must match the controller constructor.
 */
package mobi.garlavel.main.menu.regular.botomnavigation;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater;
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion;

public final class RealBottomNavigationController_Factory implements Factory<RealBottomNavigationController> {
    /**
     * Public and final like every provider field here; within this class only get() reads it.
     */
    public final Provider<MenuController> menuControllerProvider;

    public final Provider<MenuActionsDirector> menuActionsDirectorProvider;

    /**
     * Supplies the notification counter delegate, resolved separately from the unread-message
     * updater below.
     */
    public final Provider<NotificationCounterManagerDelegate> notificationCounterManagerDelegateProvider;

    public final Provider<UnreadCountMessagesUpdater> unreadCountMessagesUpdaterProvider;

    public final Provider<InnerEventsTracker> innerEventsTrackerProvider;

    /**
     * The new-chat, chat-enabled and geo criteria each come from their own provider, so each is
     * resolved independently on every get().
     */
    public final Provider<NewChatCriterion> newChatCriterionProvider;

    public final Provider<ChatEnabledCriterion> chatEnabledCriterionProvider;

    public final Provider<GeoCriterion> geoCriterionProvider;

    /**
     * The factory never holds a FragmentManager itself, only a provider for one, resolved per
     * get() like the rest.
     */
    public final Provider<FragmentManager> fragmentManagerProvider;

    public RealBottomNavigationController_Factory(
            Provider<MenuController> menuControllerProvider,
            Provider<MenuActionsDirector> menuActionsDirectorProvider,
            Provider<NotificationCounterManagerDelegate> notificationCounterManagerDelegateProvider,
            Provider<UnreadCountMessagesUpdater> unreadCountMessagesUpdaterProvider,
            Provider<InnerEventsTracker> innerEventsTrackerProvider,
            Provider<NewChatCriterion> newChatCriterionProvider,
            Provider<ChatEnabledCriterion> chatEnabledCriterionProvider,
            Provider<GeoCriterion> geoCriterionProvider,
            Provider<FragmentManager> fragmentManagerProvider) {
        this.menuControllerProvider = menuControllerProvider;
        this.menuActionsDirectorProvider = menuActionsDirectorProvider;
        this.notificationCounterManagerDelegateProvider = notificationCounterManagerDelegateProvider;
        this.unreadCountMessagesUpdaterProvider = unreadCountMessagesUpdaterProvider;
        this.innerEventsTrackerProvider = innerEventsTrackerProvider;
        this.newChatCriterionProvider = newChatCriterionProvider;
        this.chatEnabledCriterionProvider = chatEnabledCriterionProvider;
        this.geoCriterionProvider = geoCriterionProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    @Override
    public RealBottomNavigationController get() {
        // Resolves all nine providers in declaration order and passes the results straight
        // through. If any provider throws, no controller is built and the remaining providers are
        // not called.
        return newInstance(menuControllerProvider.get(), menuActionsDirectorProvider.get(),
                notificationCounterManagerDelegateProvider.get(),
                unreadCountMessagesUpdaterProvider.get(), innerEventsTrackerProvider.get(),
                newChatCriterionProvider.get(), chatEnabledCriterionProvider.get(),
                geoCriterionProvider.get(), fragmentManagerProvider.get());
    }

    public static RealBottomNavigationController_Factory create(
            Provider<MenuController> menuControllerProvider,
            Provider<MenuActionsDirector> menuActionsDirectorProvider,
            Provider<NotificationCounterManagerDelegate> notificationCounterManagerDelegateProvider,
            Provider<UnreadCountMessagesUpdater> unreadCountMessagesUpdaterProvider,
            Provider<InnerEventsTracker> innerEventsTrackerProvider,
            Provider<NewChatCriterion> newChatCriterionProvider,
            Provider<ChatEnabledCriterion> chatEnabledCriterionProvider,
            Provider<GeoCriterion> geoCriterionProvider,
            Provider<FragmentManager> fragmentManagerProvider) {
        // Pure forwarding to the constructor; the argument order matches the field order.
        return new RealBottomNavigationController_Factory(menuControllerProvider, menuActionsDirectorProvider, notificationCounterManagerDelegateProvider, unreadCountMessagesUpdaterProvider, innerEventsTrackerProvider, newChatCriterionProvider, chatEnabledCriterionProvider, geoCriterionProvider, fragmentManagerProvider);
    }

    public static RealBottomNavigationController newInstance(MenuController menuController,
            MenuActionsDirector menuActionsDirector,
            NotificationCounterManagerDelegate notificationCounterManagerDelegate,
            UnreadCountMessagesUpdater unreadCountMessagesUpdater,
            InnerEventsTracker innerEventsTracker, NewChatCriterion newChatCriterion,
            ChatEnabledCriterion chatEnabledCriterion, GeoCriterion geoCriterion,
            FragmentManager fragmentManager) {
        // Lets a caller holding all nine objects build a controller without any providers, with
        // arguments in the same order as get().
        return new RealBottomNavigationController(menuController, menuActionsDirector, notificationCounterManagerDelegate, unreadCountMessagesUpdater, innerEventsTracker, newChatCriterion, chatEnabledCriterion, geoCriterion, fragmentManager);
    }
}
