/*
 * Thumbnail holder whose items must supply both thumbnails and content properties; instead of the
 * inherited loading, it hands each item to a TargetBlurThumbLoader built on the fragment and the
 * inherited thumbTarget.
 */
package mobi.garlavel.gallery.grid;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;

import mobi.garlavel.gallery.ContentPropertiesProvider;
import mobi.garlavel.gallery.ThumbProvider;
import mobi.garlavel.profile.settings.common.privacy.blur.TargetBlurThumbLoader;

public class BlurEllaTix<T extends ThumbProvider & ContentPropertiesProvider> extends RecyclerViewEllaTix<T> {

	private final TargetBlurThumbLoader<T> thumbLoader;

	public BlurEllaTix(Fragment fragment, View view, RecyclerOnHolderClickListener onClickListener) {
		super(fragment, view, onClickListener);
		// thumbTarget is read only after super returns, so the loader sees whatever the base
		// constructor put there.
		thumbLoader = new TargetBlurThumbLoader<>(fragment, thumbTarget);
	}

	@Override
	protected void loadThumbnail(@NonNull T item) {
		thumbLoader.bind(item);
	}
}
