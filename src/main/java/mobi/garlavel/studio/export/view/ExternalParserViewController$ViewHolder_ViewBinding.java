/*
 * Wires the views, the one click handler and two strings of an
 * ExternalParserViewController.ViewHolder from a source view, then undoes the view and listener
 * wiring in unbind. Views are looked up by id and fail fast if absent. A click on the action view
 * is forwarded to the holder's onActionViewClicked.
 */
package mobi.garlavel.studio.export.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class ExternalParserViewController$ViewHolder_ViewBinding implements Unbinder {
	private ExternalParserViewController.ViewHolder target;

	/**
	 * Kept so unbind can detach the click listener set on it.
	 */
	private View actionViewClickView;

	@UiThread
	public ExternalParserViewController$ViewHolder_ViewBinding(final ExternalParserViewController.ViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing from source or the view is not of the
		// given class; the quoted text names the field in that error.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.shareToGarlaVelSourceTitle = Utils.findRequiredViewAsType(source, R.id.shareToGarlaVelSourceTitle, "field 'shareToGarlaVelSourceTitle'", TextView.class);
		target.shareToGarlaVelSourceURL = Utils.findRequiredViewAsType(source, R.id.shareToGarlaVelSourceURL, "field 'shareToGarlaVelSourceURL'", TextView.class);
		target.shareToGarlaVelEmptyEmoji = Utils.findRequiredViewAsType(source, R.id.shareToGarlaVelEmptyEmoji, "field 'shareToGarlaVelEmptyEmoji'", TextView.class);
		target.shareToGarlaVelOnlyForSubscribersSwitch = Utils.findRequiredViewAsType(source, R.id.shareToGarlaVelOnlyForSubscribersSwitch, "field 'shareToGarlaVelOnlyForSubscribersSwitch'", Switch.class);
		// This field, the next two and shareToGarlaVelPlay are bound as plain View, so only
		// presence is checked, not type.
		target.shareToGarlaVelSwitchTitle = Utils.findRequiredView(source, R.id.shareToGarlaVelSwitchTitle, "field 'shareToGarlaVelSwitchTitle'");
		target.shareToGarlaVelErrorLayout = Utils.findRequiredView(source, R.id.shareToGarlaVelErrorLayout, "field 'shareToGarlaVelErrorLayout'");
		target.shareToGarlaVelProgress = Utils.findRequiredView(source, R.id.shareToGarlaVelProgress, "field 'shareToGarlaVelProgress'");
		target.shareToGarlaVelContent = Utils.findRequiredViewAsType(source, R.id.shareToGarlaVelContent, "field 'shareToGarlaVelContent'", ImageView.class);
		target.shareToGarlaVelPlay = Utils.findRequiredView(source, R.id.shareToGarlaVelPlay, "field 'shareToGarlaVelPlay'");
		actionViewClickView = Utils.findRequiredView(source, R.id.action_view, "method 'onActionViewClicked'");
		// DebouncingOnClickListener drops a click that follows another too quickly, so a double
		// tap does not run onActionViewClicked twice.
		actionViewClickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onActionViewClicked();
			}
		});

		// Strings are resolved once from the source view's context; unbind leaves them set, since
		// they hold no reference to a view.
		Resources res = source.getContext().getResources();
		target.shareToGarlaVelTitleString = res.getString(R.string.share_to_garlavel_title);
		target.shareToGarlaVelActionButtonString = res.getString(R.string.share_to_garlavel_action_button);
	}

	@Override
	public void unbind() {
		ExternalParserViewController.ViewHolder target = this.target;
		// target is nulled at once, so a second unbind call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.shareToGarlaVelSourceTitle = null;
		target.shareToGarlaVelSourceURL = null;
		target.shareToGarlaVelEmptyEmoji = null;
		target.shareToGarlaVelOnlyForSubscribersSwitch = null;
		target.shareToGarlaVelSwitchTitle = null;
		target.shareToGarlaVelErrorLayout = null;
		target.shareToGarlaVelProgress = null;
		target.shareToGarlaVelContent = null;
		target.shareToGarlaVelPlay = null;

		// Removing the listener drops the anonymous listener's reference to the holder, which the
		// view would otherwise keep.
		actionViewClickView.setOnClickListener(null);
		actionViewClickView = null;
	}
}
