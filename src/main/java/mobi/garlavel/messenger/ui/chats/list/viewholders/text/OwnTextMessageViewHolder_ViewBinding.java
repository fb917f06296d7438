/*
 * Adds mMessageText on top of the OwnMessageViewHolder_ViewBinding fields. The constructor binds
 * the base views first. unbind clears this field and then delegates, so each level checks and
 * clears its own target.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.text;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.chats.list.viewholders.base.OwnMessageViewHolder_ViewBinding;

public class OwnTextMessageViewHolder_ViewBinding extends OwnMessageViewHolder_ViewBinding {
    public OwnTextMessageViewHolder target;

    @UiThread
    public OwnTextMessageViewHolder_ViewBinding(OwnTextMessageViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // Construction fails if message_text is absent or is not a TextView.
        target.mMessageText = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'mMessageText'", TextView.class);
    }

    @Override
    public void unbind() {
        OwnTextMessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMessageText = null;

        super.unbind();
    }
}
