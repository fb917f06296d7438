/*
 * Binds the contentContainer view of an ImportViewController.ViewHolder from a source view and
 * clears it again on unbind.
 */
package mobi.garlavel.studio.export;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class ImportViewController$ViewHolder_ViewBinding implements Unbinder {
	private ImportViewController.ViewHolder target;

	@UiThread
	public ImportViewController$ViewHolder_ViewBinding(ImportViewController.ViewHolder target, View source) {
		this.target = target;

		target.contentContainer = Utils.findRequiredViewAsType(source, R.id.contentContainer, "field 'contentContainer'", ViewGroup.class);
	}

	@Override
	public void unbind() {
		ImportViewController.ViewHolder target = this.target;
		// target is nulled on the first call, so a second unbind throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.contentContainer = null;
	}
}
