/*
 * Shows a plain text message from another member of a channel. postBind reads the message string
 * from the model and filters it for this channel through AntispamManager.getSafeText. The result
 * goes to TextMessageLinkifier, which writes it into mMessageText. translateTimeView receives the
 * time view offset: when it equals the time width, the text becomes selectable and is relinked.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.text;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector;
import mobi.garlavel.messenger.ui.chats.list.AntispamManager;
import mobi.garlavel.messenger.ui.chats.list.BindDataContainer;
import mobi.garlavel.messenger.ui.chats.list.ResourcesProvider;
import mobi.garlavel.messenger.ui.chats.list.TextMessageLinkifier;
import mobi.garlavel.messenger.ui.chats.list.viewholders.base.ChannelOtherMessageViewHolder;
import mobi.garlavel.messenger.ui.utils.SpannableUtils;

public class ChannelOtherTextMessageViewHolder extends ChannelOtherMessageViewHolder {
    @BindView(R.id.message_text)
    public TextView mMessageText;

    /**
     * Offset at which the time counts as fully shown. It is copied once from ResourcesProvider, so
     * later changes in the provider are not seen.
     */
    public final float mTimeWidth;
    public final TextMessageLinkifier mTextMessageLinkifier;
    public final AntispamManager mAntispamManager;

    public ChannelOtherTextMessageViewHolder(View itemView,
                                             Fragment fragment,
                                             ChatTimeInfoAnimationDirector timeInfoAnimationDirector,
                                             ResourcesProvider resourcesProvider,
                                             MessengerNavigator messengerNavigator,
                                             AntispamManager antispamManager,
                                             TextMessageLinkifier textMessageLinkifier) {
        super(itemView, fragment, R.layout.message_text_layout, timeInfoAnimationDirector, resourcesProvider, messengerNavigator);
        mTimeWidth = resourcesProvider.mTimeWidth;
        mTextMessageLinkifier = textMessageLinkifier;
        mAntispamManager = antispamManager;
    }

    /**
     * Text always goes through the linkifier together with the target TextView, so nothing here
     * sets mMessageText directly.
     */
    private void linkify(CharSequence text) {
        mTextMessageLinkifier.linkify(mMessageText, text);
    }

    @Override
    public void postBind(ChannelModel channel, @NonNull MessageModel messageModel, @Nullable BindDataContainer changePayload) {
        String message = messageModel.realmGet$mUserMessage().realmGet$mMessage();
        // Only the filtered text is shown, never the raw string read above.
        linkify(mAntispamManager.getSafeText(channel, message));
        super.postBind(channel, messageModel, changePayload);
    }

    @Override
    public void translateTimeView(float translationX) {
        // This is an exact float comparison. With mTimeWidth 48f, an offset of 48f counts as
        // shown, while 47.9f or 0f does not, so the text is selectable only at that end position.
        boolean showTime = translationX == mTimeWidth;
        // Any current selection is cleared before selectability flips, so a highlight from the
        // previous state does not carry over.
        SpannableUtils.removeSelection(mMessageText);
        mMessageText.setTextIsSelectable(showTime);
        if (showTime) {
            // The text already on screen, which holds the filtered result, is relinked, because
            // this method has no message model to read from.
            linkify(mMessageText.getText());
        }
        super.translateTimeView(translationX);
    }
}
