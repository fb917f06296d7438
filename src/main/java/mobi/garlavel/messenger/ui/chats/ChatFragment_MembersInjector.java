/*
 * Fills ChatFragment's injected fields from Dagger providers. It keeps one Provider for each
 * field, including the two fields declared on the ToolbarFragment base class. injectMembers pulls
 * a value from each provider and assigns it through static per-field setters. The base-class
 * fields are set first through ToolbarFragment_MembersInjector, then the fragment's own eleven
 * fields. All of this must finish before ChatFragment.onViewCreated, which attaches every injected
 * controller.
 */
package mobi.garlavel.messenger.ui.chats;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger.ui.chats.presenters.ScrollToBottomPresenter;
import mobi.garlavel.messenger.ui.common.ActivityViewModelContainer;
import mobi.garlavel.messenger.ui.common.ConnectionToastViewController;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
    /**
     * This provider and the next one serve fields that ToolbarFragment declares. injectMembers
     * hands their values to ToolbarFragment_MembersInjector instead of assigning them here.
     */
    public final Provider<ToolbarController> toolbarController;
    public final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;
    public final Provider<ChatMessagesViewController> chatMessagesViewController;
    public final Provider<TimeInfoViewController> timeInfoViewController;
    public final Provider<ChatToolbarViewController> chatToolbarViewController;
    public final Provider<SendMessageViewController> sendMessageViewController;
    public final Provider<MessagesPaginationController> messagesPaginationController;
    public final Provider<ViewModelProvider.Factory> viewModelFactory;
    public final Provider<UnreadMessagesViewController> unreadMessagesViewController;
    public final Provider<UploadFileProgressViewController> uploadFileProgressViewController;
    public final Provider<ConnectionToastViewController> connectionToastViewController;
    public final Provider<ActivityViewModelContainer> activityViewModelContainer;
    public final Provider<ScrollToBottomPresenter> scrollToBottomPresenter;

    /**
     * Only stores the providers and calls none of them. Arguments are matched by position, but
     * each one has a distinct Provider type, so passing them in the wrong order fails to compile.
     */
    public ChatFragment_MembersInjector(Provider<ToolbarController> provider, Provider<FragmentViewStatesHolderImpl> provider2, Provider<ChatMessagesViewController> provider3, Provider<TimeInfoViewController> provider4, Provider<ChatToolbarViewController> provider5, Provider<SendMessageViewController> provider6, Provider<MessagesPaginationController> provider7, Provider<ViewModelProvider.Factory> provider8, Provider<UnreadMessagesViewController> provider9, Provider<UploadFileProgressViewController> provider10, Provider<ConnectionToastViewController> provider11, Provider<ActivityViewModelContainer> provider12, Provider<ScrollToBottomPresenter> provider13) {
        this.toolbarController = provider;
        this.fragmentViewStatesHolder = provider2;
        this.chatMessagesViewController = provider3;
        this.timeInfoViewController = provider4;
        this.chatToolbarViewController = provider5;
        this.sendMessageViewController = provider6;
        this.messagesPaginationController = provider7;
        this.viewModelFactory = provider8;
        this.unreadMessagesViewController = provider9;
        this.uploadFileProgressViewController = provider10;
        this.connectionToastViewController = provider11;
        this.activityViewModelContainer = provider12;
        this.scrollToBottomPresenter = provider13;
    }

    @Override
    public void injectMembers(ChatFragment chatFragment) {
        // get() is called once per field on every injection. Whether two injections share an
        // instance depends on each provider's scope, not on this class.
        ToolbarFragment_MembersInjector.injectToolbarController(chatFragment, this.toolbarController.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(chatFragment, this.fragmentViewStatesHolder.get());
        // These assignments follow a different order from ChatFragment's field declarations. The
        // order is harmless because each setter only writes one field and none reads another.
        injectMChatViewController(chatFragment, this.chatMessagesViewController.get());
        injectMTimeInfoViewController(chatFragment, this.timeInfoViewController.get());
        injectMChatToolbarViewController(chatFragment, this.chatToolbarViewController.get());
        injectMSendMessageViewController(chatFragment, this.sendMessageViewController.get());
        injectMMessagesPaginationController(chatFragment, this.messagesPaginationController.get());
        // The factory is only stored here. No view model exists until ChatFragment.getViewModel()
        // is first called.
        injectMViewModelFactory(chatFragment, this.viewModelFactory.get());
        injectMUnreadMessagesViewController(chatFragment, this.unreadMessagesViewController.get());
        injectMUploadFileProgressViewController(chatFragment, this.uploadFileProgressViewController.get());
        injectMConnectionToastViewController(chatFragment, this.connectionToastViewController.get());
        injectMActivityViewModelContainer(chatFragment, this.activityViewModelContainer.get());
        injectMScrollToBottomPresenter(chatFragment, this.scrollToBottomPresenter.get());
    }

    /**
     * Returns the injector typed as MembersInjector<ChatFragment>, so callers never depend on the
     * concrete class.
     */
    public static MembersInjector<ChatFragment> create(Provider<ToolbarController> provider, Provider<FragmentViewStatesHolderImpl> provider2, Provider<ChatMessagesViewController> provider3, Provider<TimeInfoViewController> provider4, Provider<ChatToolbarViewController> provider5, Provider<SendMessageViewController> provider6, Provider<MessagesPaginationController> provider7, Provider<ViewModelProvider.Factory> provider8, Provider<UnreadMessagesViewController> provider9, Provider<UploadFileProgressViewController> provider10, Provider<ConnectionToastViewController> provider11, Provider<ActivityViewModelContainer> provider12, Provider<ScrollToBottomPresenter> provider13) {
        return new ChatFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * The annotation names the exact field this setter writes. This container is the one
     * onViewCreated binds to the fragment lifecycle and hands to the connection toast controller.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.ui.chats.ChatFragment.mActivityViewModelContainer")
    public static void injectMActivityViewModelContainer(ChatFragment chatFragment, ActivityViewModelContainer activityViewModelContainer) {
        chatFragment.mActivityViewModelContainer = activityViewModelContainer;
    }

    /**
     * This is a plain assignment with no null check. A provider that returned null would leave the
     * toolbar controller null until onViewCreated calls attach on it.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.ui.chats.ChatFragment.mChatToolbarViewController")
    public static void injectMChatToolbarViewController(ChatFragment chatFragment, ChatToolbarViewController chatToolbarViewController) {
        chatFragment.mChatToolbarViewController = chatToolbarViewController;
    }

    /**
     * The setter name follows the field mChatViewController rather than the
     * ChatMessagesViewController type, which is why it differs from the provider field name.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.ui.chats.ChatFragment.mChatViewController")
    public static void injectMChatViewController(ChatFragment chatFragment, ChatMessagesViewController chatMessagesViewController) {
        chatFragment.mChatViewController = chatMessagesViewController;
    }

    /**
     * The setters are public and static, so code that already holds an instance can set one field
     * without building this injector.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.ui.chats.ChatFragment.mConnectionToastViewController")
    public static void injectMConnectionToastViewController(ChatFragment chatFragment, ConnectionToastViewController connectionToastViewController) {
        chatFragment.mConnectionToastViewController = connectionToastViewController;
    }

    /**
     * Sets the pagination controller, which ChatFragment attaches fourth and detaches fifth.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.ui.chats.ChatFragment.mMessagesPaginationController")
    public static void injectMMessagesPaginationController(ChatFragment chatFragment, MessagesPaginationController messagesPaginationController) {
        chatFragment.mMessagesPaginationController = messagesPaginationController;
    }

    /**
     * Unlike the controllers, which receive the fragment, this presenter is attached with the root
     * view and an empty Bundle.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.ui.chats.ChatFragment.mScrollToBottomPresenter")
    public static void injectMScrollToBottomPresenter(ChatFragment chatFragment, ScrollToBottomPresenter scrollToBottomPresenter) {
        chatFragment.mScrollToBottomPresenter = scrollToBottomPresenter;
    }

    /**
     * A repeated injectMembers call overwrites this field with whatever the provider returns at
     * that time.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.ui.chats.ChatFragment.mSendMessageViewController")
    public static void injectMSendMessageViewController(ChatFragment chatFragment, SendMessageViewController sendMessageViewController) {
        chatFragment.mSendMessageViewController = sendMessageViewController;
    }

    /**
     * Sets the time-info controller, which is attached after the unread-messages controller and
     * detached just before the upload-progress controller.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.ui.chats.ChatFragment.mTimeInfoViewController")
    public static void injectMTimeInfoViewController(ChatFragment chatFragment, TimeInfoViewController timeInfoViewController) {
        chatFragment.mTimeInfoViewController = timeInfoViewController;
    }

    /**
     * Sets the unread-messages controller, which ChatFragment attaches fifth and detaches fourth.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.ui.chats.ChatFragment.mUnreadMessagesViewController")
    public static void injectMUnreadMessagesViewController(ChatFragment chatFragment, UnreadMessagesViewController unreadMessagesViewController) {
        chatFragment.mUnreadMessagesViewController = unreadMessagesViewController;
    }

    /**
     * Sets the upload-progress controller, which is attached last among those that receive the
     * fragment and detached right after the scroll presenter.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.ui.chats.ChatFragment.mUploadFileProgressViewController")
    public static void injectMUploadFileProgressViewController(ChatFragment chatFragment, UploadFileProgressViewController uploadFileProgressViewController) {
        chatFragment.mUploadFileProgressViewController = uploadFileProgressViewController;
    }

    /**
     * Stores the ViewModelProvider.Factory that ChatFragment.getViewModel() passes to
     * ViewModelProviders.of. If this field were left null, the framework would fall back to its
     * default factory.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.ui.chats.ChatFragment.mViewModelFactory")
    public static void injectMViewModelFactory(ChatFragment chatFragment, ViewModelProvider.Factory factory) {
        chatFragment.mViewModelFactory = factory;
    }
}
