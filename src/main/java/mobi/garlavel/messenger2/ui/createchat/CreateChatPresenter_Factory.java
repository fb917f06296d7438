/*
 * Assembles a CreateChatPresenter from fourteen collaborators, each supplied through its own
 * provider. SearchChatUsersRepository, ChatDialogsCreator and ConnectionStatusPresenter, which
 * have factories in this package and the connection status package, all arrive here as providers,
 * so whatever those providers do to produce them runs when this get() runs. create() only stores
 * the providers, and no collaborator is requested until get() is called. Each get() then requests
 * all fourteen again and constructs a new presenter. The empty ScopeMetadata records no scope for
 * the presenter, unlike the fragment and activity scopes on the other factories.
 */
package mobi.garlavel.messenger2.ui.createchat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.ChatListManager;
import mobi.garlavel.messenger2.ChatScreenNavigator;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.criterion.OpenChatAnnouncementCriterion;
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.SearchViewController;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateChatPresenter_Factory implements Factory<CreateChatPresenter> {
    /**
     * The fourteen provider fields mirror, one for one, the parameters of the presenter
     * constructor. Adding or removing a presenter dependency means changing the field, the
     * argument lists of the constructor and create(), get() and newInstance() together.
     */
    private final Provider<SearchViewController> searchViewControllerProvider;

    /**
     * SearchChatUsersRepository itself needs a ChatBackendFacade, which the presenter also
     * receives directly through chatBackendFacadeProvider. Whether the two share one facade
     * depends on the providers passed in.
     */
    private final Provider<SearchChatUsersRepository> searchChatUsersRepositoryProvider;

    private final Provider<ChatConnectionManager> chatConnectionManagerProvider;

    private final Provider<RootNavigationController> rootNavigationControllerProvider;

    private final Provider<AuthSessionManager> authSessionManagerProvider;

    private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

    private final Provider<ChatListManager> chatListManagerProvider;

    private final Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider;

    private final Provider<KeyboardController> keyboardControllerProvider;

    private final Provider<ChatScreenNavigator> chatScreenNavigatorProvider;

    private final Provider<ChatDialogsCreator> chatDialogsCreatorProvider;

    /**
     * ConnectionStatusPresenter is recorded with FragmentScope, yet here it is handed to another
     * presenter as a plain dependency rather than injected into a fragment.
     */
    private final Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

    private final Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider;

    private final Provider<OpenChatAnnouncementCriterion> openChatAnnouncementCriterionProvider;

    /**
     * Stores all providers without checks and calls none of them, so building the factory is
     * cheap. A null provider only fails, with a NullPointerException, once get() reaches it.
     */
    public CreateChatPresenter_Factory(Provider<SearchViewController> searchViewControllerProvider,
            Provider<SearchChatUsersRepository> searchChatUsersRepositoryProvider,
            Provider<ChatConnectionManager> chatConnectionManagerProvider,
            Provider<RootNavigationController> rootNavigationControllerProvider,
            Provider<AuthSessionManager> authSessionManagerProvider,
            Provider<ChatBackendFacade> chatBackendFacadeProvider,
            Provider<ChatListManager> chatListManagerProvider,
            Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider,
            Provider<KeyboardController> keyboardControllerProvider,
            Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
            Provider<ChatDialogsCreator> chatDialogsCreatorProvider,
            Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
            Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
            Provider<OpenChatAnnouncementCriterion> openChatAnnouncementCriterionProvider) {
        this.searchViewControllerProvider = searchViewControllerProvider;
        this.searchChatUsersRepositoryProvider = searchChatUsersRepositoryProvider;
        this.chatConnectionManagerProvider = chatConnectionManagerProvider;
        this.rootNavigationControllerProvider = rootNavigationControllerProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.chatBackendFacadeProvider = chatBackendFacadeProvider;
        this.chatListManagerProvider = chatListManagerProvider;
        this.openChatEnabledCriterionProvider = openChatEnabledCriterionProvider;
        this.keyboardControllerProvider = keyboardControllerProvider;
        this.chatScreenNavigatorProvider = chatScreenNavigatorProvider;
        this.chatDialogsCreatorProvider = chatDialogsCreatorProvider;
        this.connectionStatusPresenterProvider = connectionStatusPresenterProvider;
        this.chatAnalyticsManagerProvider = chatAnalyticsManagerProvider;
        this.openChatAnnouncementCriterionProvider = openChatAnnouncementCriterionProvider;
    }

    @Override
    public CreateChatPresenter get() {
        // Arguments are evaluated left to right, so providers are queried from
        // searchViewController through openChatAnnouncementCriterion. If one throws, the later
        // providers are never called and no presenter exists, while objects already produced by
        // earlier providers are simply dropped here. Example: a failure in
        // chatListManagerProvider, the seventh, leaves the last seven providers untouched.
        return newInstance(searchViewControllerProvider.get(), searchChatUsersRepositoryProvider.get(), chatConnectionManagerProvider.get(), rootNavigationControllerProvider.get(), authSessionManagerProvider.get(), chatBackendFacadeProvider.get(), chatListManagerProvider.get(), openChatEnabledCriterionProvider.get(), keyboardControllerProvider.get(), chatScreenNavigatorProvider.get(), chatDialogsCreatorProvider.get(), connectionStatusPresenterProvider.get(), chatAnalyticsManagerProvider.get(), openChatAnnouncementCriterionProvider.get());
    }

    /**
     * Static entry point that does nothing beyond calling the constructor with the same fourteen
     * providers in the same order.
     */
    public static CreateChatPresenter_Factory create(
            Provider<SearchViewController> searchViewControllerProvider,
            Provider<SearchChatUsersRepository> searchChatUsersRepositoryProvider,
            Provider<ChatConnectionManager> chatConnectionManagerProvider,
            Provider<RootNavigationController> rootNavigationControllerProvider,
            Provider<AuthSessionManager> authSessionManagerProvider,
            Provider<ChatBackendFacade> chatBackendFacadeProvider,
            Provider<ChatListManager> chatListManagerProvider,
            Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider,
            Provider<KeyboardController> keyboardControllerProvider,
            Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
            Provider<ChatDialogsCreator> chatDialogsCreatorProvider,
            Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider,
            Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
            Provider<OpenChatAnnouncementCriterion> openChatAnnouncementCriterionProvider) {
        return new CreateChatPresenter_Factory(searchViewControllerProvider, searchChatUsersRepositoryProvider, chatConnectionManagerProvider, rootNavigationControllerProvider, authSessionManagerProvider, chatBackendFacadeProvider, chatListManagerProvider, openChatEnabledCriterionProvider, keyboardControllerProvider, chatScreenNavigatorProvider, chatDialogsCreatorProvider, connectionStatusPresenterProvider, chatAnalyticsManagerProvider, openChatAnnouncementCriterionProvider);
    }

    /**
     * Builds the presenter from already resolved objects, with no providers involved, for callers
     * that hold the instances themselves. get() routes through it, so this is the single place
     * that calls the presenter constructor.
     */
    public static CreateChatPresenter newInstance(SearchViewController searchViewController,
            SearchChatUsersRepository searchChatUsersRepository,
            ChatConnectionManager chatConnectionManager,
            RootNavigationController rootNavigationController,
            AuthSessionManager authSessionManager, ChatBackendFacade chatBackendFacade,
            ChatListManager chatListManager, OpenChatEnabledCriterion openChatEnabledCriterion,
            KeyboardController keyboardController, ChatScreenNavigator chatScreenNavigator,
            ChatDialogsCreator chatDialogsCreator,
            ConnectionStatusPresenter connectionStatusPresenter,
            ChatAnalyticsManager chatAnalyticsManager,
            OpenChatAnnouncementCriterion openChatAnnouncementCriterion) {
        // Parameters are forwarded in exactly the order received. Because the constructor is
        // positional, any reordering here must match the presenter constructor's own parameter
        // order.
        return new CreateChatPresenter(searchViewController, searchChatUsersRepository, chatConnectionManager, rootNavigationController, authSessionManager, chatBackendFacade, chatListManager, openChatEnabledCriterion, keyboardController, chatScreenNavigator, chatDialogsCreator, connectionStatusPresenter, chatAnalyticsManager, openChatAnnouncementCriterion);
    }
}
