/*
 * Builds the argument Bundle for the gallery item at an adapter position, choosing the builder by
 * view type. Content types go to GarlaVelViewArgsFactory, negative types holding an ad item go to
 * NewNativeAdViewController, and type 500 holding a report item goes to NewReportViewController.
 * Anything else gets an empty Bundle. Every Bundle built for an existing item also carries that
 * item's id under "arg.id".
 */
package mobi.garlavel.gallery_new.items.recycleview.factory.args

import android.os.Bundle
import co.`milavia`.bricks.Assert
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.adapter.data.GalleryAdapterAdItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterReportItem
import mobi.garlavel.gallery.items.recycleview.GalleryViewTypeUtils
import mobi.garlavel.gallery.items.recycleview.factory.args.GarlaVelViewArgsFactory
import mobi.garlavel.gallery_new.items.controllers.nativead.NewNativeAdViewController
import mobi.garlavel.gallery_new.items.controllers.report.NewReportViewController

@GalleryScope
class NewGalleryItemArgsFactory @Inject constructor(
    garlaVelViewHolderFactory: GarlaVelViewArgsFactory,
    galleryAdapterItemsDelegate: AdapterItemDelegate
) {
    private val garlaVelViewArgsFactory = garlaVelViewHolderFactory
    private val adapterItemDelegate = galleryAdapterItemsDelegate
    fun createArgs(position: Int, viewType: Int): Bundle {
        val adapterItem = adapterItemDelegate.getAdapterItem(position)
        // With no item at the position, the assertion fires and an empty Bundle is returned
        // without the id.
        if (adapterItem == null) {
            Assert.fail("No item for this position: $position")
            return Bundle()
        }
        val args = when {
            GalleryViewTypeUtils.isContent(viewType) -> garlaVelViewArgsFactory.createArgs(adapterItem)
            // The view type and the item class must both match. For example, a negative type with
            // a non-ad item falls through to the empty Bundle.
            viewType < 0 && adapterItem is GalleryAdapterAdItem -> NewNativeAdViewController.createArguments(
                adapterItem.adPosition, position
            )
            viewType == 500 && adapterItem is GalleryAdapterReportItem -> NewReportViewController.createArguments(
                adapterItem.report, adapterItem.reportItemType.name
            )
            else -> Bundle()
        }

        args.putLong("arg.id", adapterItem.id)
        return args
    }
}
