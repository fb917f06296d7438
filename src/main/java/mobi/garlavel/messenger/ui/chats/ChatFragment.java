/*
 * Hosts the one-to-one chat screen. It inflates the chat layout, wires a set of injected view
 * controllers and presenters to the fragment's view, and unwires them when the view is destroyed.
 * Most controllers receive the fragment itself as their ViewModelContainer, so they reach the
 * shared ChatViewModel through getViewModel(). The connection toast controller instead receives
 * the activity-level container, which is bound to this fragment's lifecycle first. Every field
 * must be injected before onViewCreated runs, or the attach calls dereference null.
 */
package mobi.garlavel.messenger.ui.chats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.IMessengerFragment;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.chats.presenters.ScrollToBottomPresenter;
import mobi.garlavel.messenger.ui.common.ActivityViewModelContainer;
import mobi.garlavel.messenger.ui.common.ConnectionToastViewController;

public class ChatFragment extends ToolbarFragment implements ViewModelContainer<ChatViewModel>, IMessengerFragment {
    @Inject
    public ChatToolbarViewController mChatToolbarViewController;
    @Inject
    public ChatMessagesViewController mChatViewController;
    @Inject
    public SendMessageViewController mSendMessageViewController;
    @Inject
    public MessagesPaginationController mMessagesPaginationController;
    @Inject
    public TimeInfoViewController mTimeInfoViewController;
    @Inject
    public UnreadMessagesViewController mUnreadMessagesViewController;
    @Inject
    public UploadFileProgressViewController mUploadFileProgressViewController;
    @Inject
    public ViewModelProvider.Factory mViewModelFactory;
    @Inject
    public ConnectionToastViewController mConnectionToastViewController;
    @Inject
    public ActivityViewModelContainer mActivityViewModelContainer;
    @Inject
    public ScrollToBottomPresenter mScrollToBottomPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.face_to_face_chat, container, false);
    }

    @Override
    public void onDestroyView() {
        // Detaches in the reverse of the attach order, except that the connection toast controller
        // goes last. All of this runs before super.onDestroyView(), while the fragment's view is
        // still in place.
        mScrollToBottomPresenter.detach();
        mUploadFileProgressViewController.detach();
        mTimeInfoViewController.detach();
        mUnreadMessagesViewController.detach();
        mMessagesPaginationController.detach();
        mChatToolbarViewController.detach();
        mSendMessageViewController.detach();
        mChatViewController.detach();
        mConnectionToastViewController.detach();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The container is bound to the lifecycle before any controller attaches. This way the
        // toast controller attached below gets a container that already follows this fragment.
        mActivityViewModelContainer.attachLifecycle(getLifecycle());
        mChatViewController.attach(this);
        mSendMessageViewController.attach(this);
        mChatToolbarViewController.attach(this);
        mMessagesPaginationController.attach(this);
        mUnreadMessagesViewController.attach(this);
        mTimeInfoViewController.attach(this);
        mUploadFileProgressViewController.attach(this);
        mConnectionToastViewController.attach(mActivityViewModelContainer);
        // Passes Bundle.EMPTY rather than savedInstanceState, so the presenter always starts
        // without restored state.
        mScrollToBottomPresenter.attach(view, Bundle.EMPTY);
    }

    @Override
    public ChatViewModel getViewModel() {
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment. Every
        // controller that calls getViewModel() therefore gets the same ChatViewModel for the
        // fragment's lifetime, and the injected factory creates it only on the first call.
        return ViewModelProviders.of(this, mViewModelFactory).get(ChatViewModel.class);
    }
}
