/*
 * Links the cover image, avatar and nickname views of the profile ViewHolder to its fields by
 * looking up their ids in the source view. unbind clears those fields. unbind may run only once
 * per binding.
 */
package mobi.garlavel.profile.wizard.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class ProfileViewController$ViewHolder_ViewBinding implements Unbinder {
	private ProfileViewController.ViewHolder target;

	@UiThread
	public ProfileViewController$ViewHolder_ViewBinding(ProfileViewController.ViewHolder target, View source) {
		this.target = target;

		target.profileCover = Utils.findRequiredViewAsType(source, R.id.profileCover, "field 'profileCover'", ImageView.class);
		target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
		target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
	}

	@Override
	public void unbind() {
		ProfileViewController.ViewHolder target = this.target;
		// target is cleared before the fields, so any later unbind call fails here instead of
		// clearing the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.profileCover = null;
		target.avatar = null;
		target.nickname = null;
	}
}
