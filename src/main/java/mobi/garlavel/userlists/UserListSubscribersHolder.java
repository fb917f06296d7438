/*
 * A NewUserListCommonHolder whose isNotMySubscribers answer comes from a flag that callers set.
 * The flag starts false, so the holder reports true from isNotMySubscribers until
 * setIsMySubscribers(true) is called.
 */
package mobi.garlavel.userlists;

import android.view.View;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;

import mobi.garlavel.profile.wizard.AvatarUrlProvider;

public class UserListSubscribersHolder extends NewUserListCommonHolder {

    protected boolean mySubscribers = false;

    public UserListSubscribersHolder(Fragment fragment, View itemView, RecyclerOnHolderClickListener clickListener,
                                     int viewType, NewUserListClickerInterface clickInterface, UserListHolderResourceHelper resourceHelper,
                                     AvatarUrlProvider avatarUrlProvider) {
        super(fragment, itemView, clickListener, viewType, clickInterface, resourceHelper, avatarUrlProvider);
    }

    @Override
    protected boolean isNotMySubscribers() {
        // Inverts the flag: after setIsMySubscribers(true) this returns false, and otherwise it
        // returns true.
        return !mySubscribers;
    }

    public void setIsMySubscribers(boolean isMySubscribers) {
        this.mySubscribers = isMySubscribers;
    }
}
