/*
 * Shows exactly one of five bottom panels on the chat screen (text entry, unblock button, invite,
 * join or member limit) and sends text and file messages to the current channel. attach builds the
 * inner ViewHolder, registers a keyboard listener and observes the current channel, picking a
 * panel each time a channel resource arrives; detach removes the listener and drops the holder.
 * The holder handles typing, focus and button clicks, reading the channel from
 * CurrentChannelProvider each time rather than caching it. Picker and permission results come back
 * through onResumeActivityResult, which does nothing unless attach has run and detach has not.
 */
package mobi.garlavel.messenger.ui.chats;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.utils.PermissionUtils;
import co.milavia.bricks.extras.utils.UriUtils;
import co.milavia.bricks.extras.utils.ViewUtils;
import co.milavia.bricks.note.controller.NoteController;

import javax.inject.Inject;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.R;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.backend.block.MessengerBlocker;
import mobi.garlavel.messenger.repository.channels.ChannelEditor;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.messages.MessageReadMarker;
import mobi.garlavel.messenger.repository.messages.MessageSender;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.utils.EmojiUtils;
import mobi.garlavel.messenger.util.ChannelsUtils;
import mobi.garlavel.messenger.util.SendbirdUtils;
import mobi.garlavel.messenger.util.UserUtils;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.util.RecycleViewUtils;
import mobi.garlavel.util.viewholder.ViewHolderExtensionsKt;

@ActivityScope
public class SendMessageViewController extends SimpleViewController<ChatViewModel> {

    private final CurrentChannelProvider channelProvider;
    private final MessageSender messageSender;
    private final MessageReadMarker messageReadMarker;
    private final KeyboardController keyboardController;
    private final MessengerNavigator navigator;
    private final ChannelEditor channelEditor;

    private final Activity activity;
    private final MessengerBlocker messengerBlocker;

    /**
     * Clears focus from the message field when the keyboard hides, which fires the focus callback
     * and refreshes the send button. It reads viewHolder directly, so it must be registered only
     * between attach and detach.
     */
    private final KeyboardController.IKeyboardListener keyboardListener = new KeyboardController.IKeyboardListener() {
        @Override
        public void onKeyboardChanged(boolean visible, boolean visibleAboveOtherView, int keyboardWidth, int keyboardHeight) {
            if (!visible) {
                viewHolder.mChatTextEdit.clearFocus();
            }
        }
    };
    /**
     * Non-null only between attach and detach; onResumeActivityResult checks it before doing
     * anything.
     */
    @Nullable private ViewHolder viewHolder;

    @Inject
    public SendMessageViewController(CurrentChannelProvider channelProvider,
                                     MessageSender messageSender,
                                     MessageReadMarker messageReadMarker,
                                     KeyboardController keyboardController,
                                     MessengerNavigator navigator,
                                     ChannelEditor channelEditor,
                                     Activity activity,
                                     MessengerBlocker messengerBlocker) {
        this.channelProvider = channelProvider;
        this.messageSender = messageSender;
        this.messageReadMarker = messageReadMarker;
        this.keyboardController = keyboardController;
        this.navigator = navigator;
        this.channelEditor = channelEditor;
        this.activity = activity;
        this.messengerBlocker = messengerBlocker;
    }

