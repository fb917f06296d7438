/*
 * Assembles the chat screen's object graph and injects it into a ChatScreenFragment. createFactory
 * hands out a factory whose create() rejects null inputs and builds a ComponentImpl. That
 * component keeps the activity, fragment, dependencies and a new FragmentViewModelModule, and
 * wires nineteen providers in its constructor. Each provider is a ComponentProvider whose integer
 * id picks one construction branch in its get(). Eighteen of them are wrapped in DoubleCheck or
 * SingleCheck, so their object is built once per component and shared, while the context-menu
 * presenter is built anew on each request. Nothing is constructed in create(); the graph is built
 * lazily when inject() first pulls it through the providers.
 */
package app.chat.screen;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.chat.ChatFeatures;
import app.chat.ContentLoader;

import app.chat.media.ChatMediaController;
import app.chat.media.ChatMediaRotator;

import app.chat.unreads.ChatBackendFacade;

import app.chat.upload.PendingQueryViewModel;

import app.chat2.ChatFragmentMembersInjector;
import app.chat2.ChatInputPresenter;
import app.chat2.ChatMessagesPager;
import app.chat2.ChatMessagesPresenter;
import app.chat2.ChatScreenFragment2;
import app.chat2.ChatToolbarController;
import app.chat2.LinkParser;
import app.chat2.ScrollToTopFabController;

import app.di2.FragmentViewModelModule;

import app.messages.ChatMessageMapper;

import app.timeinfo.TimeInfoAnimationDirector;
import app.timeinfo.TimeInfoTouchController;

import chat.adapter.ChatContentBinder;
import chat.adapter.ChatImageBinder;
import chat.adapter.ChatMediaContentBinder;
import chat.adapter.ChatMessageContextMenuPresenter;

import chat.connection.ui.ConnectionManagerStatusPresenter;

import chat.wamp.parser.WampResponseParser;

import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder;
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment;

import wamp.messages.WampMessageFactory;

import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Chat screen component
 */
public final class ChatScreenComponent2 {

    /**
     * Each call returns a new factory, but the factory holds no state, so every instance builds
     * components the same way.
     */
    public static ChatScreenComponent.ChatScreenComponentFactory createFactory() {
        return new ComponentFactory();
    }

    private static final class ComponentFactory implements ChatScreenComponent.ChatScreenComponentFactory {
        @Override
        public ChatScreenComponent create(ChatScreenDependencies chatScreenDependencies, Fragment fragment, AppCompatActivity appCompatActivity) {
            // A null argument fails here with a NullPointerException, before any component or
            // provider exists.
            Preconditions.checkNotNull(chatScreenDependencies);
            Preconditions.checkNotNull(fragment);
            Preconditions.checkNotNull(appCompatActivity);
            // Every component gets its own FragmentViewModelModule, which only provider id 12
            // uses.
            return new ComponentImpl(new FragmentViewModelModule(), chatScreenDependencies, fragment, appCompatActivity);
        }
    }

    private static final class ComponentImpl implements ChatScreenComponent {

        private Provider<ToolbarController> toolbarControllerProvider;

        private Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

        private Provider<LinkParser> linkParserProvider;

        private Provider<ChatMessageMapper> chatMessageMapperProvider;

        private Provider<TimeInfoAnimationDirector> timeInfoAnimationDirectorProvider;

        private Provider<TimeInfoTouchController> timeInfoTouchControllerProvider;

        private Provider<ChatImageBinder> chatImageBinderProvider;

        private Provider<ChatMessagesLinksBinder> chatMessagesLinksBinderProvider;

        private Provider<ChatContentBinder> chatContentBinderProvider;

        private Provider<ContentLoader> contentLoaderProvider;

        private Provider<ChatMediaController> chatMediaControllerProvider;

        private Provider<PendingQueryViewModel> providePendingMessageViewModelProvider;

        private Provider<ChatFeatures> chatFeaturesProvider;

        private Provider<ChatToolbarController> chatToolbarControllerProvider;

        private Provider<ChatInputPresenter> inputPresenterProvider;

        private Provider<ChatMediaContentBinder> provideChatMediaContentBinderProvider;

        private Provider<ChatMessageContextMenuPresenter> contextMenuPresenterProvider;

        private Provider<ConnectionManagerStatusPresenter> connectionStatusPresenterProvider;

        /**
         * Yields this component's single ChatScreenFragment2 (id 2), and its first get() pulls in
         * most of the other providers.
         */
        private Provider<ChatScreenFragment2> presenterProvider;

        /**
         * Handed to every ComponentProvider so that each get() reads this component's fields when
         * it runs; a get() before initProviders finished would find provider fields still null.
         */
        private final ComponentImpl self = this;

        private final AppCompatActivity appCompatActivity;

        private final ChatScreenDependencies chatScreenDependencies;

