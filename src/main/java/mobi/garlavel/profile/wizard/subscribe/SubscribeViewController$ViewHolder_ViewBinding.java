/*
 * Links the subscriber list, progress view and app bar of the subscribe ViewHolder to its fields
 * by looking up their ids in the source view. unbind clears those fields. unbind may run only once
 * per binding.
 */
package mobi.garlavel.profile.wizard.subscribe;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import mobi.garlavel.R;
import mobi.garlavel.rv.SwipableRecyclerView;

public final class SubscribeViewController$ViewHolder_ViewBinding implements Unbinder {
	private SubscribeViewController.ViewHolder target;

	@UiThread
	public SubscribeViewController$ViewHolder_ViewBinding(SubscribeViewController.ViewHolder target, View source) {
		this.target = target;

		target.subscribeUserList = Utils.findRequiredViewAsType(source, R.id.subscribeUserList, "field 'subscribeUserList'", SwipableRecyclerView.class);
		// progressView is stored as a plain View with no cast, so any view type in the layout is
		// accepted for this id.
		target.progressView = Utils.findRequiredView(source, R.id.progressView, "field 'progressView'");
		target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
	}

	@Override
	public void unbind() {
		SubscribeViewController.ViewHolder target = this.target;
		// Fails if the bindings were already cleared, which keeps unbind to one call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.subscribeUserList = null;
		target.progressView = null;
		target.appBarLayout = null;
	}
}
