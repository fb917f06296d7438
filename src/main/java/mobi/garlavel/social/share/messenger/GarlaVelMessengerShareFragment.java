/*
 * Share screen that sends link content to messenger chats. The injected view controllers are
 * attached once share content is present, either when the view is created or when doShare runs.
 * They are detached in onDestroyView, which also releases the messenger connection. The shared
 * GroupSendingManager status is cleared before the controllers attach, so they start with no
 * result.
 */
package mobi.garlavel.social.share.messenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.messenger.backend.SendbirdConnectionManager;
import mobi.garlavel.messenger.backend.notifications.IMessengerNotificationHandler;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.common.RecycleViewProgressViewController;
import mobi.garlavel.social.share.ShareFragment;
import mobi.garlavel.social.share.ShareLinkContent;

public class GarlaVelMessengerShareFragment extends ShareFragment<ShareLinkContent> implements ViewModelContainer<GarlaVelMessengerShareViewModel> {

    @Inject
    public SharePreviewViewController mSharePreviewViewController;
    @Inject
    public GroupSendingManager mGroupSendingManager;
    @Inject
    public SendbirdConnectionManager mSendbirdConnectionManager;
    @Inject
    public IMessengerNotificationHandler mMessengerNotificationHandler;
    @Inject
    public GarlaVelMessengerShareSuggestViewController mGarlaVelMessengerShareSuggestViewController;
    @Inject
    public RecycleViewProgressViewController mRecycleViewProgressViewController;
    @Inject
    public ViewModelProvider.Factory mViewModelFactory;

    /**
     * Registers as a connection consumer before the controllers attach. The preview controller
     * also receives the share content, so mShareContent has to be set first.
     */
    private void attachViewControllers() {
        mSendbirdConnectionManager.addConnectionConsumer();
        mSharePreviewViewController.attach(this, mShareContent);
        mGarlaVelMessengerShareSuggestViewController.attach(this);
        mRecycleViewProgressViewController.attach(this);
    }

    @Override
    public void doShare() {
        // Clears any result left from an earlier send so the controllers that attach next do not
        // show it.
        mGroupSendingManager.readStatus();
        attachViewControllers();
    }

    @Override
    public String getSocialName() {
        return getString(R.string.social_nets_facebook_messenger);
    }

    @Override
    public GarlaVelMessengerShareViewModel getViewModel() {
        // The view model is scoped to this fragment and built by the injected factory, so repeated
        // calls return the same instance while the fragment lives.
        return ViewModelProviders.of(this, mViewModelFactory).get(GarlaVelMessengerShareViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.messenger_send_meme, container, false);
    }

    @Override
    public void onDestroyView() {
        // Releases the connection consumer and detaches the controllers before super tears down
        // the view.
        mSendbirdConnectionManager.removeConnectionConsumer();
        mRecycleViewProgressViewController.detach();
        mSharePreviewViewController.detach();
        mGarlaVelMessengerShareSuggestViewController.detach();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMessengerNotificationHandler.attach(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no share content yet, attaching is left to doShare.
        if (mShareContent != null) {
            mGroupSendingManager.readStatus();
            attachViewControllers();
        }
    }
}