        private final Fragment fragment;

        private final FragmentViewModelModule fragmentScopeModule;

        private ComponentImpl(FragmentViewModelModule fragmentScopeModule, ChatScreenDependencies chatScreenDependencies, Fragment fragment, AppCompatActivity appCompatActivity) {
            this.appCompatActivity = appCompatActivity;
            this.chatScreenDependencies = chatScreenDependencies;
            this.fragment = fragment;
            this.fragmentScopeModule = fragmentScopeModule;
            // Runs last so the activity, fragment, dependencies and module fields are already set;
            // the providers only read them later, inside get().
            initProviders(fragmentScopeModule, chatScreenDependencies, fragment, appCompatActivity);
        }

        /**
         * Not memoized: every call builds a new ChatMessagesPager around a fresh
         * ChatBackendFacade, plus whatever getChatMessagesRepository() returns, which must be
         * non-null.
         */
        private ChatMessagesPager createChatMessagesUseCase() {
            return new ChatMessagesPager(createChatSocketInteractor(), Preconditions.checkNotNullFromComponent(this.chatScreenDependencies.getChatMessagesRepository()));
        }

        /**
         * Builds a new ChatMessagesPresenter on each call; it is called only from provider id 2,
         * which DoubleCheck runs once per component.
         */
        private ChatMessagesPresenter createChatMessagesViewModel() {
            return new ChatMessagesPresenter(createChatMessagesUseCase());
        }

        /**
         * Creates a new parser on each call around the Gson from the dependencies; a null Gson
         * throws NullPointerException through checkNotNullFromComponent.
         */
        private WampResponseParser createWampResponseParser() {
            return new WampResponseParser(Preconditions.checkNotNullFromComponent(this.chatScreenDependencies.getGson()));
        }

        /**
         * The parameters are unused; the providers read the same values through self. Ids are not
         * in field order (the ChatScreenFragment2 binding is id 2 but is assigned last), which is
         * harmless because wrapping only stores each provider and nothing is built until get().
         */
        private void initProviders(FragmentViewModelModule fragmentScopeModule, ChatScreenDependencies chatScreenDependencies, Fragment fragment, AppCompatActivity appCompatActivity) {
            this.toolbarControllerProvider = DoubleCheck.provider(new ComponentProvider<>(self, 0));
            this.viewStatesHolderProvider = DoubleCheck.provider(new ComponentProvider<>(self, 1));
            this.linkParserProvider = DoubleCheck.provider(new ComponentProvider<>(self, 4));
            this.chatMessageMapperProvider = DoubleCheck.provider(new ComponentProvider<>(self, 3));
            this.timeInfoAnimationDirectorProvider = DoubleCheck.provider(new ComponentProvider<>(self, 6));
            this.timeInfoTouchControllerProvider = DoubleCheck.provider(new ComponentProvider<>(self, 5));
            this.chatImageBinderProvider = DoubleCheck.provider(new ComponentProvider<>(self, 8));
            this.chatMessagesLinksBinderProvider = DoubleCheck.provider(new ComponentProvider<>(self, 9));
            this.chatContentBinderProvider = DoubleCheck.provider(new ComponentProvider<>(self, 7));
            this.contentLoaderProvider = DoubleCheck.provider(new ComponentProvider<>(self, 10));
            this.chatMediaControllerProvider = DoubleCheck.provider(new ComponentProvider<>(self, 11));
            this.providePendingMessageViewModelProvider = DoubleCheck.provider(new ComponentProvider<>(self, 12));
            // SingleCheck memoizes without locking, so racing first calls could each build a
            // ChatFeatures, but once one is stored every later call returns it. ChatInputPresenter
            // (id 13) and ChatScreenFragment2 (id 2) both take the stored instance.
            this.chatFeaturesProvider = SingleCheck.provider(new ComponentProvider<>(self, 14));
            this.chatToolbarControllerProvider = DoubleCheck.provider(new ComponentProvider<>(self, 15));
            this.inputPresenterProvider = DoubleCheck.provider(new ComponentProvider<>(self, 13));
            this.provideChatMediaContentBinderProvider = DoubleCheck.provider(new ComponentProvider<>(self, 16));
            // Left unwrapped, so every get() runs id 17 and builds a new
            // ChatMessageContextMenuPresenter. ChatScreenFragment2 receives the Provider itself,
            // not an instance, so it can obtain presenters on demand.
            this.contextMenuPresenterProvider = new ComponentProvider<>(self, 17);
            this.connectionStatusPresenterProvider = DoubleCheck.provider(new ComponentProvider<>(self, 18));
            this.presenterProvider = DoubleCheck.provider(new ComponentProvider<>(self, 2));
        }

