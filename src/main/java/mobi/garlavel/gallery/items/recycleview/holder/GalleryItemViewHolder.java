/*
 * Adapts one gallery item to RecyclerView's holder model. The holder keeps a single
 * GalleryViewItem for its whole life and forwards every GalleryItemHolder call to it unchanged.
 * attach and detach bracket the binding: attach hands the item its arguments, the subscriber and
 * the item view, and detach takes them back in reverse order. restoreState and saveState pass the
 * Bundle straight through, so the item decides what is stored.
 */
package mobi.garlavel.gallery.items.recycleview.holder;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.subscribe.FragmentSubscriber;

import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.gallery.items.base.GalleryViewItem;
import mobi.garlavel.view.sliding.ItemScrollableAreaDetector;

public class GalleryItemViewHolder extends RecyclerView.ViewHolder implements GalleryItemHolder {

	/**
	 * Fixed at construction, so every attach and detach cycle of this holder, including after the
	 * holder is recycled, goes to the same item object.
	 */
	private final GalleryViewItem item;

	@Nullable
	private FragmentSubscriber subscriber;

	public GalleryItemViewHolder(GalleryViewItem item, View itemView) {
		super(itemView);
		this.item = item;
	}

	private GalleryViewItem getItem() {
		return item;
	}

	/**
	 * Args and holder are set before attach(itemView), so the item can already read both while it
	 * binds to the view; a null args Bundle is passed on as is.
	 */
	public final void attach(FragmentSubscriber subscriber, @Nullable Bundle args) {
		this.subscriber = subscriber;
		getItem().setArgs(args);
		getItem().setHolder(this.subscriber);
		getItem().attach(itemView);
	}

	@Override
	public void changeVisibility(boolean isVisible) {
		getItem().changeVisibility(isVisible);
	}

	/**
	 * Reverses attach: the item detaches while it still has its holder and args, and only after
	 * that are both cleared to null.
	 */
	public final void detach() {
		this.subscriber = null;
		getItem().detach();
		getItem().setHolder(null);
		getItem().setArgs(null);
	}

	@Override
	@Nullable
	public Rect getContentLayoutRect() {
		return getItem().getContentLayoutRect();
	}

	@Override
	public long getGalleryItemId() {
		return getItem().getGalleryItemId();
	}

	@Nullable
	@Override
	public ItemScrollableAreaDetector getItemScrollableAreaDetector() {
		return getItem().getItemScrollableAreaDetector();
	}

	@Override
	public boolean isAppeared() {
		return getItem().isAppeared();
	}

	@Override
	public boolean isAttached() {
		return getItem().isAttached();
	}

	@Override
	public boolean isZoomed() {
		return getItem().isZoomed();
	}

	@Override
	public void onPageDeselected() {
		getItem().onPageDeselected();
	}

	@Override
	public void onPageSelected() {
		getItem().onPageSelected();
	}

	@Override
	public void requestFitUI(boolean needPauseVideo) {
		getItem().requestFitUI(needPauseVideo);
	}

	public final void restoreState(@Nullable Bundle savedState) {
		getItem().restoreState(savedState);
	}

	public final void saveState(Bundle outState) {
		getItem().saveState(outState);
	}

	@Override
	public void setFitUI(int verticalOffset, int duration) {
		getItem().setFitUI(verticalOffset, duration);
	}

	@Override
	public void setFrozen(boolean frozen) {
		getItem().setFrozen(frozen);
	}

	@Override
	public void setOverlayUI(int alphaValue, int duration) {
		getItem().setOverlayUI(alphaValue, duration);
	}

	@Override
	public void setZoom(boolean zoom) {
		getItem().setZoom(zoom);
	}
}
