/*
 * Binds mAdminMessage for AdminTextMessageViewHolder on top of
 * AbstractMessageViewHolder_ViewBinding, which handles the inherited fields. The constructor runs
 * the base binding first. unbind clears this class's field and then delegates, so each level
 * checks and clears its own target.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.text;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.chats.list.viewholders.base.AbstractMessageViewHolder_ViewBinding;

public class AdminTextMessageViewHolder_ViewBinding extends AbstractMessageViewHolder_ViewBinding {
    public AdminTextMessageViewHolder target;

    @UiThread
    public AdminTextMessageViewHolder_ViewBinding(AdminTextMessageViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // Construction fails if admin_message is absent or is not a TextView.
        target.mAdminMessage = Utils.findRequiredViewAsType(source, R.id.admin_message, "field 'mAdminMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        AdminTextMessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAdminMessage = null;

        // Called last, so the base target check runs only after this level has already cleared its
        // own state.
        super.unbind();
    }
}
