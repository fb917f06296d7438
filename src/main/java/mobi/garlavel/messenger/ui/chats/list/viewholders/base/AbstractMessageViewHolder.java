/*
 * Base for chat message rows. The constructor inflates a subclass layout into the row's ViewStub
 * and then binds views. bind() sets the shared date header and top padding and then hands off to
 * the subclass's postBind, while unbind() hands off to postUnbind. getMessage exposes the last
 * bound message so click handlers can act on it.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.ui.chats.list.BindDataContainer;
import mobi.garlavel.util.DateUtils;

public abstract class AbstractMessageViewHolder extends RecyclerView.ViewHolder {
    public final Resources mResources;
    public final ViewStub mContainer;
    @BindView(R.id.message_date)
    public TextView mMessageDate;
    @BindView(R.id.message_padding)
    public View mMessageTopPadding;
    @Nullable
    public MessageModel mMessage;

    public AbstractMessageViewHolder(final View itemView, @LayoutRes int layoutId) {
        super(itemView);
        // The stub must be inflated before ButterKnife.bind, so that views in the subclass layout
        // exist when fields are looked up.
        mContainer = itemView.findViewById(R.id.container);
        mContainer.setLayoutResource(layoutId);
        mContainer.inflate();
        mResources = itemView.getResources();
        ButterKnife.bind(this, itemView);
    }

    /**
     * Bind data to holder
     *  @param channel       - channel
     * @param message            - message
     * @param bindDataContainer data container
     */
    public void bind(ChannelModel channel, @NonNull MessageModel message, @Nullable BindDataContainer bindDataContainer) {
        // Stored before postBind, so subclass code and click handlers reading getMessage see the
        // new message.
        mMessage = message;
        // With a null container, the date and padding views keep whatever visibility an earlier
        // bind left on this recycled holder.
        if (bindDataContainer != null) {
            // A date separator replaces the top padding. Otherwise the padding is hidden for a
            // message that continues a run and shown for one that starts a run.
            if (bindDataContainer.mHasDateSeparator) {
                setDate(message.realmGet$mCreatedAt());
                mMessageDate.setVisibility(View.VISIBLE);
                mMessageTopPadding.setVisibility(View.GONE);
            } else {
                mMessageDate.setVisibility(View.GONE);
                mMessageTopPadding.setVisibility(bindDataContainer.mIsContinues ? View.GONE : View.VISIBLE);
            }
        }
        // Always reached, even with a null container, so subclasses receive the container as
        // passed.
        postBind(channel, message, bindDataContainer);
    }

    /**
     * Implement to bind data in child class
     *  @param channel       - channel
     * @param message            - message
     * @param bindDataContainer data container
     */
    public abstract void postBind(ChannelModel channel, @NonNull MessageModel message, @Nullable BindDataContainer bindDataContainer);

    /**
     * @return - message of this holder
     */
    @Nullable
    public MessageModel getMessage() {
        return mMessage;
    }

    /**
     * Set date
     *
     * @param time - time to set
     */
    public void setDate(long time) {
        // Also forces the view visible, so callers outside bind need not do it.
        mMessageDate.setText(DateUtils.formatDateTime(mResources, time));
        mMessageDate.setVisibility(View.VISIBLE);
    }

    /**
     * Unbinds the holder; delegates to {@link #postUnbind()}.
     */
    public void unbind() {
        postUnbind();
    }

    /**
     * Implement to cancel some action in child class
     */
    public void postUnbind() {
        // implement if it necessary
    }
}
