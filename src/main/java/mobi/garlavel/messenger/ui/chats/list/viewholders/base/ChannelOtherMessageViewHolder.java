/*
 * Row for messages from other users in a channel, adding the author's nickname and avatar to the
 * shared message layout. In a chain of consecutive messages, the name appears only on the first
 * and the avatar only on the last, driven by flags in BindDataContainer. When the time info is
 * revealed, the avatar and time move by the full offset while the message body moves by a smaller
 * channel-specific share. Tapping the avatar opens the sender's profile through the navigator.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector;
import mobi.garlavel.messenger.ui.chats.list.BindDataContainer;
import mobi.garlavel.messenger.ui.chats.list.ResourcesProvider;
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection;
import mobi.garlavel.messenger.ui.utils.ImageLoaderUtils;
import mobi.garlavel.messenger.util.MessagesUtils;
import mobi.garlavel.messenger.util.UserUtils;

public class ChannelOtherMessageViewHolder extends OtherMessageViewHolder {

    public final Drawable mPlaceHolder;
    public final Fragment mFragment;
    public final MessengerNavigator mMessengerNavigator;

    /**
     * Both dimensions are filled in by the view binding. translateTimeView uses their ratio to
     * scale the body's offset.
     */
    @BindDimen(R.dimen.time_view_width)
    public float mCommonTranslationX;
    @BindDimen(R.dimen.channel_message_translation)
    public float mChannelTranslationX;
    @BindView(R.id.author_name)
    public TextView mAuthorName;
    @BindView(R.id.icon)
    public ImageView mIcon;

    public ChannelOtherMessageViewHolder(View itemView,
                                         Fragment fragment,
                                         @LayoutRes int layoutId,
                                         ChatTimeInfoAnimationDirector infoAnimationDirector,
                                         ResourcesProvider provider,
                                         MessengerNavigator navigator) {
        super(itemView, layoutId, infoAnimationDirector);
        mPlaceHolder = provider.mPlaceholder;
        mFragment = fragment;
        mMessengerNavigator = navigator;
    }

    @OnClick(R.id.icon)
    public void onViewProfileClicked() {
        // Reads the last bound message, so a tap before any bind, or on a message without a
        // sender, is ignored.
        MessageModel message = getMessage();
        if (message != null && message.realmGet$mSender() != null) {
            mMessengerNavigator.openProfile(message.realmGet$mSender().realmGet$mUserId());
        }
    }

    @Override
    public void postBind(@NonNull ChannelModel channelModel, @NonNull MessageModel message, @Nullable BindDataContainer bindDataContainer) {
        // bindDataContainer is dereferenced without a null check, so callers must always pass one
        // to this holder.
        if (bindDataContainer.mIsFirstInChain) {
            mAuthorName.setVisibility(View.VISIBLE);
            mAuthorName.setText(MessagesUtils.getSenderNickname(message));
        } else {
            mAuthorName.setVisibility(View.GONE);
        }
        Integer garviVo = UserUtils.getNicknameColor(message.realmGet$mSender());
        // A sender without a nickname color falls back to white as the base color passed to
        // ColorStateListCollection.tintedWhite40Selector.
        if (garviVo == null) {
            garviVo = Color.WHITE;
        }
        mAuthorName.setTextColor(
                ColorStateListCollection.tintedWhite40Selector(garviVo));
        // Earlier messages in a chain make the avatar INVISIBLE rather than GONE, so it still
        // takes up space. Its drawable is cleared so a recycled holder shows no previous image.
        if (bindDataContainer.mIsLastInChain) {
            mIcon.setVisibility(View.VISIBLE);
            if (message.realmGet$mSender() != null) {
                ImageLoaderUtils.loadRoundedImage(mFragment,
                        message.realmGet$mSender().realmGet$mProfileUrl(),
                        mIcon,
                        mPlaceHolder);
            } else {
                mIcon.setImageDrawable(mPlaceHolder);
            }
        } else {
            mIcon.setVisibility(View.INVISIBLE);
            mIcon.setImageDrawable(null);
        }
        // Called last, so the parent sets the time text and applies the current time-info offset
        // after this row's own views are configured.
        super.postBind(channelModel, message, bindDataContainer);
    }

    @Override
    public void postUnbind() {
        // Cancels only the avatar load and does not call super.postUnbind().
        ImageLoaderUtils.cancelLoad(mFragment, mIcon);
    }

    @Override
    public void translateTimeView(float fraction) {
        mIcon.setTranslationX(fraction);
        mMessageTime.setTranslationX(fraction);
        // The body gets a scaled offset. Example: with time_view_width 60px,
        // channel_message_translation 40px and fraction 30px, the icon and time move 30px and 40 *
        // (30 / 60) = 20px is passed on.
        super.translateTimeView(mChannelTranslationX * (fraction / mCommonTranslationX));
    }
}
