/*
 * Fills a ProfileBlurController.ViewHolder with three views and the status bar height from a
 * source view, and clears those views on unbind. Binding throws as soon as a required view is
 * missing or has the wrong type.
 */
package mobi.garlavel.profile;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class ProfileBlurController$ViewHolder_ViewBinding implements Unbinder {
	private ProfileBlurController.ViewHolder target;

	@UiThread
	public ProfileBlurController$ViewHolder_ViewBinding(ProfileBlurController.ViewHolder target, View source) {
		this.target = target;

		target.blurImage = Utils.findRequiredViewAsType(source, R.id.blurImage, "field 'blurImage'", ImageView.class);
		target.profileCover = Utils.findRequiredViewAsType(source, R.id.profileCover, "field 'profileCover'", ImageView.class);
		// The toolbar id comes from a different package's R class than the other two views.
		target.toolbar = Utils.findRequiredViewAsType(source, com.elneren.mobileads.R.id.toolbar, "field 'toolbar'", Toolbar.class);
		// This is a resource dimension rather than a view, so unbind leaves it in place.
		target.statusBarHeight = source.getContext().getResources().getDimensionPixelSize(R.dimen.status_bar_height);
	}

	@Override
	public void unbind() {
		ProfileBlurController.ViewHolder target = this.target;
		// Unbind works only once, because the first call nulls target and a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.blurImage = null;
		target.profileCover = null;
		target.toolbar = null;
	}
}
