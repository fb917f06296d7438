/*
 * Binds the appeal list item's views into AppealListAdapter.ViewHolder: three text fields and a
 * cancel button whose debounced click calls target.cancel(). It also reads two label strings from
 * resources. unbind nulls the view fields and removes the click listener. It works only once; a
 * second call throws because target is already null.
 */
package mobi.garlavel.bans.user;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class AppealListAdapter$ViewHolder_ViewBinding implements Unbinder {
	private AppealListAdapter.ViewHolder target;

	private View viewCancel;

	@UiThread
	public AppealListAdapter$ViewHolder_ViewBinding(final AppealListAdapter.ViewHolder target, View source) {
		this.target = target;

		View view;
		target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
		// The date id comes from a library module's R class rather than the app's own R.
		target.date = Utils.findRequiredViewAsType(source, com.elneren.mobileads.R.id.date, "field 'date'", TextView.class);
		target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
		// The view is looked up once as a plain View so it can be cast into target.cancel and also
		// kept in viewCancel, which lets unbind remove its listener.
		view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
		target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
		viewCancel = view;
		// DebouncingOnClickListener ignores rapid repeat taps, so one burst of clicks calls
		// cancel() only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.cancel();
			}
		});

		// The strings are read through the source view's context at bind time; unbind leaves them
		// set.
		Resources res = source.getContext().getResources();
		target.dateText = res.getString(R.string.appeal_screen_appeal_date);
		target.reasonText = res.getString(R.string.appeal_screen_ban_reason_android);
	}

	@Override
	public void unbind() {
		AppealListAdapter.ViewHolder target = this.target;
		// Nulling target before the fields are cleared makes any later call take this branch.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.status = null;
		target.date = null;
		target.reason = null;
		target.cancel = null;

		viewCancel.setOnClickListener(null);
		viewCancel = null;
	}
}
