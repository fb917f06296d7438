/*
 * Wraps one GalleryViewItem in a RecyclerView holder so the gallery list can drive it through the
 * GalleryItemHolder contract. Every method forwards to that item and adds no logic of its own. Any
 * state, such as args, attachment, zoom, freeze or fit, therefore lives in the item. The holder's
 * only added rule is the order of steps in attach and detach.
 */
package mobi.garlavel.gallery_new.items.recycleview.holder;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.gallery.items.base.GalleryViewItem;
import mobi.garlavel.view.sliding.ItemScrollableAreaDetector;

public class NewGalleryItemViewHolder extends RecyclerView.ViewHolder implements GalleryItemHolder {

	/**
	 * Bound once in the constructor and never swapped, so when RecyclerView recycles this holder
	 * the same item serves each new position.
	 */
	private final GalleryViewItem viewItem;

	public NewGalleryItemViewHolder(GalleryViewItem viewItem, View itemView) {
		super(itemView);
		this.viewItem = viewItem;
	}


	private GalleryViewItem getViewItem() {
		return viewItem;
	}

	/**
	 * Args are set before attach so the item already has them when it attaches to itemView; null
	 * is allowed and is passed through unchanged.
	 */
	public final void attach(@Nullable Bundle args) {
		getViewItem().setArgs(args);
		getViewItem().attach(itemView);
	}

	@Override
	public void changeVisibility(boolean isVisible) {
		getViewItem().changeVisibility(isVisible);
	}

	/**
	 * Reverses attach: the item detaches while it still holds its args, and only then are they
	 * cleared, so a later attach never sees leftover args.
	 */
	public final void detach() {
		getViewItem().detach();
		getViewItem().setArgs(null);
	}

	@Nullable
	@Override
	public Rect getContentLayoutRect() {
		return getViewItem().getContentLayoutRect();
	}

	@Override
	public long getGalleryItemId() {
		return getViewItem().getGalleryItemId();
	}

	@Nullable
	@Override
	public ItemScrollableAreaDetector getItemScrollableAreaDetector() {
		return getViewItem().getItemScrollableAreaDetector();
	}

	@Override
	public boolean isAppeared() {
		return getViewItem().isAppeared();
	}

	@Override
	public boolean isAttached() {
		return getViewItem().isAttached();
	}

	@Override
	public boolean isZoomed() {
		return getViewItem().isZoomed();
	}

	@Override
	public void onPageDeselected() {
		getViewItem().onPageDeselected();
	}

	@Override
	public void onPageSelected() {
		getViewItem().onPageSelected();
	}

	@Override
	public void requestFitUI(boolean fitUI) {
		getViewItem().requestFitUI(fitUI);
	}

	public final void restoreState(@Nullable Bundle savedInstanceState) {
		getViewItem().restoreState(savedInstanceState);
	}

	public final void saveState(Bundle outState) {
		getViewItem().saveState(outState);
	}

	@Override
	public void setFitUI(int topDampingY, int bottomDampingY) {
		getViewItem().setFitUI(topDampingY, bottomDampingY);
	}

	@Override
	public void setFrozen(boolean isFrozen) {
		getViewItem().setFrozen(isFrozen);
	}

	@Override
	public void setOverlayUI(int topDampingY, int bottomDampingY) {
		getViewItem().setOverlayUI(topDampingY, bottomDampingY);
	}

	@Override
	public void setZoom(boolean isZoomed) {
		getViewItem().setZoom(isZoomed);
	}

}
