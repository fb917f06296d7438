/*
 * Dagger component that injects a ShareToChatFragment from a ShareToChatDependencies object and
 * the host activity. Four objects are scoped to each component through DoubleCheck: the toolbar
 * controller, the view-state holder, the search bar controller and the connectivity presenter.
 * Each ProviderSlot creates its object by a numeric id. Every other object, such as the chat
 * backend facade and the share controller, is rebuilt on each call to its create method. inject
 * sets the toolbar manager and state store first, then builds a new ShareToChatController and
 * hands it to the fragment.
 */
package app.sharing.di;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.search.ChatUsersRepository;
import app.chat.unreads.ChatBackendFacade;
import app.messages.SearchBarController;

import chat.connection.ui.ConnectivityStatusPresenter;
import chat.wamp.parser.WampResponseParser;

import mobi.garlavel.main.toolbar.ToolbarFragmentSetters;
import mobi.garlavel.messenger2.ui.sharing.ChatSharingSearch;
import mobi.garlavel.messenger2.ui.sharing.ShareToChatController;
import mobi.garlavel.messenger2.ui.sharing.ShareToChatFragment;

import toolbar.ToolbarController;

import ui.chats.selection.ChatSelectionInjector;
import ui.viewstate.FragmentViewStatesHolderImpl;