        /**
         * Injects in this order: toolbar controller, view-state holder, presenter, root navigation
         * controller. The presenter get() does the heavy work: on first use it builds
         * ChatScreenFragment2 and, through it, most other memoized bindings. Injecting two
         * fragments with the same component hands both the same memoized objects.
         */
        private ChatScreenFragment injectChatScreenFragment(ChatScreenFragment chatScreenFragment) {
            NewToolbarFragment_MembersInjector.injectToolbarController(chatScreenFragment, this.toolbarControllerProvider.get());
            NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(chatScreenFragment, this.viewStatesHolderProvider.get());
            ChatFragmentMembersInjector.injectPresenter(chatScreenFragment, this.presenterProvider.get());
            // The root navigation controller is fetched from the dependencies on every injection;
            // a null return throws NullPointerException instead of injecting null.
            ChatFragmentMembersInjector.injectRootNavigationController(chatScreenFragment, Preconditions.checkNotNullFromComponent(this.chatScreenDependencies.getRootNavigationController()));
            return chatScreenFragment;
        }

        /**
         * Returns a new WampMessageFactory, built on the dependencies' region manager, on each
         * call.
         */
        private WampMessageFactory createRegionRepository() {
            return new WampMessageFactory(Preconditions.checkNotNullFromComponent(this.chatScreenDependencies.getRegionManager()));
        }

        /**
         * Each call builds a new facade with its own WampMessageFactory and WampResponseParser.
         * Building id 2 calls it twice, once directly and once through
         * createChatMessagesViewModel, so ChatScreenFragment2 and its ChatMessagesPager hold two
         * different ChatBackendFacade objects over whatever socket client and connection manager
         * the dependencies return.
         */
        private ChatBackendFacade createChatSocketInteractor() {
            return new ChatBackendFacade(Preconditions.checkNotNullFromComponent(this.chatScreenDependencies.getChatSocketClient()),
                    createRegionRepository(), Preconditions.checkNotNullFromComponent(this.chatScreenDependencies.getChatConnectionManager()), createWampResponseParser());
        }

        /**
         * New on every call; only id 11 uses it, and that provider is memoized, so it runs once
         * per component.
         */
        private ChatMediaRotator createContextHelper() {
            return new ChatMediaRotator(Preconditions.checkNotNullFromComponent(this.chatScreenDependencies.getContext()));
        }

        /**
         * Entry point for the fragment; it delegates to injectChatScreenFragment and drops the
         * returned fragment.
         */
        @Override
        public void inject(ChatScreenFragment chatScreenFragment) {
            injectChatScreenFragment(chatScreenFragment);
        }

        /**
         * Builds the binding selected by {@code id} each time it is requested.
         */
        private static final class ComponentProvider<T> implements Provider<T> {
            private final ComponentImpl componentImpl;

            /**
             * Selects the switch branch in get(); the valid ids are 0 to 18.
             */
            private final int id;

            ComponentProvider(ComponentImpl componentImpl, int id) {
                this.componentImpl = componentImpl;
                this.id = id;
            }

