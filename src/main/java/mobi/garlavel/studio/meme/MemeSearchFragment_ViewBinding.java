/*
 * After the base content-fragment binding runs, reads the grid column count and the empty-source
 * message from the resources of the source view's context and stores them on the search fragment.
 */
package mobi.garlavel.studio.meme;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import mobi.garlavel.R;
import mobi.garlavel.gallery.AbstractContentFragment_ViewBinding;

public class MemeSearchFragment_ViewBinding extends AbstractContentFragment_ViewBinding {
	@UiThread
	public MemeSearchFragment_ViewBinding(MemeSearchFragment target, View source) {
		super(target, source);
		Context context = source.getContext();
		Resources res = context.getResources();
		target.columnCount = res.getInteger(R.integer.grid_columns);
		target.emptySourceString = res.getString(R.string.studio_meme_editor_source_empty);
	}
}
