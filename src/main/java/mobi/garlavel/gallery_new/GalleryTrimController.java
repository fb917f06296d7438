/*
 * Keeps the gallery adapter bounded by removing items that lie far behind the current index and
 * shifting the pager offset to match. trim removes items from the stored left border up to index
 * minus 40. It counts removed ads in GalleryPositionLimits, and for removed content it tells the
 * GalleryController to drop that content id unless another copy is still in the adapter.
 * restoreTrimmedAds puts the counted ad slots back at the top and moves the border back. The
 * limits can be restored, reset and re-applied to the pager.
 */
package mobi.garlavel.gallery_new;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.assertion.Assert;
import app.assertion.SoftAssert;
import flags.ContentItem;
import gallery3.GalleryController;
import errors.ErrorHandlers;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import reactive.RxExtensionsKt;
import trimming.GalleryTrimmer;
import app.gallery.state.GalleryPositionLimits;

public class GalleryTrimController implements GalleryTrimmer {
    /**
     * Trimming starts only once index minus 35 passes the left border.
     */
    private static final int TRIM_LIMIT = 35;
    /**
     * Items up to index minus 40 are removed, leaving a margin behind the current position.
     */
    private static final int TRIM_TOP = 40;

    private final NewGalleryFragment fragment;
    private final GalleryPositionLimits trimState;
    private final GalleryController listener;

    public GalleryTrimController(NewGalleryFragment fragment, GalleryController listener) {
        this.fragment = fragment;
        this.trimState = new GalleryPositionLimits();
        this.listener = listener;
    }

    private static boolean isDuplicateContent(ContentItem contentItem, GalleryAdapterItem item) throws Exception {
        // Short-circuiting makes sure the ContentItem cast runs only for items whose type is
        // TYPE_CONTENT. The reference check skips the removed item itself, so only another object
        // with the same contentId counts.
        return TextUtils.equals(item.type, "TYPE_CONTENT") && (contentItem != item) && TextUtils.equals(contentItem.contentId, ((ContentItem) item).contentId);
    }

    private void onDuplicateChecked(ContentItem contentItem, Boolean isDuplicate) throws Exception {
        if (!isDuplicate) {
            // The content id is dropped only when no other copy remains in the adapter.
            listener.removeContent(contentItem.contentId);
        } else {
            SoftAssert.fail("content duplicate found");
        }
    }

    private void applyTrim(int shift) {
        trimState.setLeftBorder(shift);
        fragment.pagerAdapter.setOffset(shift);
    }

    @SuppressLint("CheckResult")
    private void checkDuplicate(final ContentItem contentItem) {
        // The adapter's items are scanned for another copy; the result goes to onDuplicateChecked,
        // and any error goes to the default handler.
        RxExtensionsKt.fromIterable(fragment.galleryAdapter.getItems())
                .anyMatch(item -> isDuplicateContent(contentItem, item))
                .subscribe(isDuplicate -> onDuplicateChecked(contentItem, isDuplicate), ErrorHandlers.defaultHandler());
    }

    @Override
    public void restoreState(GalleryPositionLimits trimState) {
        // Values are copied into the existing limits object, which getTrimState hands out.
        this.trimState.setLeftBorder(trimState.getLeftBorder());
        this.trimState.setTrimmedAdCount(trimState.getTrimmedAdCount());
    }

    @Override
    public void trim(int index) {
        // nothing to do while the new shift does not move past the current left border
        int shift = index - TRIM_LIMIT;
        // For example, index 50 gives a shift of 15, and trimming proceeds only if the left border
        // is below 15.
        if (shift <= trimState.getLeftBorder()) {
            return;
        }

        int startTrimIndex = trimState.getSafeLeftBorder();
        if (startTrimIndex >= 0) {
            // With index 50, the loop ends at i = 10.
            for (int i = startTrimIndex; i <= index - TRIM_TOP; i++) {
                if (i >= fragment.galleryAdapter.getCount()) {
                    Assert.fail("Incorrect trim index");
                    // Returning here skips applyTrim, so the left border and pager offset stay
                    // where they were.
                    return;
                }
                GalleryAdapterItem removedItem = fragment.getItemAt(i);
                fragment.galleryAdapter.removeAt(i);

                if (removedItem != null) {
                    switch (removedItem.type) {
                        case "TYPE_AD":
                            trimState.setTrimmedAdCount(trimState.getTrimmedAdCount() + 1);
                            break;
                        case "TYPE_CONTENT":
                            checkDuplicate((ContentItem) removedItem);
                            break;
                    }
                }
            }
        }

        // The border and pager offset move to the new shift even when the start index was negative
        // and nothing was removed.
        applyTrim(shift);
    }

    @Override
    public void restoreTrimmedAds() {
        if (trimState.getTrimmedAdCount() > 0) {
            for (int i = 0; i < trimState.getTrimmedAdCount(); i++) {
                // one insertion at the top for each trimmed ad
                fragment.galleryAdapter.insertAt(0);
            }
        }
        // For example, a border of 15 with 3 trimmed ads gives three insertions and an offset of
        // 12. The ad count is not cleared here; resetAdCount does that.
        applyTrim(trimState.getLeftBorder() - trimState.getTrimmedAdCount());
    }

    @NonNull
    @Override
    public GalleryPositionLimits getTrimState() {
        // This is the live object, so changes made by callers affect later trims.
        return trimState;
    }

    @Override
    public void resetAdCount() {
        trimState.resetTrimmedAdCount();
    }

    @Override
    public void applyOffset() {
        fragment.pagerAdapter.setOffset(trimState.getLeftBorder());
    }

    @Override
    public void init() {
        // Sets the starting pager offset to the negative of TRIM_LIMIT.
        fragment.pagerAdapter.setOffset(-TRIM_LIMIT);
    }

    public void clearTrimState() {
        trimState.resetLeftBorder();
    }

    @Override
    public void reset() {
        resetAdCount();
        clearTrimState();
    }
}
