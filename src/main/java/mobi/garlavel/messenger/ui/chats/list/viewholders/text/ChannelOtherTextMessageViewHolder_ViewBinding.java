/*
 * Adds mMessageText on top of the ChannelOtherMessageViewHolder_ViewBinding fields. The base
 * binding runs first and assigns the inherited views. unbind nulls this class's field and then
 * calls super, so each level checks its own target.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.text;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.chats.list.viewholders.base.ChannelOtherMessageViewHolder_ViewBinding;

public class ChannelOtherTextMessageViewHolder_ViewBinding extends ChannelOtherMessageViewHolder_ViewBinding {
    public ChannelOtherTextMessageViewHolder target;

    @UiThread
    public ChannelOtherTextMessageViewHolder_ViewBinding(ChannelOtherTextMessageViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // Construction fails if message_text is absent or is not a TextView.
        target.mMessageText = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'mMessageText'", TextView.class);
    }

    @Override
    public void unbind() {
        ChannelOtherTextMessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMessageText = null;

        // The base fields are cleared only after this level's target check passes.
        super.unbind();
    }
}
