/*
 * Shows a plain text message from another user in a regular chat. It follows the same flow as the
 * channel text holder, but without AntispamManager: postBind linkifies the raw message string
 * straight from the model. translateTimeView makes the text selectable, and relinks it, only when
 * the time offset equals mTimeWidth.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.text;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector;
import mobi.garlavel.messenger.ui.chats.list.BindDataContainer;
import mobi.garlavel.messenger.ui.chats.list.ResourcesProvider;
import mobi.garlavel.messenger.ui.chats.list.TextMessageLinkifier;
import mobi.garlavel.messenger.ui.chats.list.viewholders.base.OtherMessageViewHolder;
import mobi.garlavel.messenger.ui.utils.SpannableUtils;

public class ChatTextMessageViewHolder extends OtherMessageViewHolder {
    @BindView(R.id.message_text)
    public TextView mMessageText;

    public final float mTimeWidth;
    public final TextMessageLinkifier mTextMessageLinkifier;

    public ChatTextMessageViewHolder(View itemView, ChatTimeInfoAnimationDirector timeInfoAnimationDirector, ResourcesProvider resourcesProvider, TextMessageLinkifier textMessageLinkifier) {
        super(itemView, R.layout.message_text_layout, timeInfoAnimationDirector);

        // Copied once at construction, and only an exact match with this value counts as the time
        // being fully shown.
        mTimeWidth = resourcesProvider.mTimeWidth;
        mTextMessageLinkifier = textMessageLinkifier;
    }

    private void linkify(CharSequence text) {
        mTextMessageLinkifier.linkify(mMessageText, text);
    }

    @Override
    public void postBind(ChannelModel channel, @NonNull MessageModel messageModel, @Nullable BindDataContainer changePayload) {
        // Unlike the own and channel text holders, the message reaches the linkifier unfiltered.
        linkify(messageModel.realmGet$mUserMessage().realmGet$mMessage());
        super.postBind(channel, messageModel, changePayload);
    }

    @Override
    public void translateTimeView(float translationX) {
        // For example, with mTimeWidth 40f an offset of 40f gives showTime true and makes the text
        // selectable, while 20f gives false and turns selection off.
        boolean showTime = translationX == mTimeWidth;
        // The old selection is dropped first so it cannot outlive the state change.
        SpannableUtils.removeSelection(mMessageText);
        mMessageText.setTextIsSelectable(showTime);
        if (showTime) {
            // Relinks from the current text, since the message model is not available here.
            linkify(mMessageText.getText());
        }
        super.translateTimeView(translationX);
    }
}
