package mobi.garlavel.gallery_new.items.controllers.exo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class NewExoCopyrightAVContentViewController_ViewBinding extends NewExoAVContentViewController_ViewBinding {
	private NewExoCopyrightAVContentViewController target;

	@UiThread
	public NewExoCopyrightAVContentViewController_ViewBinding(NewExoCopyrightAVContentViewController target, View source) {
		super(target, source);

		this.target = target;

		target.copyrightView = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'copyrightView'", ImageView.class);
		target.copyrightContainer = Utils.findRequiredView(source, R.id.copyrightContainer, "field 'copyrightContainer'");
	}

	@Override
	public void unbind() {
		NewExoCopyrightAVContentViewController target = this.target;
		// A second unbind finds the target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.copyrightView = null;
		target.copyrightContainer = null;

		super.unbind();
	}
}
