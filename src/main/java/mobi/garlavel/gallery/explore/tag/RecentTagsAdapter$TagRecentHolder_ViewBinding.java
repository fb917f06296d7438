/*
 * Binds the recent-tag row holder's title TextView from a row view and clears it again on unbind.
 * The lookup throws if the row has no view with that id. unbind may run only once, and a second
 * call throws IllegalStateException.
 */
package mobi.garlavel.gallery.explore.tag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class RecentTagsAdapter$TagRecentHolder_ViewBinding implements Unbinder {
	private RecentTagsAdapter.TagRecentHolder target;

	@UiThread
	public RecentTagsAdapter$TagRecentHolder_ViewBinding(RecentTagsAdapter.TagRecentHolder target, View source) {
		this.target = target;

		target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
	}

	@Override
	public void unbind() {
		RecentTagsAdapter.TagRecentHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleView = null;
	}
}
