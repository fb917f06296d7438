/*
 * Base for user message rows whose send time slides into view. A shared ChatTimeInfoAnimationDirector
 * reports an offset to every registered holder. Each holder moves its content through
 * translateTimeView, which subclasses override to move additional views.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector;
import mobi.garlavel.messenger.ui.chats.list.BindDataContainer;
import mobi.garlavel.util.DateUtils;

public abstract class CommonMessageViewHolder extends AbstractMessageViewHolder {
    public final ChatTimeInfoAnimationDirector mTimeInfoAnimationDirector;
    /**
     * Kept in a final field so the listener lives as long as the holder, however the director
     * stores it.
     */
    public final TimeInfoStateListener mOnChangeStateListener = new TimeInfoStateListener();
    @BindView(R.id.message_translation_container)
    public View mMessageContainer;
    @BindView(R.id.message_time)
    public TextView mMessageTime;

    public CommonMessageViewHolder(final View itemView, @LayoutRes int layoutId, final ChatTimeInfoAnimationDirector timeInfoAnimationDirector) {
        super(itemView, layoutId);
        mTimeInfoAnimationDirector = timeInfoAnimationDirector;
        mTimeInfoAnimationDirector.addWeakListener(mOnChangeStateListener);
    }

    @CallSuper
    @Override
    public void postBind(ChannelModel channelModel, @NonNull MessageModel message, @Nullable BindDataContainer bindDataContainer) {
        mMessageTime.setText(DateUtils.formatTime(message.realmGet$mCreatedAt()));
        // Applies the director's current progress, so a recycled holder matches rows already on
        // screen.
        translateTimeView(mTimeInfoAnimationDirector.getCurrentProgress());
    }

    public void translateTimeView(float fraction) {
        mMessageContainer.setTranslationX(fraction);
    }

    public class TimeInfoStateListener implements ChatTimeInfoAnimationDirector.OnChangeStateListener {

        public TimeInfoStateListener() {}

        @Override
        public void onChange(float fraction) {
            // Dispatches to the most derived translateTimeView, so subclass overrides also run on
            // live changes.
            translateTimeView(fraction);
        }
    }
}
