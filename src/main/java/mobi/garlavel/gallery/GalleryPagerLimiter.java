/*
 * Keeps the gallery pager from scrolling back past a left border that trails the selected page,
 * and frees memory for pages that fall behind it. trimMemory does the work: it walks adapter
 * positions from the stored left data border up to a few places behind the new border and asks the
 * adapter to trim each one. Along the way it counts trimmed ads, and for each content item it
 * checks the adapter items for another copy before dropping that content from the feed cache and
 * content data. The border and the ad count live in one GalleryPositionLimits that restoreState
 * fills, restorePagerState pushes to the scroll controller, and trimSavedAd shifts left.
 */
package mobi.garlavel.gallery;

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
public class GalleryPagerLimiter implements PagerLimiter {

    /**
     * Positions kept untrimmed just behind the new border; with selectedItem 50 the border is 15
     * and trimming stops at position 10.
     */
    public static final int DEFAULT_VIEW_OFFSET = 5;

    private final GalleryFragment fragment;
    private final GalleryPositionLimits positionLimits;
    private final GalleryContentData contentData;

    @Inject
    public GalleryPagerLimiter(GalleryFragment fragment, GalleryContentData contentData) {
        this.fragment = fragment;
        // Each limiter owns its limits object; restoreState copies values into it instead of
        // replacing it, so a reference returned by getGalleryPositionLimits stays current.
        positionLimits = new GalleryPositionLimits();
        this.contentData = contentData;
    }

    /**
     * True only for a different item object of type TYPE_CONTENT with the same contentId; the
     * identity check keeps the item being trimmed from matching itself. The cast relies on that
     * type string marking a GalleryAdapterContentItem.
     */
    private static boolean isDuplicateContent(@NonNull GalleryAdapterContentItem contentItem, @NonNull GalleryAdapterItem item) throws Exception {
        return TextUtils.equals(item.type, "TYPE_CONTENT") && contentItem != item
                && TextUtils.equals(contentItem.contentId, ((GalleryAdapterContentItem) item).contentId);
    }

    /**
     * If no other adapter item shares the id, the content is dropped from the feed cache and
     * content data; otherwise the data is kept for the other position and a soft failure is
     * reported.
     */
    private void trimDuplicate(@NonNull GalleryAdapterContentItem contentItem, Boolean isDuplicate) throws Exception {
        if (!isDuplicate) {
            fragment.getFeedCache().trim(contentItem.contentId);
            contentData.trimContent(contentItem.contentId);
        } else {
            SoftAssert.fail("content duplicate found");
        }
    }

    /**
     * Keeps the stored border and the scroll controller's limit in step.
     */
    private void applyLeftBorder(int position) {
        positionLimits.setLeftBorder(position);
        fragment.pagerScrollController.setLeftLimitPosition(position);
    }

    /**
     * any() stops at the first matching item; errors go to the debug error consumer, and the
     * subscription is not kept.
     */
    @SuppressLint("CheckResult")
    private void removeDuplicateContent(@NonNull GalleryAdapterContentItem contentItem) {
        RxUtilsKt.observableFromNullableIterable(fragment.adapter.getItems())
                .any(item -> isDuplicateContent(contentItem, item))
                .subscribe(isDuplicate -> trimDuplicate(contentItem, isDuplicate), LoggingConsumersKt.getDEBUG_ERROR_CONSUMER());
    }

    @NonNull
    @Override
    public GalleryPositionLimits getGalleryPositionLimits() {
        return positionLimits;
    }

    @Override
    public void init() {
        // Only the scroll controller is set here; positionLimits keeps its value until trimMemory,
        // trimSavedAd or restoreState changes it.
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
        // Reapplies the stored border to the scroll controller, for example after restoreState has
        // filled it.
        fragment.pagerScrollController.setLeftLimitPosition(positionLimits.getLeftBorder());
    }

    @Override
    public void restoreState(@NonNull GalleryPositionLimits positionLimits) {
        this.positionLimits.setLeftBorder(positionLimits.getLeftBorder());
        this.positionLimits.setTrimmedAdCount(positionLimits.getTrimmedAdCount());
    }

    @Override
    public void trimMemory(int selectedItem) {
        // The border trails the selection by 35, so selecting 50 gives 15. It only moves right: a
        // border at or below the stored one returns at once.
        int leftBorder = selectedItem - 35;
        if (leftBorder <= positionLimits.getLeftBorder()) {
            return;
        }

        // A negative data border skips trimming, but the new border is still applied below.
        int startPosition = positionLimits.getLeftDataBorder();
        if (startPosition >= 0) {
            int lastProcessingPosition = leftBorder - DEFAULT_VIEW_OFFSET;
            for (int position = startPosition; position <= lastProcessingPosition; position++) {
                // Running past the adapter's end fails hard and returns before the new border is
                // applied.
                if (position >= fragment.adapter.getCount()) {
                    Assert.fail("Incorrect trim index");
                    return;
                }
                // The item is read before the adapter trims that position, so its type and id are
                // taken from the untrimmed item.
                GalleryAdapterItem item = fragment.getAdapterItem(position);
                fragment.adapter.trimMemory(position);

                if (item != null) {
                    switch (item.type) {
                        case "TYPE_CONTENT":
                            removeDuplicateContent((GalleryAdapterContentItem) item);
                            break;
                        case "TYPE_AD":
                            // Counted so trimSavedAd can later clear that many saved ads and pull
                            // the border back.
                            positionLimits.setTrimmedAdCount(positionLimits.getTrimmedAdCount() + 1);
                            break;
                        default:
                    }
                }
            }
        }

        applyLeftBorder(leftBorder);
    }

    @Override
    public void trimSavedAd() {
        if (positionLimits.getTrimmedAdCount() > 0) {
            // clearSavedAdAt(0) is called once per counted ad.
            for (int i = 0; i < positionLimits.getTrimmedAdCount(); i++) {
                fragment.adapter.clearSavedAdAt(0);
            }
        }
        // A border of 15 with 3 trimmed ads becomes 12; the ad count itself is not reset here.
        applyLeftBorder(positionLimits.getLeftBorder() - positionLimits.getTrimmedAdCount());
    }
}
