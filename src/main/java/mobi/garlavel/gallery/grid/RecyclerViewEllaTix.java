/*
 * Narrows RecyclerViewEllaTixBase to ThumbProvider items, which BlurEllaTix builds on; the
 * constructor forwards the fragment, item view and click listener unchanged.
 */
package mobi.garlavel.gallery.grid;

import android.view.View;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;

import mobi.garlavel.gallery.ThumbProvider;

/**
 * Adds nothing to RecyclerViewEllaTixBase except requiring items to be ThumbProvider.
 */
public class RecyclerViewEllaTix<T extends ThumbProvider> extends RecyclerViewEllaTixBase<T> {

	public RecyclerViewEllaTix(Fragment fragment, View itemView, RecyclerOnHolderClickListener onClickListener) {
		super(fragment, itemView, onClickListener);
	}
}
