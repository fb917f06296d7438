/*
 * Measures how long a selected content item is actually visible, but only while the tracking
 * category is the featured one, and reports the total when the selection ends. onContentSelected
 * first closes out any previous item. It then combines three boolean streams (gallery frozen,
 * fragment appeared, menu opened) into one visibility flag. onVisibilityChanged turns each visible
 * or hidden edge into elapsed time added to viewTime. onContentDeselected stops the subscription,
 * closes any open interval and passes the id and accumulated time to
 * GalleryViewEvents.onContentViewed. The fields describe one item at a time, which is why each new
 * selection runs the deselection first.
 */
package mobi.garlavel.gallery_new.telvoLorEvent.timecontroller

import android.os.SystemClock
import app.telvolor.GalleryViewEvents
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.main.FragmentAppearedProvider
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.rest.content.GarlaVel

class FeaturedContentTimeControllerImpl @Inject constructor(
    private val galleryStateController: GalleryUXStateController,
    private val fragmentAppearedProvider: FragmentAppearedProvider,
    private val menuActionsDirector: MenuActionsDirector,
    private val trackingValueProvider: TrackingValueProvider,
    private val feedActivityController: GalleryViewEvents
) : FeaturedContentTimeController {

    /**
     * Non-null only while an item is being tracked; onContentDeselected uses it as the guard for
     * reporting.
     */
    private var contentId: String? = null
    /**
     * Start of the current visible interval in elapsedRealtime milliseconds, or 0 when no interval
     * is open.
     */
    private var visibleSince = 0L
    private var viewTime = 0L
    private var visibilityDisposable: Disposable? = null

    override fun onContentSelected(content: GarlaVel?) {
        // Reports the previously tracked item before any reset; this does nothing when contentId
        // is already null.
        onContentDeselected()
        // A null item or any other category leaves nothing tracked, so a later deselection reports
        // nothing.
        if (content == null || trackingValueProvider.category != FEATURED_CATEGORY) {
            return
        }
        contentId = content.id
        viewTime = 0L
        visibleSince = 0L
        // Counts as visible only when the gallery is not frozen, the fragment has appeared and the
        // menu is closed. distinctUntilChanged drops repeated true values, which would otherwise
        // reset visibleSince and lose the time already elapsed.
        visibilityDisposable = Observable
            .combineLatest(observeFrozen(), fragmentAppearedProvider.fragmentAppeared, observeMenuOpened()) { frozen, appeared, menuOpened ->
                !frozen && appeared && !menuOpened
            }
            .distinctUntilChanged()
            .subscribe(::onVisibilityChanged)
    }

    override fun onContentDeselected() {
        // A second call, or a call with no tracked item, returns here without reporting.
        val id = contentId ?: return
        visibilityDisposable?.dispose()
        visibilityDisposable = null
        // Closes an open visible interval so its time is included in the report.
        onVisibilityChanged(false)
        contentId = null
        // The flag is true only if some visible time accumulated; for example, a viewTime of 0
        // reports false.
        feedActivityController.onContentViewed(viewTime > 0L, id, viewTime)
    }

    private fun onVisibilityChanged(visible: Boolean) {
        val now = SystemClock.elapsedRealtime()
        if (visible) {
            visibleSince = now
        } else if (visibleSince != 0L) {
            viewTime += now - visibleSince
            visibleSince = 0L
        }
    }

    private fun observeFrozen(): Observable<Boolean> = Observable.create { emitter ->
        val listener = object : GalleryUXStateController.OnGalleryStateChangedListener {
            override fun onGalleryStateChanged() = emitter.onNext(galleryStateController.isFrozen)
        }
        // Emits the current frozen state at once, so combineLatest can produce a first value;
        // disposal removes the listener.
        listener.onGalleryStateChanged()
        galleryStateController.addOnGalleryStateChangedListener(listener)
        emitter.setCancellable { galleryStateController.removeOnGalleryStateChangedListener(listener) }
    }

    private fun observeMenuOpened(): Observable<Boolean> = Observable.create { emitter ->
        val listener = object : MenuActionsDirector.MenuActionListener {
            override fun hideMenu() = emitter.onNext(false)
            override fun onMenuHidden() = emitter.onNext(false)
            override fun onMenuShown() = emitter.onNext(true)
            override fun showMenu() = emitter.onNext(true)
        }
        menuActionsDirector.addActionListener(listener)
        // No current menu state is read, so the stream starts by assuming the menu is closed; show
        // and hide callbacks then emit true and false.
        emitter.onNext(false)
        emitter.setCancellable { menuActionsDirector.removeActionListener(listener) }
    }

    private companion object {
        /**
         * Value of trackingValueProvider.category that enables tracking; any other category skips
         * the item.
         */
        const val FEATURED_CATEGORY = "feat"
    }
}
