/*
 * Looks up MemberViewHolder's title, status, icon and admin badge views in the inflated row and
 * assigns them to its fields. Every lookup is required, so a layout missing one of these ids fails
 * when the holder is created. The admin badge uses findRequiredView with no type check because its
 * field is a plain View.
 */
package mobi.garlavel.messenger.ui.settings.users;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UsersAdapter$MemberViewHolder_ViewBinding implements Unbinder {
    public UsersAdapter.MemberViewHolder target;

    @UiThread
    public UsersAdapter$MemberViewHolder_ViewBinding(UsersAdapter.MemberViewHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mStatus = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.status, "field 'mStatus'", TextView.class);
        target.mIcon = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.icon, "field 'mIcon'", ImageView.class);
        target.mAdminTitle = Utils.findRequiredView(source, mobi.garlavel.R.id.admin_title, "field 'mAdminTitle'");
    }

    @Override
    @CallSuper
    public void unbind() {
        UsersAdapter.MemberViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target here makes any repeated unbind hit the IllegalStateException above rather
        // than clear the fields twice.
        this.target = null;

        target.mTitle = null;
        target.mStatus = null;
        target.mIcon = null;
        target.mAdminTitle = null;
    }
}
