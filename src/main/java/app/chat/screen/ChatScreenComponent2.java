package app.chat.screen;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.chat.ChatFeatures;
import app.chat.ContentLoader;

import app.chat.media.ChatMediaController;
import app.chat.media.ContextHelper;

import app.chat.unreads.ChatRepository;

import app.chat.upload.PendingQueryViewModel;

import app.chat2.ChatFragmentMembersInjector;
import app.chat2.ChatInputPresenter;
import app.chat2.ChatMessagesUseCase;
import app.chat2.ChatMessagesViewModel;
import app.chat2.ChatScreenFragment2;
import app.chat2.ChatToolbarController;
import app.chat2.LinkParser;
import app.chat2.ScrollToTopFabController;

import app.di2.FragmentHelperFactory;
import app.di2.FragmentScopeModule;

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

import region.RegionRepository;

import toolbar.ChatFragmentInjector;
import toolbar.ToolbarController;

import ui.viewstate.FragmentViewStatesHolderImpl;

import zy.b_2;
import zy.e_2;
import zy.f_2;
import zy.i_2;

/**
 * Chat screen component
 */
public final class ChatScreenComponent2 {

    /**
     * Returns a new factory on every call. The factory holds no state, so any instance builds
     * equivalent components.
     */
    public static ChatScreenComponent.ChatScreenComponentFactory createFactory() {
        return new ComponentFactory();
    }

    /**
     * Each create call builds a new ComponentImpl bound to the given dependencies, fragment and
     * activity.
     */
    private static final class ComponentFactory implements ChatScreenComponent.ChatScreenComponentFactory {
        @Override
        public ChatScreenComponent create(ChatScreenDependencies chatScreenDependencies, Fragment fragment, AppCompatActivity appCompatActivity) {
            e_2.a(chatScreenDependencies);
            e_2.a(fragment);
            e_2.a(appCompatActivity);
            // A new FragmentScopeModule is made per component, so case 12 of each component gets
            // its own module instance.
            return new ComponentImpl(new FragmentScopeModule(), chatScreenDependencies, fragment, appCompatActivity);
        }
    }

    /**
     * Per-fragment object graph. Objects from chatScreenDependencies are supplied from outside.
     * Everything else is built here through ComponentProvider ids or the create* methods, and the
     * create* methods return a new object on every call.
     */
    private static final class ComponentImpl implements ChatScreenComponent {

        /**
         * Each provider field is paired with one ComponentProvider id in initProviders, and the id
         * alone decides the concrete type. A field registered with the wrong id fails with
         * ClassCastException at the caller of get(), not inside get().
         */
        private f_2<ToolbarController> toolbarControllerProvider;

        private f_2<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

        private f_2<LinkParser> linkParserProvider;

        private f_2<ChatMessageMapper> chatMessageMapperProvider;

        private f_2<TimeInfoAnimationDirector> timeInfoAnimationDirectorProvider;

        private f_2<TimeInfoTouchController> timeInfoTouchControllerProvider;

        private f_2<ChatImageBinder> chatImageBinderProvider;

        private f_2<ChatMessagesLinksBinder> chatMessagesLinksBinderProvider;

        private f_2<ChatContentBinder> chatContentBinderProvider;

        private f_2<ContentLoader> contentLoaderProvider;

        private f_2<ChatMediaController> chatMediaControllerProvider;

        private f_2<PendingQueryViewModel> providePendingMessageViewModelProvider;

        private f_2<ChatFeatures> chatFeaturesProvider;

        private f_2<ChatToolbarController> chatToolbarControllerProvider;

        private f_2<ChatInputPresenter> inputPresenterProvider;

        private f_2<ChatMediaContentBinder> provideChatMediaContentBinderProvider;

        private f_2<ChatMessageContextMenuPresenter> contextMenuPresenterProvider;

        private f_2<ConnectionManagerStatusPresenter> connectionStatusPresenterProvider;

        private f_2<ChatScreenFragment2> presenterProvider;

        /**
         * Field initializers run before the constructor body, so self is already set when
         * initProviders hands it to each ComponentProvider.
         */
        private final ComponentImpl self = this;

        private final AppCompatActivity appCompatActivity;

        private final ChatScreenDependencies chatScreenDependencies;

        private final Fragment fragment;

        private final FragmentScopeModule fragmentScopeModule;

