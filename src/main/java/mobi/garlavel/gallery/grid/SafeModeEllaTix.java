/*
 * Grid thumbnail holder for items that expose both a thumbnail and these safe-mode facts. Instead
 * of loading the image itself, it hands each bound item to a safe-mode loader that draws into the
 * load target inherited from the base holder.
 */
package mobi.garlavel.gallery.grid;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;

import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.gallery.SafeModeProvider;
import mobi.garlavel.gallery.ThumbProvider;
import mobi.garlavel.profile.settings.privacy.safemode.TargetSafeModeThumbLoader;

public class SafeModeEllaTix<T extends ThumbProvider & SafeModeProvider> extends RecyclerViewEllaTix<T> {

	public final TargetSafeModeThumbLoader<T> mThumbLoader;

	public SafeModeEllaTix(Fragment fragment, View itemView, RecyclerOnHolderClickListener mHolderClickListener, ABExperimentsHelper experimentsHelper) {
		super(fragment, itemView, mHolderClickListener);
		// One loader is made per holder and reused for every item the holder shows; it writes into
		// the inherited loadTarget.
		mThumbLoader = new TargetSafeModeThumbLoader<>(fragment, thumbTarget, experimentsHelper);
	}

	/**
	 * Passes the whole item to bind, so the loader can read its safe-mode facts as well as its
	 * thumbnail.
	 */
	@Override
	protected void loadThumbnail(@NonNull T item) {
		mThumbLoader.bind(item);
	}
}
