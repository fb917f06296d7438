/*
 * Binds a PhoneSettingsViewController.ViewHolder to its views through ButterKnife. The constructor
 * looks up the clear-phone group and two clickable items in source and routes their clicks to the
 * holder's handlers. unbind reverses this and may run only once, because target is already null on
 * a second call.
 */
package mobi.garlavel.profile.settings.common.phone;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class PhoneSettingsViewController$ViewHolder_ViewBinding implements Unbinder {
	private PhoneSettingsViewController.ViewHolder target;

	private View viewChangePhoneItem;

	private View viewClearPhoneItem;

	@UiThread
	public PhoneSettingsViewController$ViewHolder_ViewBinding(final PhoneSettingsViewController.ViewHolder target, View source) {
		this.target = target;

		View view;
		// The findRequired helpers throw if the id is absent from source, and the description
		// string names the missing field or method in that error.
		target.clearPhoneGroup = Utils.findRequiredViewAsType(source, R.id.clearPhoneGroup, "field 'clearPhoneGroup'", ViewGroup.class);
		view = Utils.findRequiredView(source, R.id.changePhoneItem, "method 'onChangePhoneItemClicked'");
		viewChangePhoneItem = view;
		// DebouncingOnClickListener ignores a repeated tap that arrives before its debounce
		// resets, so a double tap calls the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onChangePhoneItemClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.clearPhoneItem, "method 'onClearPhoneItemClicked'");
		viewClearPhoneItem = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClearPhoneItemClicked();
			}
		});
	}

	@Override
	public void unbind() {
		PhoneSettingsViewController.ViewHolder target = this.target;
		// Clearing target first makes a second unbind fail fast with IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.clearPhoneGroup = null;

		// The item views are kept in fields only so that their listeners can be removed here.
		viewChangePhoneItem.setOnClickListener(null);
		viewChangePhoneItem = null;
		viewClearPhoneItem.setOnClickListener(null);
		viewClearPhoneItem = null;
	}
}
