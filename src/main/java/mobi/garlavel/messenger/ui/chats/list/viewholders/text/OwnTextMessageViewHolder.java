/*
 * Shows a plain text message sent by the current user. postBind runs the message string through
 * AntispamManager.getSafeText with the channel, linkifies the result into mMessageText, and then
 * calls the base bind. translateTimeView turns text selection on only when the offset matches the
 * time width, and relinks the visible text at that point.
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
import mobi.garlavel.messenger.ui.chats.list.AntispamManager;
import mobi.garlavel.messenger.ui.chats.list.BindDataContainer;
import mobi.garlavel.messenger.ui.chats.list.ResourcesProvider;
import mobi.garlavel.messenger.ui.chats.list.TextMessageLinkifier;
import mobi.garlavel.messenger.ui.chats.list.viewholders.base.OwnMessageViewHolder;
import mobi.garlavel.messenger.ui.utils.SpannableUtils;

public class OwnTextMessageViewHolder extends OwnMessageViewHolder {
    @BindView(R.id.message_text)
    public TextView mMessageText;

    public final float mTimeWidth;
    public final TextMessageLinkifier mTextMessageLinkifier;
    public final AntispamManager mAntispamManager;

    public OwnTextMessageViewHolder(View itemView,
                                    ChatTimeInfoAnimationDirector timeInfoAnimationDirector,
                                    ResourcesProvider resourcesProvider,
                                    TextMessageLinkifier textMessageLinkifier,
                                    AntispamManager antispamManager) {
        super(itemView, R.layout.message_text_layout, timeInfoAnimationDirector, resourcesProvider);

        // A float copied once from ResourcesProvider, which translateTimeView compares for exact
        // equality.
        mTimeWidth = resourcesProvider.mTimeWidth;
        mTextMessageLinkifier = textMessageLinkifier;
        mAntispamManager = antispamManager;
    }

    private void linkify(CharSequence text) {
        mTextMessageLinkifier.linkify(mMessageText, text);
    }

    @Override
    public void postBind(ChannelModel channel, @NonNull MessageModel messageModel, @Nullable BindDataContainer changePayload) {
        // The text is read from the model's user message on every bind, not cached.
        String message = messageModel.realmGet$mUserMessage().realmGet$mMessage();
        // The channel is passed so the filter can depend on it, as in the channel holder for other
        // members' messages.
        linkify(mAntispamManager.getSafeText(channel, message));
        super.postBind(channel, messageModel, changePayload);
    }

    @Override
    public void translateTimeView(float translationX) {
        // For example, with mTimeWidth 56f, an offset of 56f makes the text selectable and relinks
        // it, while 30f turns selection off and skips relinking.
        boolean showTime = translationX == mTimeWidth;
        // The current selection is removed before selectability changes, so no stale highlight
        // survives.
        SpannableUtils.removeSelection(mMessageText);
        mMessageText.setTextIsSelectable(showTime);
        if (showTime) {
            // Relinks the text already shown, which is the filtered version set in postBind.
            linkify(mMessageText.getText());
        }
        super.translateTimeView(translationX);
    }
}
