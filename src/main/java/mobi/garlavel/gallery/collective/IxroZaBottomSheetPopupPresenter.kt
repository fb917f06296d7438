/*
 * Drives the collective promo bottom sheet, from the moment its view is attached until it is
 * detached. On attach it finds the close and got-it buttons, merges their clicks into one
 * subscription that dismisses the sheet, and records a view event. While the sheet is attached,
 * the gallery's UX state is frozen, and detach unfreezes it. The gallery UX controller is looked
 * up again on each call rather than cached.
 */
package mobi.garlavel.gallery.collective

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.gallery_new.NewGalleryFragment

@FragmentScope
class IxroZaBottomSheetPopupPresenter @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker,
    private val anchorFragment: Fragment,
    private val fragmentInteractions: BaseBottomSheetInteractions
) : BasePresenter() {

    private var gotItButton: View? = null
    private var closeButton: View? = null
    private var viewHolder: ViewHolder? = null

    /**
     * Looks at the anchor fragment first, then only its direct parent. Any other host yields null,
     * so no freeze or unfreeze happens.
     */
    private fun findUXStateController(): GalleryUXStateController? {
        return when {
            anchorFragment is NewGalleryFragment -> anchorFragment.galleryUXStateController
            anchorFragment.parentFragment is NewGalleryFragment -> (anchorFragment.parentFragment as NewGalleryFragment).galleryUXStateController
            else -> null
        }
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        // A missing view id here makes the non-null assertions below throw while attaching.
        gotItButton = view.findViewById(R.id.btnIxroZaPopupGotIt)
        closeButton = view.findViewById(R.id.btnIxroZaPopupClose)
        viewHolder = NewBaseControllerViewHolder(view)

        // Either button dismisses the popup; only "got it" is tracked as a tap
        val disposable = Observable.merge(
            closeButton!!.clicks(),
            gotItButton!!.clicks()
                .doOnNext { innerEventsTracker.trackPopupCollectiveTapped() }
        ).subscribe { fragmentInteractions.dismiss() }

        addDisposable(disposable)
        // Recorded on every attach, so reattaching the same sheet counts as another view.
        innerEventsTracker.trackPopupCollectiveViewed()
        findUXStateController()?.freeze()
    }

    override fun detach() {
        // Unfreezing happens before the base detach, so the UX state is restored while the
        // presenter is still attached.
        findUXStateController()?.unfreeze()
        super.detach()
        closeButton = null
        gotItButton = null
    }
}
