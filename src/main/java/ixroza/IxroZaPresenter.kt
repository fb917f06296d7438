/*
 * Drives the promo popup view. On attach it binds the close and got-it buttons, records a viewed
 * event and freezes the gallery UX controller. A click on either button closes the sheet, and only
 * got-it clicks are also tracked. On detach it unfreezes the gallery, releases the view holder and
 * drops the button references.
 */
package ixroza

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEventSender
import app.bottomsheet.BottomSheetPresenterHolder
import com.americasbestpics.R
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.arch.view.commons.BasePresenter
import app.common.callback.Releasable
import io.reactivex.Observable
import com.jakewharton.rxbinding3.view.clicks
import ui.view.ViewHolderBase

class IxroZaPresenter(
    private val innerEventsTracker: AnalyticsEventSender,
    private val fragment: Fragment,
    private val interactions: BottomSheetPresenterHolder
) : BasePresenter() {

    /**
     * Because this is lateinit, calling detach before attach throws
     * UninitializedPropertyAccessException at release2.
     */
    private lateinit var promoView: Releasable
    private var closeButton: View? = null
    private var gotItButton: View? = null


    /**
     * Detach comes before the base detach, in the reverse of attach, where the controller is attached
     * last.
     */
    override fun detach() {
        findGalleryController()?.unfreeze()
        promoView.release2()
        super.detach()

        closeButton = null
        gotItButton = null
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        gotItButton = view.findViewById(R.id.btnIxroZaPopupGotIt)
        closeButton = view.findViewById(R.id.btnIxroZaPopupClose)
        promoView = ViewHolderBase(view)
        // The !! calls throw if the layout lacks either button id. A got-it tap is tracked in
        // doOnNext before the merged subscriber closes the sheet, and addDisposable hands the
        // subscription to BasePresenter.
        val clicks = Observable.merge(
            closeButton!!
                .clicks(),
            gotItButton!!
                .clicks()
                .doOnNext {
                    innerEventsTracker.trackPopupCollectiveTapped()
                }
        ).subscribe {
            interactions.closeSheet()
        }

        addDisposable(clicks)

        innerEventsTracker.trackPopupCollectiveViewed()
        findGalleryController()?.freeze()
    }

    /**
     * Checks the fragment itself first, then its parent. For any other host it returns null, and
     * the safe calls then skip freeze and unfreeze.
     */
    private fun findGalleryController(): GalleryUXStateController? = fragment.run {
        when {
            this is NewGalleryFragment -> galleryUXStateController
            parentFragment is NewGalleryFragment -> (parentFragment as NewGalleryFragment).galleryUXStateController
            else -> null
        }
    }
}
