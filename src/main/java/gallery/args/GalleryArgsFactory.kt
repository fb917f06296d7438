/*
 * Builds the argument Bundle for the gallery item at an adapter position, picking the builder by
 * view type and item class, and stamps the item id under "arg.id" for every item found.
 */
package gallery.args

import android.os.Bundle
import app.assertion.Assert
import mobi.garlavel.gallery.items.recycleview.factory.holder.ViewHolderFactory
import app.gallery.nativeads.LegacyNativeAdViewController
import app.gallery.types.ViewTypes
import flags.AdItem
import flags.GalleryDataSource
import flags.ReportItem
import gallery.report.ReportViewHolder

/**
 * Creating args for gallery items
 */
class GalleryArgsFactory(
    private val garlaVelViewHolderFactory: ViewHolderFactory,
    private val galleryAdapterItemsDelegate: GalleryDataSource
) {

    fun createArgs(
        position: Int,
        viewType: Int
    ): Bundle {
        val item = galleryAdapterItemsDelegate.getGalleryItem(position)

        // A missing item triggers an assertion failure and yields an empty Bundle with no
        // "arg.id".
        if (item == null) {
            Assert.fail("No item for this position: $position")
            return Bundle()
        }

        val args: Bundle

        // Branch order matters: content view types win first, negative types need an AdItem, 500
        // needs a ReportItem, and any mismatch falls through to an empty Bundle.
        if (ViewTypes.isContentViewType(viewType)) {
            args = garlaVelViewHolderFactory.create(item)
        } else if (viewType < 0 && item is AdItem) {
            val adItem = item
            args = LegacyNativeAdViewController.newArgs(
                adItem.adPosition,
                position
            )
        } else if (viewType == 500 && item is ReportItem) {
            // 500 is the view type of report items
            val adItem = item as ReportItem
            args = ReportViewHolder.ARGS.create(adItem.reason, adItem.reportType.name)
        } else {
            args = Bundle()
        }

        // Added after the branch, so it overwrites any "arg.id" a builder may have put there.
        args.putLong("arg.id", item.id)
        return args
    }
}