            /**
             * The cast to T is unchecked, so the caller's declared type must match the branch its
             * id selects, or a ClassCastException surfaces where the result is used.
             */
            @Override
            public T get() {
                switch (id) {
                    case 0: {
                        // Bound to the activity, not to the fragment.
                        return (T) new ToolbarController(this.componentImpl.appCompatActivity);
                    }

                    case 1: {
                        return (T) new FragmentViewStatesHolderImpl();
                    }

                    // This is the root of the graph. Memoized providers make shared pieces
                    // identical: the TimeInfoAnimationDirector passed here is the one inside the
                    // TimeInfoTouchController (id 5), and the ChatMessagesLinksBinder here is also
                    // inside the ChatContentBinder (id 7).
                    case 2: {
                        // ChatScreenFragment2 receives two distinct ChatRepository instances: the
                        // one passed here, and the one inside the ChatMessagesPager of the new
                        // ChatMessagesPresenter. ScrollToTopFabController is also new on each
                        // call.
                        return (T) new ChatScreenFragment2(this.componentImpl.createChatSocketInteractor(),
                                Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getChatConnectionManager()),
                                Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getChatMessagesRepository()),
                                this.componentImpl.createChatMessagesViewModel(), new ScrollToTopFabController(),
                                Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getLifecycle()),
                                this.componentImpl.chatMessageMapperProvider.get(),
                                Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getChatUpdatesProvider()),
                                this.componentImpl.timeInfoTouchControllerProvider.get(),
                                this.componentImpl.chatContentBinderProvider.get(),
                                this.componentImpl.contentLoaderProvider.get(),
                                this.componentImpl.timeInfoAnimationDirectorProvider.get(),
                                this.componentImpl.chatMessagesLinksBinderProvider.get(),
                                Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getChatListManager()),
                                Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getAntispamManager()),
                                Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getChatsRepository()),
                                this.componentImpl.chatMediaControllerProvider.get(),
                                Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getRootNavigationController()),
                                Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getBlockedUsersProvider()),
                                this.componentImpl.providePendingMessageViewModelProvider.get(),
                                Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getUploadFileToChatViewModel()),
                                Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getChatNotificationsHandler()),
                                this.componentImpl.inputPresenterProvider.get(),
                                this.componentImpl.provideChatMediaContentBinderProvider.get(),
                                this.componentImpl.contextMenuPresenterProvider,
                                this.componentImpl.chatFeaturesProvider.get(),
                                this.componentImpl.chatToolbarControllerProvider.get(),
                                Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getChatAnalyticsManager()),
                                Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getInAppInviteNotificationsController()),
                                this.componentImpl.connectionStatusPresenterProvider.get(),
                                Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getRootMenuItemProvider()),
                                Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getGarlaVelAppFeaturesHelper()),
                                Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getGarlaVelAppExperimentsHelper()));
                    }

                    case 3: {
                        // Building the mapper first builds, or reuses, the memoized LinkParser of
                        // id 4.
                        return (T) new ChatMessageMapper(this.componentImpl.linkParserProvider.get());
                    }

                    case 4: {
                        return (T) new LinkParser(Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getDeepLinkHTTPSSchemeParser()));
                    }

                    case 5: {
                        // Takes the director through the memoized id 6 provider, so touch handling
                        // and ChatScreenFragment2 drive one shared director.
                        return (T) new TimeInfoTouchController(this.componentImpl.timeInfoAnimationDirectorProvider.get());
                    }

                    case 6: {
                        return (T) new TimeInfoAnimationDirector();
                    }

                    case 7: {
                        // Shares the ChatImageBinder of id 8 with ChatMediaContentBinder (id 16),
                        // and the links binder of id 9 with ChatScreenFragment2.
                        return (T) new ChatContentBinder(this.componentImpl.chatImageBinderProvider.get(), Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getChatAnalyticsManager()),
                                this.componentImpl.chatMessagesLinksBinderProvider.get(), Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getNicknameColorManager()));
                    }

                    case 8: {
                        // Tied to the component's fragment; the single instance per component
                        // serves both content binders.
                        return (T) new ChatImageBinder(this.componentImpl.fragment);
                    }

                    case 9: {
                        return (T) new ChatMessagesLinksBinder(Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getDeepLinkingProcessor()), this.componentImpl.fragment);
                    }

                    case 10: {
                        return (T) new ContentLoader(Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getGarlaVelContentRepository()));
                    }

                    case 11: {
                        // A new ChatMediaRotator is made here, but because this provider is
                        // memoized that happens once per component.
                        return (T) new ChatMediaController(Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getContext()), this.componentImpl.fragment, Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getRootNavigationController()), Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getUploadFileToChatViewModel()), this.componentImpl.createContextHelper(), Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getResultListenerManager()));
                    }

                    case 12: {
                        // DoubleCheck caches the first result of provideViewModel, so later gets
                        // return that object even if the module would hand out another.
                        return (T) this.componentImpl.fragmentScopeModule.provideViewModel(this.componentImpl.fragment);
                    }

                    case 13: {
                        // Receives the same ChatFeatures (id 14) and ChatToolbarController (id 15)
                        // instances that ChatScreenFragment2 gets.
                        return (T) new ChatInputPresenter(this.componentImpl.chatFeaturesProvider.get(), Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getKeyboardController()), this.componentImpl.chatToolbarControllerProvider.get(), Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getGarlaVelAppExperimentsHelper()));
                    }

                    case 14: {
                        // Built from the experiments helper; the SingleCheck wrapper decides how
                        // often this branch runs.
                        return (T) new ChatFeatures(Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getGarlaVelAppExperimentsHelper()));
                    }

                    case 15: {
                        return (T) new ChatToolbarController(this.componentImpl.fragment, Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getRootNavigationController()));
                    }

                    case 16: {
                        return (T) new ChatMediaContentBinder(this.componentImpl.chatImageBinderProvider.get(), Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getChatAnalyticsManager()));
                    }

                    case 17: {
                        // Runs on every request because this provider is not memoized, so each
                        // presenter is new and bound to the activity, the dialog factory and the
                        // report manager.
                        return (T) new ChatMessageContextMenuPresenter(this.componentImpl.appCompatActivity, Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getAlertDialogRxFactory()), Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getChatMessageReportManager()));
                    }

                    case 18: {
                        // Memoized, so one status presenter per component wraps the connection
                        // manager.
                        return (T) new ConnectionManagerStatusPresenter(Preconditions.checkNotNullFromComponent(this.componentImpl.chatScreenDependencies.getChatConnectionManager()));
                    }

                    default: {
                        // Reached only by an id outside 0 to 18, and the error carries that id.
                        throw new AssertionError(id);
                    }
                }
            }
        }
    }
}