        /**
         * All four fields are assigned before initProviders runs, so any get() reached during
         * initialization sees them set.
         */
        private ComponentImpl(FragmentScopeModule fragmentScopeModule, ChatScreenDependencies chatScreenDependencies, Fragment fragment, AppCompatActivity appCompatActivity) {
            this.appCompatActivity = appCompatActivity;
            this.chatScreenDependencies = chatScreenDependencies;
            this.fragment = fragment;
            this.fragmentScopeModule = fragmentScopeModule;
            initProviders(fragmentScopeModule, chatScreenDependencies, fragment, appCompatActivity);
        }

        /**
         * Builds its own ChatRepository through createChatSocketInteractor, separate from the one
         * case 2 passes directly.
         */
        private ChatMessagesUseCase createChatMessagesUseCase() {
            return new ChatMessagesUseCase(createChatSocketInteractor(), e_2.c(this.chatScreenDependencies.getChatMessagesRepository()));
        }

        private ChatMessagesViewModel createChatMessagesViewModel() {
            return new ChatMessagesViewModel(createChatMessagesUseCase());
        }

        /**
         * A new parser per call, so each ChatRepository gets its own.
         */
        private WampResponseParser createWampResponseParser() {
            return new WampResponseParser(e_2.c(this.chatScreenDependencies.getGson()));
        }

        /**
         * Ids do not follow field order, and each of 0 to 18 maps to one case in
         * ComponentProvider.get. Cases that read other fields do so only inside get(): 2 reads
         * most of them, 3 reads 4, 5 reads 6, 7 reads 8 and 9, 13 reads 14 and 15, 16 reads 8.
         * Every field must therefore be assigned before the first get() call.
         */
        private void initProviders(FragmentScopeModule fragmentScopeModule, ChatScreenDependencies chatScreenDependencies, Fragment fragment, AppCompatActivity appCompatActivity) {
            this.toolbarControllerProvider = b_2.d(new ComponentProvider<>(self, 0));
            this.viewStatesHolderProvider = b_2.d(new ComponentProvider<>(self, 1));
            this.linkParserProvider = b_2.d(new ComponentProvider<>(self, 4));
            this.chatMessageMapperProvider = b_2.d(new ComponentProvider<>(self, 3));
            this.timeInfoAnimationDirectorProvider = b_2.d(new ComponentProvider<>(self, 6));
            this.timeInfoTouchControllerProvider = b_2.d(new ComponentProvider<>(self, 5));
            this.chatImageBinderProvider = b_2.d(new ComponentProvider<>(self, 8));
            this.chatMessagesLinksBinderProvider = b_2.d(new ComponentProvider<>(self, 9));
            this.chatContentBinderProvider = b_2.d(new ComponentProvider<>(self, 7));
            this.contentLoaderProvider = b_2.d(new ComponentProvider<>(self, 10));
            this.chatMediaControllerProvider = b_2.d(new ComponentProvider<>(self, 11));
            this.providePendingMessageViewModelProvider = b_2.d(new ComponentProvider<>(self, 12));
            this.chatFeaturesProvider = i_2.a(new ComponentProvider<>(self, 14));
            this.chatToolbarControllerProvider = b_2.d(new ComponentProvider<>(self, 15));
            this.inputPresenterProvider = b_2.d(new ComponentProvider<>(self, 13));
            this.provideChatMediaContentBinderProvider = b_2.d(new ComponentProvider<>(self, 16));
            // Left unwrapped and handed to ChatScreenFragment2 as the provider itself. Each get()
            // there builds a new ChatMessageContextMenuPresenter.
            this.contextMenuPresenterProvider = new ComponentProvider<>(self, 17);
            this.connectionStatusPresenterProvider = b_2.d(new ComponentProvider<>(self, 18));
            // Assigned last. Case 2 reads nearly every other provider field, and each of those is
            // null until its own assignment above runs.
            this.presenterProvider = b_2.d(new ComponentProvider<>(self, 2));
        }

        /**
         * The presenter is requested third, so ChatScreenFragment2 is built during injection,
         * after the toolbar controller and view-states holder are already set on the fragment.
         */
        private ChatScreenFragment injectChatScreenFragment(ChatScreenFragment chatScreenFragment) {
            ChatFragmentInjector.injectToolbarController(chatScreenFragment, this.toolbarControllerProvider.get());
            ChatFragmentInjector.injectViewStatesHolder(chatScreenFragment, this.viewStatesHolderProvider.get());
            ChatFragmentMembersInjector.injectPresenter(chatScreenFragment, this.presenterProvider.get());
            ChatFragmentMembersInjector.injectRootNavigationController(chatScreenFragment, e_2.c(this.chatScreenDependencies.getRootNavigationController()));
            return chatScreenFragment;
        }

