/*
 * Fills UserListHolderResourceHelper's three string fields from resources. It holds only strings,
 * so unbind has nothing to clear.
 */
package mobi.garlavel.userlists;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.americasbestpics.R;

public class UserListHolderResourceHelper_ViewBinding implements Unbinder {
    @Deprecated
    @UiThread
    public UserListHolderResourceHelper_ViewBinding(UserListHolderResourceHelper target, View source) {
        // Only the view's context is used; this constructor delegates to the context-based one.
        this(target, source.getContext());
    }

    @UiThread
    public UserListHolderResourceHelper_ViewBinding(UserListHolderResourceHelper target, Context context) {
        // Each string is read once, at construction, and is not refreshed later.
        Resources res = context.getResources();

        target.mUserListUserBlocked = res.getString(R.string.users_list_user_blocked);

        target.mUserListSubscriberToEachOther = res.getString(R.string.users_list_subscribed_to_each_other);

        target.mUserListSubscribedToYou = res.getString(R.string.activity_subscribe_text);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
