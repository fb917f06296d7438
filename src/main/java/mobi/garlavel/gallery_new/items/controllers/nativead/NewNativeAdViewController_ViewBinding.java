/*
 * Binds the ad container onto NewNativeAdViewController and sets click and long-click listeners on
 * the wrapper view, each calling the matching controller handler. The click goes through Butter
 * Knife's debouncing listener, which drops a click that follows another too quickly. unbind()
 * clears the container field, removes both listeners and throws if called twice.
 */
package mobi.garlavel.gallery_new.items.controllers.nativead;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class NewNativeAdViewController_ViewBinding implements Unbinder {
	private NewNativeAdViewController target;

	/**
	 * Kept only so unbind() can remove the listeners from the same view.
	 */
	private View wrapperView;

	@UiThread
	public NewNativeAdViewController_ViewBinding(final NewNativeAdViewController target, View source) {
		this.target = target;

		target.mAdFrame = Utils.findRequiredViewAsType(source, R.id.nativeAdContainer, "field 'mAdFrame'", ViewGroup.class);

		View view;
		// The description names both handlers and appears in the failure message if the wrapper id
		// is missing.
		view = Utils.findRequiredView(source, R.id.nativeAdWrapper, "method 'onWrapperClick' and method 'onWrapperLongClick'");
		wrapperView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onWrapperClick();
			}
		});
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View clicked) {
				// When the controller returns true, Android treats the long press as handled and
				// performs no click after it.
				return target.onWrapperLongClick();
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		NewNativeAdViewController target = this.target;
		if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
		this.target = null;

		target.mAdFrame = null;
		// Removing the listeners drops their references to the controller, so the wrapper no
		// longer calls into it.
		wrapperView.setOnClickListener(null);
		wrapperView.setOnLongClickListener(null);
		wrapperView = null;
	}
}