    @Override
    public void attach(ViewModelContainer<ChatViewModel> viewModelContainer) {
        viewHolder = new ViewHolder(viewModelContainer.getView());

        // Every panel starts hidden, so nothing shows until a successful channel resource chooses
        // one.
        viewHolder.hideAllPanels();

        keyboardController.addListener(keyboardListener);

        // The observer is bound to the container's lifecycle, so updates stop reaching it once
        // that owner is destroyed.
        channelProvider.getCurrentChannel().observe(viewModelContainer, res -> {
            // An error with no data means the channel cannot be loaded, so a toast is shown and
            // the screen goes up one level. An error that still carries data falls through to the
            // next check and is ignored, just like a loading state.
            if (Resource.isError(res) && res.data == null) {
                NoteController.toasts().showNotification(activity, activity.getString(R.string.messenger_open_chat_does_not_exist));
                navigator.backToUpLevel();
                return;
            }

            if (!Resource.isSuccess(res)) {
                return;
            }

            ChannelModel currentChannel = res.data;

            // A success with null data finishes the activity instead of going up a level.
            if (currentChannel == null) {
                navigator.finishCurrentActivity();
                return;
            }

            // The session flag overrides every channel type: a user blocked in the messenger sees
            // no panel at all.
            boolean isBlocked = AuthSessionManager.getSession().isBlockedInMessenger();

            if (isBlocked) {
                viewHolder.hideAllPanels();
                return;
            }

            // Each apply method hides the other four panels, so each branch leaves exactly one
            // visible. A custom type not listed here leaves the panels as they were.
            switch (currentChannel.realmGet$mCustomType()) {
                case "chat":
                    // One-to-one chat: the unblock button appears only when the current user has
                    // blocked the opponent. A missing opponent still gets the send panel.
                    MemberModel opponentModel = ChannelsUtils.getOpponents(currentChannel);
                    if (opponentModel == null) {
                        viewHolder.applySendState();
                    } else if (opponentModel.realmGet$mIsBlockedByMe()) {
                        viewHolder.applyUnblockState();
                    } else {
                        viewHolder.applySendState();
                    }
                    break;
                case "group":
                    if (UserUtils.isInvitedToChannel(currentChannel)) {
                        viewHolder.applyInviteState();
                    } else {
                        viewHolder.applySendState();
                    }
                    break;
                case "opengroup":
                    // Open group: members and invitees get the invite, send or hidden state;
                    // everyone else gets join if the channel has free slots, otherwise the limit
                    // panel. For example, in a frozen open channel an operator gets the send panel
                    // and a plain member gets no panel. A member whose open-channel data is null
                    // also gets no panel.
                    if (ChannelsUtils.areYouMemberOrInvited(currentChannel)) {
                        if (UserUtils.isInvitedToChannel(currentChannel)) {
                            viewHolder.applyInviteState();
                        } else if (currentChannel.realmGet$mChannelData().realmGet$mOpenChannelData() != null
                                && (!currentChannel.realmGet$mChannelData().realmGet$mOpenChannelData().realmGet$mIsFrozen()
                                || ChannelsUtils.areYouOperator(currentChannel))) {
                            // a frozen open channel is writable only for operators
                            viewHolder.applySendState();
                        } else {
                            viewHolder.hideAllPanels();
                        }
                    } else {
                        if (ChannelsUtils.isHasFreeUsers(currentChannel)) {
                            viewHolder.applyJoinState();
                        } else {
                            viewHolder.applyLimitState();
                        }
                    }
                    break;
            }
        });
    }

    @Override
    public void detach() {
        // The listener is removed before unbinding so it cannot reach views after the holder is
        // cleared.
        keyboardController.removeListener(keyboardListener);

        ViewHolderExtensionsKt.safeUnbind(viewHolder);
        // After this, onResumeActivityResult returns early and drops any result.
        viewHolder = null;
    }

    /**
     * Handles results passed on by the hosting screen. Results that are not RESULT_OK, and results
     * that arrive while detached, are dropped.
     */
    public void onResumeActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (viewHolder == null) {
            return;
        }

