/*
 * Drives the screen for sharing a meme into messenger chats: a preview image, a chat search field,
 * a comment field and a toolbar send action. attach builds the view holder, wires the toolbar and
 * search, passes the content to the view model, and observes its selected channels and share
 * status. detach undoes this and drops the view model and holder, so attach must run before any
 * click or text callback reaches them. The status observer drives a progress dialog, success
 * reporting, analytics and the resend dialog for failed channels.
 */
package mobi.garlavel.social.share.messenger;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnTextChanged;

import com.airbnb.lottie.LottieAnimationView;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.dialog.DialogManager;
import mobi.garlavel.messenger.backend.search.SearchAllUsersController;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;
import mobi.garlavel.messenger.ui.ViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.common.ProgressDialogController;
import mobi.garlavel.messenger.ui.common.SearchViewController;
import mobi.garlavel.messenger.ui.utils.ImageLoaderUtils;
import mobi.garlavel.social.share.ShareLinkContent;
import mobi.garlavel.social.share.SharingResultProxy;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

public class SharePreviewViewController extends ViewController<GarlaVelMessengerShareViewModel, ShareLinkContent> {
    /**
     * Set by attach and cleared by detach; the click listener and the holder's text callbacks read
     * it through these fields.
     */
    @Nullable
    public GarlaVelMessengerShareViewModel viewModel;
    @Nullable
    public ViewHolder viewHolder;

    public final MessengerToolbarHelper toolbarHelper;
    public final SearchAllUsersController searchAllUsersController;
    public final Activity activity;
    public final SearchViewController searchViewController;
    public final SharingResultProxy sharingResultProxy;
    public final DialogManager dialogManager;
    public final ProgressDialogController progressDialogController;
    public final InnerAnalytic innerAnalytic;

    @Inject
    public SharePreviewViewController(MessengerToolbarHelper toolbarHelper, SearchAllUsersController searchAllUsersController, Activity activity, SearchViewController searchViewController, ProgressDialogController progressDialogController, DialogManager dialogManager, SharingResultProxy sharingResultProxy, InnerAnalytic innerAnalytic) {
        this.toolbarHelper = toolbarHelper;
        this.searchAllUsersController = searchAllUsersController;
        this.activity = activity;
        this.searchViewController = searchViewController;
        this.progressDialogController = progressDialogController;
        this.dialogManager = dialogManager;
        this.sharingResultProxy = sharingResultProxy;
        this.innerAnalytic = innerAnalytic;
    }

