/*
 * Binds the ban appeals screen's RecyclerView and progress view into
 * BanAppealsViewController.ViewHolder. unbind nulls both fields and can run only once.
 */
package mobi.garlavel.bans.user;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class BanAppealsViewController$ViewHolder_ViewBinding implements Unbinder {
	private BanAppealsViewController.ViewHolder target;

	@UiThread
	public BanAppealsViewController$ViewHolder_ViewBinding(BanAppealsViewController.ViewHolder target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		// The progress view is bound as a plain View, so no cast check runs on it.
		target.progress = Utils.findRequiredView(source, R.id.progressView, "field 'progress'");
	}

	@Override
	public void unbind() {
		BanAppealsViewController.ViewHolder target = this.target;
		// A second unbind throws because target was nulled on the first one.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.progress = null;
	}
}
