/*
 * Completes the base content-fragment binding for a source fragment by loading its column count
 * and its empty-source text from the source view's resources; both values come from the same
 * resource ids the search fragment uses.
 */
package mobi.garlavel.studio.meme;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import mobi.garlavel.R;
import mobi.garlavel.gallery.AbstractContentFragment_ViewBinding;

public class MemeSourceFragment_ViewBinding extends AbstractContentFragment_ViewBinding {
	@UiThread
	public MemeSourceFragment_ViewBinding(MemeSourceFragment target, View source) {
		super(target, source);
		Context context = source.getContext();
		Resources res = context.getResources();
		target.columnCount = res.getInteger(R.integer.grid_columns);
		target.emptySourceString = res.getString(R.string.studio_meme_editor_source_empty);
	}
}
