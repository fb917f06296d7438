/*
 * Fills each view field of NewUserListCommonHolder from the row view and loads its verified icon
 * through the row's context. unbind nulls the view fields and can run only once; a second call
 * throws.
 */
package mobi.garlavel.userlists;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class NewUserListCommonHolder_ViewBinding implements Unbinder {
    private NewUserListCommonHolder target;

    @UiThread
    public NewUserListCommonHolder_ViewBinding(NewUserListCommonHolder target, View source) {
        this.target = target;

        // avatarView is optional: if the row lacks this id, the field stays null instead of
        // throwing. The lookups below throw when their id is missing or the view has the wrong
        // type.
        target.avatarView = Utils.findOptionalViewAsType(source, R.id.avatarView, "field 'avatarView'", ImageView.class);
        target.backgroundView = Utils.findRequiredViewAsType(source, R.id.backgroundView, "field 'backgroundView'", ImageView.class);
        target.nickView = Utils.findRequiredViewAsType(source, R.id.nickView, "field 'nickView'", TextView.class);
        target.mSubscribedInfoText = Utils.findRequiredViewAsType(source, R.id.subscribedInfoText, "field 'mSubscribedInfoText'", TextView.class);
        target.workNumberView = Utils.findRequiredViewAsType(source, R.id.worksView, "field 'workNumberView'", TextView.class);
        target.mBlockedIcon = Utils.findRequiredViewAsType(source, R.id.userListBlockedUser, "field 'mBlockedIcon'", ImageView.class);
        Context context = source.getContext();
        // ContextCompat resolves the drawable against the row's context.
        target.mVerifiedIcon = ContextCompat.getDrawable(context, R.drawable.ic_verified_profile_middle);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewUserListCommonHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first makes any later unbind fail the check above.
        this.target = null;

        target.avatarView = null;
        target.backgroundView = null;
        target.nickView = null;
        target.mSubscribedInfoText = null;
        target.workNumberView = null;
        target.mBlockedIcon = null;
    }
}
