/*
 * Keeps the gallery pager from scrolling back past a left border that moves forward as earlier
 * pages are trimmed from memory. trimMemory calls the adapter's trimMemory for a run of indexes
 * and counts trimmed ads. It releases content data only when no other adapter item shares the same
 * content id, then stores the new border and pushes it to the fragment's pagerScrollController.
 * The border and trimmed-ad count live in one GalleryPositionLimits, which
 * getGalleryPositionLimits hands out, restoreState refills and restorePagerState reapplies to the
 * pager. trimSavedAd clears saved ads and pulls the border back by the trimmed-ad count.
 */
package mobi.garlavel.gallery_new;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import co.milavia.bricks.Assert;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.rx.LoggingConsumersKt;
import co.milavia.bricks.utils.RxUtilsKt;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.limiter.PagerLimiter;
import mobi.garlavel.gallery.state.data.GalleryPositionLimits;

@GalleryScope
public class NewGalleryPagerLimiter implements PagerLimiter {

	public static final int DEFAULT_VIEW_OFFSET = 5;
	private final NewGalleryFragment fragment;
	private final GalleryPositionLimits positionLimits;
	private final GalleryContentData contentData;

	@Inject
	public NewGalleryPagerLimiter(NewGalleryFragment fragment, GalleryContentData contentData) {
		this.fragment = fragment;
		this.positionLimits = new GalleryPositionLimits();
		this.contentData = contentData;
	}

	@NonNull
	@Override
	public GalleryPositionLimits getGalleryPositionLimits() {
		return positionLimits;
	}

	@Override
	public void init() {
		// This sets the limit on pagerScrollController only. positionLimits keeps its own border until trimMemory or
		// restoreState changes it.
		fragment.pagerScrollController.setLeftLimitPosition(-35);
	}

	@Override
	public void reset() {
		resetTrimmedAd();
		resetLeftBorder();
	}

	@Override
	public void resetLeftBorder() {
		positionLimits.resetLeftBorder();
	}

	@Override
	public void resetTrimmedAd() {
		positionLimits.resetTrimmedAd();
	}

	@Override
	public void restorePagerState() {
		fragment.pagerScrollController.setLeftLimitPosition(positionLimits.getLeftBorder());
	}

	@Override
	public void restoreState(GalleryPositionLimits galleryPositionLimits) {
		positionLimits.setLeftBorder(galleryPositionLimits.getLeftBorder());
		positionLimits.setTrimmedAdCount(galleryPositionLimits.getTrimmedAdCount());
	}

	@Override
	public void trimMemory(int trimmedTillPosition) {
		// Example: trimmedTillPosition 100 gives a border of 65 and, below, a trim end index of
		// 60, so adapter indexes from getLeftDataBorder() through 60 are trimmed while the pager
		// stops at 65.
		int leftBorder = trimmedTillPosition - 35;
		// The border only moves right; a call that would not advance it does nothing, not even
		// trimming.
		if (leftBorder <= positionLimits.getLeftBorder()) {
			return;
		}
		int trimIndex = positionLimits.getLeftDataBorder();
		// A negative data border skips the trimming loop, but the new border is still applied
		// below.
		if (trimIndex >= 0) {
			int trimEndIndex = trimmedTillPosition - 40;
			for (int i = trimIndex; i <= trimEndIndex; i++) {
				// Running past the adapter's count fails the assert and returns before the border
				// is applied.
				if (i >= fragment.galleryAdapter.getCount()) {
					Assert.fail("Incorrect trim index");
					return;
				}
				GalleryAdapterItem adapterItem = fragment.getAdapterItem(i);
				fragment.galleryAdapter.trimMemory(i);
				// A null item is still trimmed in the adapter but counted nowhere; types other
				// than the two cases below are only trimmed.
				if (adapterItem != null) {
					switch (adapterItem.type) {
						case "TYPE_AD":
							positionLimits.setTrimmedAdCount(positionLimits.getTrimmedAdCount() + 1);
							break;
						case "TYPE_CONTENT":
							checkForDuplicates(((GalleryAdapterContentItem) adapterItem));
							break;
					}
				}
			}
		}

		applyLeftBorder(leftBorder);
	}

	private static boolean isDuplicateContent(GalleryAdapterContentItem item, GalleryAdapterItem adapterItem) throws Exception {
		return TextUtils.equals(adapterItem.type, "TYPE_CONTENT")
				&& item != adapterItem
				&& TextUtils.equals(item.contentId, ((GalleryAdapterContentItem) adapterItem).contentId);
	}

	/**
	 * haveDuplicates is unboxed here; content data is trimmed only when no other adapter item
	 * carries the same id.
	 */
	private void onDuplicateCheckResult(GalleryAdapterContentItem item, Boolean haveDuplicates) throws Exception {
		if (!haveDuplicates) {
			contentData.trimContent(item.contentId);
		} else {
			SoftAssert.fail("content duplicate found");
		}
	}

	@Override
	public void trimSavedAd() {
		if (positionLimits.getTrimmedAdCount() > 0) {
			for (int i = 0; i < positionLimits.getTrimmedAdCount(); i++) {
				fragment.galleryAdapter.clearSavedAdAt(0);
			}
		}
		// Example: a border of 65 with 3 trimmed ads gives 62, after index 0 has been cleared
		// three times.
		int newBorder = positionLimits.getLeftBorder() - positionLimits.getTrimmedAdCount();
		applyLeftBorder(newBorder);
	}

	/**
	 * Stored state and pagerScrollController are updated together so that restorePagerState can reapply the same
	 * value.
	 */
	private void applyLeftBorder(int leftBorder) {
		positionLimits.setLeftBorder(leftBorder);
		fragment.pagerScrollController.setLeftLimitPosition(leftBorder);
	}

	@SuppressLint("CheckResult")
	private void checkForDuplicates(GalleryAdapterContentItem item) {
		// any() emits true at the first match and false once the items run out with none; errors
		// go to the debug error consumer, and the returned Disposable is not kept.
		RxUtilsKt.observableFromNullableIterable(fragment.galleryAdapter.getItems())
				.any(adapterItem -> isDuplicateContent(item, adapterItem)).subscribe(haveDuplicates -> onDuplicateCheckResult(item, haveDuplicates), LoggingConsumersKt.getDEBUG_ERROR_CONSUMER());
	}
}
