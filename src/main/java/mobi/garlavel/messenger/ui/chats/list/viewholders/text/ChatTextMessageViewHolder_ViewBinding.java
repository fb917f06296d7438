/*
 * Adds mMessageText to the OtherMessageViewHolder_ViewBinding fields. Base views are bound first
 * in the constructor. unbind clears this field and then hands off to the base, and each level
 * rejects a repeat call through its own target check.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.text;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.chats.list.viewholders.base.OtherMessageViewHolder_ViewBinding;

public class ChatTextMessageViewHolder_ViewBinding extends OtherMessageViewHolder_ViewBinding {
    public ChatTextMessageViewHolder target;

    @UiThread
    public ChatTextMessageViewHolder_ViewBinding(ChatTextMessageViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // Fails at construction if message_text is missing or is not a TextView.
        target.mMessageText = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'mMessageText'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatTextMessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMessageText = null;

        super.unbind();
    }
}