        switch (requestCode) {
            // Request 1008 sends the picked URI straight away as a file message, using the channel
            // value the provider already holds. Nothing is sent if that value is not a success.
            case 1008:
                if (data == null) {
                    return;
                }
                Resource<ChannelModel> res = channelProvider.getCurrentChannel().getValue();
                if (!Resource.isSuccess(res)) {
                    return;
                }
                sendFileMessage(res.data, UriUtils.getUriFromPickIntent(data));
                break;
            case 1005:
                /* trigger takes place only once to get a single observed object */
                if (data == null) {
                    return;
                }
                // observeForever is not tied to a lifecycle, so the observer has to remove itself.
                // It does so on the first successful value, so later channel updates do not handle
                // the same pick again.
                channelProvider.getCurrentChannel()
                        .observeForever(new Observer<Resource<ChannelModel>>() {
                            @Override
                            public void onChanged(@Nullable Resource<ChannelModel> res) {
                                if (!Resource.isSuccess(res)) {
                                    return;
                                }

                                channelProvider.getCurrentChannel().removeObserver(this);

                                ChannelModel channel = res.data;
                                Uri uri = UriUtils.getUriFromPickIntent(data);
                                String mimeType = UriUtils.getMimeType(activity, uri);

                                // Routing by MIME type. An unknown type, or one outside the
                                // supported set, is sent directly as a file. Supported static
                                // images open the image preview. "image/gif" opens the image
                                // preview with the gif flag; it reaches that branch only when
                                // isStatic returns false for it. Supported video opens the video
                                // preview. Any other supported type is sent directly.
                                if (TextUtils.isEmpty(mimeType)) {
                                    sendFileMessage(channel, uri);
                                } else if (SendbirdUtils.MIME_TYPES_SUPPORTED_IN_MESSENGER.contains(mimeType)) {
                                    Bundle args = new Bundle();
                                    // The preview screens receive the picked URI under the key
                                    // "previewFile".
                                    args.putParcelable("previewFile", uri);

                                    if (GarlaVelUtils.isStatic(mimeType)) {
                                        navigator.openImagePreviewScreen(args);
                                    } else {
                                        if (TextUtils.equals("image/gif", mimeType)) {
                                            args.putBoolean("DataFragmentKeys.isGifFile", true);
                                            navigator.openImagePreviewScreen(args);
                                        } else if (GarlaVelUtils.isVideo(mimeType)) {
                                            navigator.openVideoPreviewScreen(args);
                                        } else {
                                            sendFileMessage(channel, uri);
                                        }
                                    }
                                } else {
                                    sendFileMessage(channel, uri);
                                }
                            }
                        });
                break;
            // 2004 is the request code that pickMediaFile passes to openPermissionActivity, so a
            // successful permission result goes on to open the media picker.
            case 2004:
                navigator.openPickMediaFromExternal();
                break;
        }

    }

    /**
     * A null channel is reported through Assert and nothing is sent. Otherwise the channel URL
     * identifies where the file goes.
     */
    private void sendFileMessage(ChannelModel channel, Uri mediaUri) {
        if (!Assert.assertNotNull("[SendMessageController::sendUserMessage]channel not created",
                channel)) {
            return;
        }

        messageSender.sendFileMessage(channel.realmGet$mUrl(), mediaUri);
    }


    /**
     * Holds the bound views of the input area, along with all panel switching and send-button
     * state. Every action reads the current channel from the provider at the moment it runs.
     */
    class ViewHolder extends BaseControllerViewHolder {

        @BindView(R.id.message_edit_text)
        protected EditText mChatTextEdit;
        @BindView(R.id.send_message_button)
        protected ImageView mSendMessageButton;
        @BindView(R.id.message_list)
        protected RecyclerView mRecyclerView;
        @BindView(R.id.send_panel)
        protected View mSendPanel;
        @BindView(R.id.unblock_button)
        protected View mUnblockButton;
        @BindView(R.id.invite_panel)
        protected View mInvitePanel;
        @BindView(R.id.join_panel)
        protected View mJoinPanel;
        @BindView(R.id.limit_panel)
        protected View mLimitPanel;
        @BindView(R.id.chat_limit_reached)
        protected TextView mTvChatLimitReached;
        @BindDrawable(R.drawable.ic_send)
        protected Drawable mSendTextMessageIcon;
        @BindDrawable(R.drawable.ic_messenger_send_file)
        protected Drawable mSendFileMessageIcon;
        @BindString(R.string.messenger_open_chat_member_limit_reached)
        String mChatLimitReachedText;

        /**
         * Sets the send button state before any text is typed. The member-limit message gets 500
         * formatted into its placeholder.
         */
        private ViewHolder(View itemView) {
            super(itemView);

            updateSendButton();

            mTvChatLimitReached.setText(String.format(mChatLimitReachedText, 500));
        }

        /**
         * Used at attach, while the user is blocked, and for open groups the user cannot write to.
         */
        private void hideAllPanels() {
            setSendPanelVisible(false);
            setUnblockButtonVisible(false);
            setInvitePanelVisible(false);
            setJoinPanelVisible(false);
            setLimitPanelVisible(false);
        }

        /**
         * The apply methods each show one panel and hide the other four, so calling one after
         * another never leaves two panels visible.
         */
        private void applyInviteState() {
            setInvitePanelVisible(true);

            setSendPanelVisible(false);
            setUnblockButtonVisible(false);
            setJoinPanelVisible(false);
            setLimitPanelVisible(false);
        }

        private void applyJoinState() {
            setInvitePanelVisible(false);

            setSendPanelVisible(false);
            setUnblockButtonVisible(false);
            setJoinPanelVisible(true);
            setLimitPanelVisible(false);
        }

        private void applyLimitState() {
            setLimitPanelVisible(true);

            setUnblockButtonVisible(false);
            setSendPanelVisible(false);
            setInvitePanelVisible(false);
            setJoinPanelVisible(false);
        }

        private void applySendState() {
            setSendPanelVisible(true);

            setInvitePanelVisible(false);
            setUnblockButtonVisible(false);
            setJoinPanelVisible(false);
            setLimitPanelVisible(false);
        }

        private void applyUnblockState() {
            setUnblockButtonVisible(true);

            setSendPanelVisible(false);
            setInvitePanelVisible(false);
            setJoinPanelVisible(false);
            setLimitPanelVisible(false);
        }

        private void setSendPanelVisible(boolean visible) {
            ViewUtils.setViewVisibility(mSendPanel, visible);
        }

        private void setUnblockButtonVisible(boolean visible) {
            ViewUtils.setViewVisibility(mUnblockButton, visible);
        }

        private void setInvitePanelVisible(boolean visible) {
            ViewUtils.setViewVisibility(mInvitePanel, visible);
        }

        private void setJoinPanelVisible(boolean visible) {
            ViewUtils.setViewVisibility(mJoinPanel, visible);
        }

        private void setLimitPanelVisible(boolean visible) {
            ViewUtils.setViewVisibility(mLimitPanel, visible);
        }

        /**
         * Three outcomes. With no channel, the text icon is shown at 0.5 alpha and disabled. With
         * empty input (attach mode), the file icon is shown at 0.3 alpha and enabled; in open
         * channels where the feature flag hides uploads, it falls back to the disabled text icon.
         * With non-empty input, the text icon is fully opaque and enabled. For example, typing
         * only spaces in a private chat still counts as empty, so the file icon stays.
         */
        private void updateSendButton() {
            ChannelModel currentChannel = Resource.getValue(channelProvider.getCurrentChannel());

            if (currentChannel == null) {
                mSendMessageButton.setImageDrawable(mSendTextMessageIcon);
                mSendMessageButton.setAlpha(0.5f);
                mSendMessageButton.setEnabled(false);
                return;
            }

            boolean isAttachmentMode = isAttachMode();
            if (isAttachmentMode) {
                if (ChannelsUtils.isOpenChannel(currentChannel)) {
                    if (GarlaVelAppFeaturesHelper.INSTANCE.getOpenChatParams().isShowUploadFileButton()) {
                        mSendMessageButton.setImageDrawable(mSendFileMessageIcon);
                        mSendMessageButton.setAlpha(0.3f);
                        mSendMessageButton.setEnabled(true);
                    } else {
                        mSendMessageButton.setImageDrawable(mSendTextMessageIcon);
                        mSendMessageButton.setAlpha(0.5f);
                        mSendMessageButton.setEnabled(false);
                    }
                } else {
                    mSendMessageButton.setImageDrawable(mSendFileMessageIcon);
                    mSendMessageButton.setAlpha(0.3f);
                    mSendMessageButton.setEnabled(true);
                }
            } else {
                mSendMessageButton.setImageDrawable(mSendTextMessageIcon);
                mSendMessageButton.setAlpha(1f);
                mSendMessageButton.setEnabled(true);
            }
        }

        /**
         * Attach mode means empty input; the same button then picks media instead of sending text.
         */
        private boolean isAttachMode() {
            return isInputEmpty();
        }

        /**
         * Whitespace-only text counts as empty because of the trim check.
         */
        private boolean isInputEmpty() {
            String inputText = mChatTextEdit.getEditableText().toString();

            return TextUtils.isEmpty(inputText)
                    || inputText.trim().length() == 0;
        }

        /**
         * UI Actions
         */

        @OnFocusChange(R.id.message_edit_text)
        void onEditTextFocusChanged(boolean focus) {
            // Runs on every focus change, including the one the keyboard listener causes when the
            // keyboard hides.
            updateSendButton();
        }

        @OnTextChanged(value = R.id.message_edit_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        public void onAfterTextChanged(Editable s) {
            // After each edit, the button state and font size are recomputed. Empty input always
            // resets the size to 16.
            updateSendButton();

            boolean inputEmpty = isInputEmpty();

            if (inputEmpty) {
                mChatTextEdit.setTextSize(16);
            } else {
                // The text grows to 42 only when EmojiUtils.hasEmojiChain with 3 returns true;
                // otherwise it stays at 16.
                mChatTextEdit.setTextSize(EmojiUtils.hasEmojiChain(s.toString(), 3) ? 42 : 16);
            }
        }

        @OnTextChanged(value = R.id.message_edit_text, callback = OnTextChanged.Callback.TEXT_CHANGED)
        public void onTextChanged() {
            // Runs on every change while the length is 500 or more, so each further keystroke
            // shows another snackbar. Nothing here shortens the text.
            int textLength = mChatTextEdit.getText().length();

            if (textLength >= 500) {
                NoteController.snacks().showNotification(mSendPanel, R.string.messenger_message_max_length_error, NoteController.NtType.DATA_ERROR);
            }
        }

        @OnClick(R.id.send_message_button)
        protected void onSendMessage() {
            // The same emptiness test as updateSendButton picks the action, so the click always
            // matches the icon shown.
            boolean isAttachModeOn = isAttachMode();

            if (isAttachModeOn) {
                pickMediaFile();
            } else {
                sendTextMessage();
            }
        }

        /**
         * Reports a failure and stops when there is no channel. Otherwise it scrolls the list to
         * the top and opens the picker, or asks for storage permission with request code 2004.
         */
        protected void pickMediaFile() {
            ChannelModel channel = Resource.getValue(channelProvider.getCurrentChannel());

            if (channel == null) {
                Assert.fail("[SendMessageController::sendUserMessage]channel not created");
                return;
            }

            RecycleViewUtils.smoothScrollToTop(mRecyclerView);

            if (PermissionUtils.checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                navigator.openPickMediaFromExternal();
            } else {
                navigator.openPermissionActivity(Manifest.permission.READ_EXTERNAL_STORAGE, 2004);
            }
        }

        @OnClick(R.id.unblock_button)
        void onUnblockButtonClicked() {
            // Reads the channel and opponent at click time. The button is made visible only by
            // applyUnblockState, which is applied for chats whose opponent exists and is blocked
            // by the user.
            ChannelModel channel = Resource.getValue(channelProvider.getCurrentChannel());
            MemberModel opponentModel = ChannelsUtils.getOpponents(channel);

            messengerBlocker.unblockUser(opponentModel.realmGet$mUserId());
        }

        @OnClick(R.id.accept)
        void onAcceptInvite() {
            // Accept, decline and join all act on the channel URL read at click time.
            ChannelModel channel = Resource.getValue(channelProvider.getCurrentChannel());

            channelEditor.acceptInvite(channel.realmGet$mUrl());
        }

        @OnClick(R.id.decline)
        void onDeclineInvite() {
            ChannelModel channel = Resource.getValue(channelProvider.getCurrentChannel());

            channelEditor.declineInvite(channel.realmGet$mUrl());
        }

        @OnClick(R.id.join)
        void onJoinTolChannel() {
            ChannelModel channel = Resource.getValue(channelProvider.getCurrentChannel());

            channelEditor.joinToOpenChannel(channel.realmGet$mUrl());
        }

        /**
         * Text is trimmed before sending. If it is empty after trimming, the method returns
         * without clearing the field.
         */
        protected void sendTextMessage() {
            String text = mChatTextEdit.getText()
                    .toString()
                    .trim();

            if (TextUtils.isEmpty(text)) {
                return;
            }

            ChannelModel channel = Resource.getValue(channelProvider.getCurrentChannel());

            if (channel == null) {
                Assert.fail("[SendMessageController::sendUserMessage]channel not created");
                return;
            }

            // Clearing the field triggers onAfterTextChanged, which switches the button back to
            // attach mode before the message is sent.
            mChatTextEdit.setText(null);

            RecycleViewUtils.smoothScrollToTop(mRecyclerView);

            // Local messages are marked read before the send call, with the same channel URL.
            messageReadMarker.markAllLocalMessagesAsRead(channel.realmGet$mUrl());
            messageSender.sendMessage(channel.realmGet$mUrl(), text);
        }
    }
}