import wamp.messages.WampMessageFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShareToChatComponent {

    /**
     * Each call returns a new stateless Factory, and each of its create calls yields a separate
     * component with its own scoped instances.
     */
    public static ShareToChatComponent2.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements ShareToChatComponent2.Factory {

        @Override
        public ShareToChatComponent2 create(ShareToChatDependencies shareToChatDependencies, AppCompatActivity appCompatActivity) {
            // Both arguments pass through Preconditions.checkNotNull before the component is built.
            Preconditions.checkNotNull(shareToChatDependencies);
            Preconditions.checkNotNull(appCompatActivity);
            return new ComponentImpl(shareToChatDependencies, appCompatActivity);
        }
    }

    /**
     * Holds the activity and dependencies passed to the Factory. The four Provider fields are
     * filled once by initialize from the constructor and are not reassigned afterwards.
     */
    private static final class ComponentImpl implements ShareToChatComponent2 {
        private Provider<ConnectivityStatusPresenter> connectivityStatusPresenterProvider;
        private final AppCompatActivity activity;
        /**
         * A self-reference that gives each ProviderSlot the component that owns it.
         */
        private final ComponentImpl componentImpl = this;
        private final ShareToChatDependencies dependencies;
        private Provider<SearchBarController> searchBarControllerProvider;
        private Provider<ToolbarController> toolbarControllerProvider;
        private Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

        /**
         * Static accessors let the nested ProviderSlot read the private final fields of its
         * component.
         */
        static AppCompatActivity getActivity(ComponentImpl componentImpl) {
            return componentImpl.activity;
        }

        static ShareToChatDependencies getDependencies(ComponentImpl componentImpl) {
            return componentImpl.dependencies;
        }

        /**
         * One small provider class serves all four scoped bindings, and the id chosen in
         * initialize decides which object get builds.
         */
        private static final class ProviderSlot<T> implements Provider<T> {
            private final ComponentImpl component;
            private final int id;

            ProviderSlot(ComponentImpl componentImpl, int i) {
                this.component = componentImpl;
                this.id = i;
            }

            // Creates the binding selected by id.
            @Override
            public T get() {
                // Ids 0 to 3 match the order in initialize. For example, id 2 builds a
                // SearchBarController from the dependencies' keyboard controller.
                int i = this.id;
                if (i == 0) {
                    return (T) new ToolbarController(ComponentImpl.getActivity(this.component));
                }
                if (i == 1) {
                    return (T) new FragmentViewStatesHolderImpl();
                }
                if (i == 2) {
                    return (T) new SearchBarController(Preconditions.checkNotNullFromComponent(ComponentImpl.getDependencies(this.component).getKeyboardController()));
                }
                if (i == 3) {
                    return (T) new ConnectivityStatusPresenter(Preconditions.checkNotNullFromComponent(ComponentImpl.getDependencies(this.component).getConnectivityMonitor()));
                }
                // Only ids 0 to 3 are assigned in initialize, so this throw is reached only if a
                // slot is created with any other id.
                throw new AssertionError(this.id);
            }
        }

        private ComponentImpl(ShareToChatDependencies shareToChatDependencies, AppCompatActivity appCompatActivity) {
            this.activity = appCompatActivity;
            this.dependencies = shareToChatDependencies;
            // Runs after both fields are assigned, because the slots read activity and
            // dependencies through the static accessors when get is called.
            initialize(shareToChatDependencies, appCompatActivity);
        }

        /**
         * Not scoped, so each call builds a new facade and a new WampMessageFactory and
         * WampResponseParser. checkNotNullFromComponent throws if a dependency getter returns
         * null.
         */
        private ChatBackendFacade createChatRepository() {
            return new ChatBackendFacade(Preconditions.checkNotNullFromComponent(this.dependencies.getChatSocketClient()), createWampMessageFactory(), Preconditions.checkNotNullFromComponent(this.dependencies.getChatConnectionManager()), createWampResponseParser());
        }

        private WampMessageFactory createWampMessageFactory() {
            return new WampMessageFactory(Preconditions.checkNotNullFromComponent(this.dependencies.getRegionManager()));
        }

        private WampResponseParser createWampResponseParser() {
            return new WampResponseParser(Preconditions.checkNotNullFromComponent(this.dependencies.getGson()));
        }

        /**
         * Builds a new ChatUsersRepository, and therefore a new ChatBackendFacade, on each call.
         */
        private ChatSharingSearch createChatSharingSearch() {
            return new ChatSharingSearch(createChatUsersRepository(), Preconditions.checkNotNullFromComponent(this.dependencies.getContext()), Preconditions.checkNotNullFromComponent(this.dependencies.getChatListManager()));
        }

        /**
         * DoubleCheck.provider wraps each slot so that its object is created on the first get and
         * the same instance is returned to every later caller in this component.
         */
        private void initialize(ShareToChatDependencies shareToChatDependencies, AppCompatActivity appCompatActivity) {
            this.toolbarControllerProvider = DoubleCheck.provider(new ProviderSlot<>(this.componentImpl, 0));
            this.viewStatesHolderProvider = DoubleCheck.provider(new ProviderSlot<>(this.componentImpl, 1));
            this.searchBarControllerProvider = DoubleCheck.provider(new ProviderSlot<>(this.componentImpl, 2));
            this.connectivityStatusPresenterProvider = DoubleCheck.provider(new ProviderSlot<>(this.componentImpl, 3));
        }

        /**
         * The toolbar and state-store providers are scoped, so injecting several fragments with
         * one component gives them the same ToolbarController and FragmentViewStatesHolderImpl.
         */
        private ShareToChatFragment injectFragment(ShareToChatFragment shareToChatFragment) {
            ToolbarFragmentSetters.setToolbarManager(shareToChatFragment, this.toolbarControllerProvider.get());
            ToolbarFragmentSetters.setStateStore(shareToChatFragment, this.viewStatesHolderProvider.get());
            // A new ShareToChatController is built on every injection, unlike the scoped objects
            // set above.
            ChatSelectionInjector.inject(shareToChatFragment, createShareToChatController());
            return shareToChatFragment;
        }

        private ChatUsersRepository createChatUsersRepository() {
            return new ChatUsersRepository(createChatRepository());
        }

        /**
         * Two separate ChatBackendFacade instances reach the controller: one through
         * createChatSharingSearch and one from the direct createChatRepository call. The search
         * bar controller and connectivity presenter come from the scoped providers.
         */
        private ShareToChatController createShareToChatController() {
            return new ShareToChatController(this.searchBarControllerProvider.get(), Preconditions.checkNotNullFromComponent(this.dependencies.getKeyboardController()), Preconditions.checkNotNullFromComponent(this.dependencies.getChatConnectionManager()), createChatSharingSearch(), createChatRepository(), Preconditions.checkNotNullFromComponent(this.dependencies.getProgressDialogController()), this.activity, this.connectivityStatusPresenterProvider.get(), Preconditions.checkNotNullFromComponent(this.dependencies.getOpenChatEnabledCriterion()), Preconditions.checkNotNullFromComponent(this.dependencies.getSharingResultProxy()), Preconditions.checkNotNullFromComponent(this.dependencies.getConnectivityMonitor()), Preconditions.checkNotNullFromComponent(this.dependencies.getShareToChatViewModel()), Preconditions.checkNotNullFromComponent(this.dependencies.getChatAnalyticsManager()), Preconditions.checkNotNullFromComponent(this.dependencies.getGarlaVelAppExperimentsHelper()));
        }

        /**
         * Returns nothing, and all fields are set on the fragment passed in.
         */
        @Override
        public void inject(ShareToChatFragment shareToChatFragment) {
            injectFragment(shareToChatFragment);
        }
    }
}
