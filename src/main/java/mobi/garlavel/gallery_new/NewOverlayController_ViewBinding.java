/*
 * Binds the bottom panel and its inner layout onto NewOverlayController, which fails if either id
 * is missing, and reads the panel height as a pixel size. unbind() clears only the two view
 * references and throws on a second call.
 */
package mobi.garlavel.gallery_new;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class NewOverlayController_ViewBinding implements Unbinder
{
	private NewOverlayController target;

	@UiThread
	public NewOverlayController_ViewBinding(NewOverlayController target, View source)
	{
		this.target = target;

		target.mBottomPanel = Utils.findRequiredView(source, R.id.bottomPanel, "field 'mBottomPanel'");
		target.mBottomPanelLayout = Utils.findRequiredView(source, R.id.bottomPanelLayout, "field 'mBottomPanelLayout'");

		Context context = source.getContext();
		// Converts the dimension to whole pixels, rounded the way Resources.getDimensionPixelSize
		// does.
		target.mBottomPanelSize = context.getResources().getDimensionPixelSize(R.dimen.gallery_bottom_panel_height);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		NewOverlayController target = this.target;
		if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
		this.target = null;

		target.mBottomPanel = null;
		// mBottomPanelSize is not reset, so getBottomPanelSize() still returns it after unbinding.
		target.mBottomPanelLayout = null;
	}
}
