/*
 * Binds UserViewHolder's nickname, subscription text, info text, subscribe button, blocked marker
 * and verified icon on top of the base ViewHolder binding. unbind clears these fields and then
 * calls the base unbind. A second unbind throws.
 */
package mobi.garlavel.userlists;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import co.milavia.bricks.views.ImageViewEx;

import com.americasbestpics.R;

import mobi.garlavel.gallery.grid.ViewHolder_ViewBinding;

public class UserListAdapter$UserViewHolder_ViewBinding extends ViewHolder_ViewBinding {
    private mobi.garlavel.userlists.UserListAdapter.UserViewHolder target;

    @UiThread
    public UserListAdapter$UserViewHolder_ViewBinding(mobi.garlavel.userlists.UserListAdapter.UserViewHolder target, View source) {
        // The parent constructor binds the base ViewHolder fields before the ones below.
        super(target, source);

        // Kept as its own field so the UserViewHolder-typed fields can be reached and cleared
        // here.
        this.target = target;

        target.mNickView = Utils.findRequiredViewAsType(source, R.id.ul_nick, "field 'mNickView'", TextView.class);
        target.mSubscribedInfoText = Utils.findRequiredViewAsType(source, R.id.ul_subscribed_info, "field 'mSubscribedInfoText'", TextView.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.ul_text, "field 'mTextView'", TextView.class);
        target.mSubscribeBtn = Utils.findRequiredViewAsType(source, R.id.ul_subscribe, "field 'mSubscribeBtn'", ImageViewEx.class);
        // Plain View lookup with no type check, matching the field's View type.
        target.mUserIsBlocked = Utils.findRequiredView(source, R.id.userIsBlocked, "field 'mUserIsBlocked'");
        Context context = source.getContext();
        target.mVerifiedIcon = ContextCompat.getDrawable(context, R.drawable.ic_verified_profile_middle);
    }

    @Override
    public void unbind() {
        mobi.garlavel.userlists.UserListAdapter.UserViewHolder target
            = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNickView = null;
        target.mSubscribedInfoText = null;
        target.mTextView = null;
        target.mSubscribeBtn = null;
        target.mUserIsBlocked = null;

        // The base fields are cleared after this class's own; a repeated unbind throws at the null
        // check above before getting here.
        super.unbind();
    }
}
