/*
 * Fills InviteViewHolder's title and icon fields from the inflated row and clears them again on
 * unbind. Utils.findRequiredViewAsType fails if either view is absent or has another type. The
 * title id comes from butterknife.R, matching the holder's own annotation.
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

public class UsersAdapter$InviteViewHolder_ViewBinding implements Unbinder {
    public UsersAdapter.InviteViewHolder target;

    @UiThread
    public UsersAdapter$InviteViewHolder_ViewBinding(UsersAdapter.InviteViewHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mIcon = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.icon, "field 'mIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UsersAdapter.InviteViewHolder target = this.target;
        // A second unbind throws instead of passing silently, because target is nulled after the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mIcon = null;
    }
}
