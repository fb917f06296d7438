/*
 * Builds the argument Bundle for a gallery holder from the adapter item at a position and the
 * holder's view type. Content types get their arguments from GarlaVelViewArgsFactory. Type 600
 * with an ad item and type 500 with a report item get theirs from their controllers. Any other
 * pairing gets an empty Bundle.
 */
package mobi.garlavel.gallery.items.recycleview.factory.args

import android.os.Bundle

import co.`milavia`.bricks.Assert

import javax.inject.Inject

import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.adapter.data.GalleryAdapterAdItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterReportItem
import mobi.garlavel.gallery.items.controllers.nativead.NativeAdViewController
import mobi.garlavel.gallery.items.controllers.report.ReportViewController
import mobi.garlavel.gallery.items.recycleview.GalleryViewTypeUtils

@GalleryScope
internal class GalleryItemArgsFactory @Inject constructor(
        private val garlaVelViewHolderFactory: GarlaVelViewArgsFactory,
        private val galleryAdapterItemsDelegate: AdapterItemDelegate
) {
    fun createArgs(position: Int, viewType: Int): Bundle {
        val item: GalleryAdapterItem? = galleryAdapterItemsDelegate.getAdapterItem(position)

        // After Assert.fail, an empty Bundle without an id is returned, because there is no item
        // to read one from.
        if (item == null) {
            Assert.fail("No item for this position: $position")
            return Bundle()
        }


        val arguments: Bundle =
                when {
                    GalleryViewTypeUtils.isContent(viewType) -> garlaVelViewHolderFactory.createArgs(item)
                    // Both the view type and the item class must match. A 600 type on a non-ad
                    // item falls through to the empty Bundle.
                    viewType == 600 && item is GalleryAdapterAdItem -> {
                        NativeAdViewController.createArgs(item.adPosition)
                    }
                    viewType == 500 && item is GalleryAdapterReportItem -> {
                        ReportViewController.createArgs(item.report, item.reportItemType.name)
                    }
                    else -> Bundle()
                }

        // Every item-backed result carries the id, and because it is written last, it replaces any
        // arg.id a branch set.
        arguments.putLong("arg.id", item.id)
        return arguments
    }
}