        private RegionRepository createRegionRepository() {
            return new RegionRepository(e_2.c(this.chatScreenDependencies.getRegionManager()));
        }

        /**
         * Each call makes a new ChatRepository with a new RegionRepository and WampResponseParser.
         * Nothing in this component keeps the result.
         */
        private ChatRepository createChatSocketInteractor() {
            return new ChatRepository(e_2.c(this.chatScreenDependencies.getChatSocketClient()),
                    createRegionRepository(), e_2.c(this.chatScreenDependencies.getChatConnectionManager()), createWampResponseParser());
        }

        private ContextHelper createContextHelper() {
            return new ContextHelper(e_2.c(this.chatScreenDependencies.getContext()));
        }

        @Override
        public void inject(ChatScreenFragment chatScreenFragment) {
            injectChatScreenFragment(chatScreenFragment);
        }

        /**
         * Builds the binding selected by {@code id} each time it is requested.
         */
        private static final class ComponentProvider<T> implements f_2<T> {
            /**
             * Back-reference to the component. get() reads its fields and create* methods at
             * request time, not when the provider is constructed.
             */
            private final ComponentImpl componentImpl;

            private final int id;

            ComponentProvider(ComponentImpl componentImpl, int id) {
                this.componentImpl = componentImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Every case except 12 constructs a new object, and 12 returns whatever
                // FragmentHelperFactory gives. The (T) cast is unchecked, so an id must only be
                // registered for a field of the matching type.
                switch (id) {
                    case 0: {
                        return (T) new ToolbarController(this.componentImpl.appCompatActivity);
                    }

                    case 1: {
                        return (T) new FragmentViewStatesHolderImpl();
                    }

                    case 2: {
                        // ChatScreenFragment2 receives two distinct ChatRepository instances: the
                        // one passed here, and the one inside the ChatMessagesUseCase of the new
                        // ChatMessagesViewModel. ScrollToTopFabController is also new on each
                        // call.
                        return (T) new ChatScreenFragment2(this.componentImpl.createChatSocketInteractor(),
                                e_2.c(this.componentImpl.chatScreenDependencies.getChatConnectionManager()),
                                e_2.c(this.componentImpl.chatScreenDependencies.getChatMessagesRepository()),
                                this.componentImpl.createChatMessagesViewModel(), new ScrollToTopFabController(),
                                e_2.c(this.componentImpl.chatScreenDependencies.getLifecycle()),
                                this.componentImpl.chatMessageMapperProvider.get(),
                                e_2.c(this.componentImpl.chatScreenDependencies.getChatUpdatesProvider()),
                                this.componentImpl.timeInfoTouchControllerProvider.get(),
                                this.componentImpl.chatContentBinderProvider.get(),
                                this.componentImpl.contentLoaderProvider.get(),
                                this.componentImpl.timeInfoAnimationDirectorProvider.get(),
                                this.componentImpl.chatMessagesLinksBinderProvider.get(),
                                e_2.c(this.componentImpl.chatScreenDependencies.getChatListManager()),
                                e_2.c(this.componentImpl.chatScreenDependencies.getAntispamManager()),
                                e_2.c(this.componentImpl.chatScreenDependencies.getChatsRepository()),
                                this.componentImpl.chatMediaControllerProvider.get(),
                                e_2.c(this.componentImpl.chatScreenDependencies.getRootNavigationController()),
                                e_2.c(this.componentImpl.chatScreenDependencies.getBlockedUsersProvider()),
                                this.componentImpl.providePendingMessageViewModelProvider.get(),
                                e_2.c(this.componentImpl.chatScreenDependencies.getUploadFileToChatViewModel()),
                                e_2.c(this.componentImpl.chatScreenDependencies.getChatNotificationsHandler()),
                                this.componentImpl.inputPresenterProvider.get(),
                                this.componentImpl.provideChatMediaContentBinderProvider.get(),
                                this.componentImpl.contextMenuPresenterProvider,
                                this.componentImpl.chatFeaturesProvider.get(),
                                this.componentImpl.chatToolbarControllerProvider.get(),
                                e_2.c(this.componentImpl.chatScreenDependencies.getChatAnalyticsManager()),
                                e_2.c(this.componentImpl.chatScreenDependencies.getInAppInviteNotificationsController()),
                                this.componentImpl.connectionStatusPresenterProvider.get(),
                                e_2.c(this.componentImpl.chatScreenDependencies.getRootMenuItemProvider()),
                                e_2.c(this.componentImpl.chatScreenDependencies.getGarlaVelAppFeaturesHelper()),
                                e_2.c(this.componentImpl.chatScreenDependencies.getGarlaVelAppExperimentsHelper()));
                    }

                    case 3: {
                        return (T) new ChatMessageMapper(this.componentImpl.linkParserProvider.get());
                    }

                    case 4: {
                        return (T) new LinkParser(e_2.c(this.componentImpl.chatScreenDependencies.getDeepLinkHTTPSSchemeParser()));
                    }

                    case 5: {
                        return (T) new TimeInfoTouchController(this.componentImpl.timeInfoAnimationDirectorProvider.get());
                    }

                    case 6: {
                        return (T) new TimeInfoAnimationDirector();
                    }

                    // The image and links binders come through the same provider fields that cases
                    // 2 and 16 request.
                    case 7: {
                        return (T) new ChatContentBinder(this.componentImpl.chatImageBinderProvider.get(), e_2.c(this.componentImpl.chatScreenDependencies.getChatAnalyticsManager()),
                                this.componentImpl.chatMessagesLinksBinderProvider.get(), e_2.c(this.componentImpl.chatScreenDependencies.getNicknameColorManager()));
                    }

                    case 8: {
                        return (T) new ChatImageBinder(this.componentImpl.fragment);
                    }

                    case 9: {
                        return (T) new ChatMessagesLinksBinder(e_2.c(this.componentImpl.chatScreenDependencies.getDeepLinkingProcessor()), this.componentImpl.fragment);
                    }

                    case 10: {
                        return (T) new ContentLoader(e_2.c(this.componentImpl.chatScreenDependencies.getGarlaVelContentRepository()));
                    }

                    case 11: {
                        return (T) new ChatMediaController(e_2.c(this.componentImpl.chatScreenDependencies.getContext()), this.componentImpl.fragment, e_2.c(this.componentImpl.chatScreenDependencies.getRootNavigationController()), e_2.c(this.componentImpl.chatScreenDependencies.getUploadFileToChatViewModel()), this.componentImpl.createContextHelper(), e_2.c(this.componentImpl.chatScreenDependencies.getResultListenerManager()));
                    }

                    case 12: {
                        return (T) FragmentHelperFactory.providePendingQueryViewModel(this.componentImpl.fragmentScopeModule, this.componentImpl.fragment);
                    }

                    case 13: {
                        return (T) new ChatInputPresenter(this.componentImpl.chatFeaturesProvider.get(), e_2.c(this.componentImpl.chatScreenDependencies.getKeyboardController()), this.componentImpl.chatToolbarControllerProvider.get(), e_2.c(this.componentImpl.chatScreenDependencies.getGarlaVelAppExperimentsHelper()));
                    }

                    case 14: {
                        return (T) new ChatFeatures(e_2.c(this.componentImpl.chatScreenDependencies.getGarlaVelAppExperimentsHelper()));
                    }

                    case 15: {
                        return (T) new ChatToolbarController(this.componentImpl.fragment, e_2.c(this.componentImpl.chatScreenDependencies.getRootNavigationController()));
                    }

                    case 16: {
                        return (T) new ChatMediaContentBinder(this.componentImpl.chatImageBinderProvider.get(), e_2.c(this.componentImpl.chatScreenDependencies.getChatAnalyticsManager()));
                    }

                    case 17: {
                        return (T) new ChatMessageContextMenuPresenter(this.componentImpl.appCompatActivity, e_2.c(this.componentImpl.chatScreenDependencies.getAlertDialogRxFactory()), e_2.c(this.componentImpl.chatScreenDependencies.getChatMessageReportManager()));
                    }

                    case 18: {
                        return (T) new ConnectionManagerStatusPresenter(e_2.c(this.componentImpl.chatScreenDependencies.getChatConnectionManager()));
                    }

                    // Reached only for an id with no case. initProviders registers 0 to 18, all of
                    // which are handled.
                    default: {
                        throw new AssertionError(id);
                    }
                }
            }
        }
    }
}
