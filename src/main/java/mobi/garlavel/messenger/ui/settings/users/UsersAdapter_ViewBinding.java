/*
 * Assigns UsersAdapter's string fields from the resources of the given context; mMyMemberItem and
 * mYourselfNickName read the same resource.
 */
package mobi.garlavel.messenger.ui.settings.users;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import mobi.garlavel.R;

public class UsersAdapter_ViewBinding implements Unbinder {

	@Deprecated
	@UiThread
	public UsersAdapter_ViewBinding(UsersAdapter target, View source) {
		// Takes the context from the view and delegates to the context constructor.
		this(target, source.getContext());
	}

	@UiThread
	public UsersAdapter_ViewBinding(UsersAdapter target, Context context) {
		Resources res = context.getResources();
		target.mUserOnlineStatus = res.getString(R.string.messenger_user_online_status);
		target.mMyMemberItem = res.getString(R.string.messenger_my_member_item);
		target.mYourselfNickName = res.getString(R.string.messenger_my_member_item);
	}

	/**
	 * Nothing is released, since only strings were assigned.
	 */
	@Override
	@CallSuper
	public void unbind() {
	}
}