    /**
     * The toolbar send action starts sharing through the view model, and the result comes back
     * through getStatus().
     */
    public final View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            viewModel.shareMeme();
        }
    };

    /**
     * Stops the search view and cancels any running user search before unbinding, then clears the
     * references that attach set.
     */
    @Override
    public void detach() {
        searchViewController.detach();
        searchAllUsersController.cancel();

        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        viewModel = null;
        viewHolder = null;

    }

    @Override
    public void attach(ViewModelContainer<GarlaVelMessengerShareViewModel> viewModelContainer, ShareLinkContent content) {
        viewHolder = new ViewHolder(viewModelContainer.getView());
        viewModel = viewModelContainer.getViewModel();

        // The toolbar is set up before the observers below, because the selected-channels observer
        // enables and disables the action view created here.
        toolbarHelper.attach(viewHolder.mToolbar);
        toolbarHelper.setTitle(viewHolder.mToolbarTitleString, true);
        toolbarHelper.initActionView(R.string.messenger_chat_sharing_popup_submit, shareClickListener, false);
        viewModel.attachContent(content);
        // The offset is computed each time the search view asks for it, as preview height plus
        // toolbar height. For example, a 300 px preview under a 56 px toolbar gives 356.
        searchViewController.attach(viewModelContainer, () -> viewHolder.mPreviewView.getHeight() + toolbarHelper.getToolbarHeight());

        viewModel.getSelectedChannels().observe(viewModelContainer, listResource -> {

            // The send action stays enabled only while at least one channel is selected.
            if (!listResource.data.isEmpty()) {
                toolbarHelper.enableActionView();
            } else {
                toolbarHelper.disableActionView();
            }

            // A selection change resets the search. Setting null text fires afterTextChanged,
            // which runs the user search again with an empty query.
            if (viewHolder.mSearchField.hasFocus() || !TextUtils.isEmpty(viewHolder.mSearchField.getText())) {
                viewHolder.mSearchField.setText(null);
                viewHolder.mSearchField.clearFocus();
            }

        });

        viewModel.getStatus().observe(viewModelContainer, resource -> {
            if (resource == null) {
                return;
            }

            // SUCCESS, UPDATED and ERROR act and then call resetStatus, while LOADING only shows
            // the progress dialog. Only SUCCESS and ERROR hide it again.
            switch (resource.status) {
                case SUCCESS:
                    viewModel.clearModel();
                    sharingResultProxy.onShareSuccess();
                    viewModel.resetStatus();
                    progressDialogController.hideDialog();
                    break;
                case UPDATED:

                    // The analytics category and value come from the INTENT_SHARE_DATA bundle of
                    // the activity intent. UPDATED only tracks the share and leaves the progress
                    // dialog alone.
                    Bundle bundle = activity.getIntent().getBundleExtra("INTENT_SHARE_DATA");
                    String category = bundle.getString("INTENT_DATA_TRACKING_CATEGORY");
                    String value = bundle.getString("INTENT_DATA_TRACKING_VALUE");

                    trackShare(content.shareRefer.contentId, category, value);

                    viewModel.resetStatus();
                    break;
                case ERROR:
                    // The failed channels in resource.data replace the not-sent list in place
                    // before the dialog is shown. ResendMemeDialogFragment builds its message from
                    // getNotSentItems() and treats an empty list as an error.
                    viewModel.getNotSentItems().clear();
                    viewModel.getNotSentItems().addAll(resource.data);

                    dialogManager.showResendMemeDialog();
                    viewModel.resetStatus();
                    progressDialogController.hideDialog();
                    break;
                case LOADING:
                    progressDialogController.showDialog();
                    break;
                default:
                    break;
            }
        });

        ImageLoaderUtils.loadImage(activity, content.data, viewHolder.mPreviewImage);
    }

    /**
     * Reports the share with chat as the last argument, after the tracking category, content id
     * and value.
     */
    public final void trackShare(String contentId, String category, String value) {
        innerAnalytic.innerEvents().trackContentShare(category, contentId, value, "chat");
    }

    /**
     * Binds the share screen's views and the toolbar title string, and forwards edits in the
     * search and comment fields to the outer controller.
     */
    public class ViewHolder extends BaseControllerViewHolder {
        @BindView(R.id.search_field)
        public EditText mSearchField;

        @BindView(R.id.content_preview)
        public ImageView mPreviewImage;

        @BindView(com.americasbestpics.R.id.toolbar)
        public Toolbar mToolbar;

        @BindView(R.id.new_chat_list_container)
        public View mPreviewView;

        @BindView(R.id.overlay_animation)
        public LottieAnimationView mAnimationView;

        @BindString(R.string.messenger_chat_sharing_popup_title)
        public String mToolbarTitleString;

        @OnTextChanged(value = R.id.search_field, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        public void searchFieldAfterTextChanged(Editable editable) {
            searchControllerOf(SharePreviewViewController.this).search(editable.toString());
        }

        /**
         * The comment view has no field in this holder; it is bound only for this callback, which
         * passes each new text to onChangeMessage.
         */
        @OnTextChanged(value = R.id.comment, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        public void messageAfterTextChanged(Editable editable) {
            viewModelOf(SharePreviewViewController.this).onChangeMessage(editable.toString());
        }

        /**
         * mSearchField is used right after super(view), so the base constructor must already have
         * bound the fields.
         */
        public ViewHolder(View view) {
            super(view);
            mSearchField.setHint(R.string.messenger_chat_sharing_popup_search_placeholder);
        }
    }

    /**
     * The inner ViewHolder uses these static accessors to reach the search controller and the
     * current view model. viewModelOf returns null before attach and after detach.
     */
    public static SearchAllUsersController searchControllerOf(SharePreviewViewController controller) {
        return controller.searchAllUsersController;
    }

    public static GarlaVelMessengerShareViewModel viewModelOf(SharePreviewViewController controller) {
        return controller.viewModel;
    }


}
