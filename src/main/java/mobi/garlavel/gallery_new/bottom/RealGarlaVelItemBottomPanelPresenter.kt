/*
 * Keeps the bottom button panel of one gallery item in step with that item's state. On attach it
 * reads the item's id from the arguments, subscribes to button clicks, gallery state changes,
 * blocked-content ids, content and sharing updates, and activity results, and resolves each event
 * to the item through contentData. Every path ends in updatePanel, which hands the item's flags
 * and an enabled flag to the buttons binder. The contentId field is the shared state: it must be
 * set before any stream resolves an item, and it is cleared on detach.
 */
package mobi.garlavel.gallery_new.bottom

import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.rx.RxActivityResultManager
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject
import mobi.garlavel.arch.view.commons.BaseViewPresenter
import mobi.garlavel.common.viewmodel.LastActionViewModel
import mobi.garlavel.common.viewmodel.NewSmileAction
import mobi.garlavel.common.viewmodel.NewUnSmileAction
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator
import mobi.garlavel.gallery_new.auth.SmileAuthData
import mobi.garlavel.gallery_new.auth.UnsmileAuthData
import mobi.garlavel.gallery_new.blocked.NewGalleryBlockedUserController
import mobi.garlavel.gallery_new.bottom.actions.ContentBottomPanelActions
import mobi.garlavel.gallery_new.bottom.binders.BottomPanelButtonsBinder
import mobi.garlavel.gallery_new.bottom.viewholder.BottomPanelViewHolder
import mobi.garlavel.gallery_new.bottom.viewholder.ItemBottomPanelViewHolder
import mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel
import mobi.garlavel.gallery_new.criterions.GalleryUnsmileCriterion
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel
import mobi.garlavel.util.ContentUtils
import mobi.garlavel.util.GarlaVelUtils
import mobi.garlavel.util.rx.widget.throttleClicks

class RealGarlaVelItemBottomPanelPresenter @Inject constructor(private val contentData: GalleryContentData,
                                                             private val unsmileCriterion: GalleryUnsmileCriterion,
                                                             private val buttonsBinder: BottomPanelButtonsBinder,
                                                             private val contentActions: ContentBottomPanelActions,
                                                             private val uxStateController: GalleryUXStateController,
                                                             private val blockedUserController: NewGalleryBlockedUserController,
                                                             private val activityResultManager: RxActivityResultManager,
                                                             private val bottomPanelViewModel: BottomPanelViewModel,
                                                             private val sharingActionsViewModel: SharingActionsViewModel,
                                                             private val lastActionViewModel: LastActionViewModel) : BaseViewPresenter<BottomPanelViewHolder>(), GarlaVelItemBottomPanelPresenter {

    /**
     * Id of the item this panel shows. It is null before attach and after detach, and then
     * getCurrentFunny returns null.
     */
    private var contentId: String? = null

    /**
     * Maps any event to the current item and ignores the event's value. When no item is found the
     * event is dropped through an empty observable, because RxJava 2 does not accept null
     * emissions. With switchMap, each new event replaces the inner stream of the one before it.
     */
    private val currentFunnyTransformer: ObservableTransformer<Any, GarlaVel> = ObservableTransformer { it ->
        it.switchMap {
            getCurrentFunny()?.let {
                Observable.just(it)
            } ?: Observable.empty()
        }
    }
    /**
     * Passes an id on only when it equals this panel's id and the item is still found, so events
     * for other gallery items are skipped. Example: with contentId "a", an emitted "b" yields
     * nothing, while "a" yields the loaded item.
     */
    private val contentIdTransformer: ObservableTransformer<String, GarlaVel> = ObservableTransformer { it ->
        it.switchMap {
            val data = getCurrentFunny()
            if (data != null && data.id == it) {
                Observable.just(data)
            } else {
                Observable.empty()
            }
        }
    }

    /**
     * Looks the item up again on each call instead of caching it, so callers always get what
     * contentData currently holds for contentId.
     */
    fun getCurrentFunny(): GarlaVel? {
        return contentId?.let { contentData.getContent(it) }
    }

    /**
     * Redraws when the blocked-user controller emits this item's id, so the enabled flag picks up
     * the item's blocked state.
     */
    private fun subscribeToBlockedContentIds() {
        addDisposable(blockedUserController.getBlockedContentIdsObservable().compose(contentIdTransformer).subscribe({ data ->
            updatePanel(data)
        }))
    }

    /**
     * Matches on the emitted object's id and draws that object directly, without a fresh lookup.
     */
    private fun subscribeToContentUpdates() {
        addDisposable(bottomPanelViewModel.contentObservable.filter { it.id == contentId }.subscribe { data ->
            updatePanel(data)
        })
    }

    private fun bindButtonClicks() {
        // Clicks are throttled and then mapped to the current item. The panel is redrawn only when
        // makeSmile returns true.
        addDisposable(requireHolder().smileButton().throttleClicks().compose(currentFunnyTransformer).subscribe { data ->
            if (contentActions.makeSmile(data)) {
                updatePanel(data)
            }
        })
        // The availability check runs before the item lookup, so clicks are dropped while the
        // criterion reports that unsmile is unavailable.
        addDisposable(requireHolder().unsmileButton().throttleClicks().filter { unsmileCriterion.isUnsmileAvailable }
                .compose(currentFunnyTransformer).subscribe { data ->
                    if (contentActions.makeUnsmile(data)) {
                        updatePanel(data)
                    }
                })
        addDisposable(requireHolder().commentsButton().throttleClicks().compose(currentFunnyTransformer).subscribe {
            contentActions.openComments(it)
        })
        addDisposable(requireHolder().activityButton().throttleClicks().compose(currentFunnyTransformer).subscribe {
            contentActions.openShare(it)
        })
    }

    /**
     * Any gallery state change triggers a redraw, because the frozen flag feeds the enabled state.
     */
    private fun subscribeToGalleryState() {
        addDisposable(uxStateController.onGalleryStateChangedObservable.compose(currentFunnyTransformer).subscribe({ data ->
            updatePanel(data)
        }))
    }

    private fun subscribeToSharingContent() {
        addDisposable(sharingActionsViewModel.contentObservable
                .filter { it.id == contentId }
                .subscribe { data ->
                    updatePanel(data)
                })
    }

    private fun subscribeToSmileAuthResults() {

        // A smile can be triggered by an OK result with code 101000 that GalleryAuthNavigator maps
        // to SmileAuthData. It can also be triggered by an OK result with code 376 combined with
        // the last recorded action. Both paths reduce to an id and pass through
        // contentIdTransformer, so only this panel's item is smiled.
        addDisposable(activityResultManager.observeOkResult(101000)
                .map(GalleryAuthNavigator.Companion::map)
                .filter { it is SmileAuthData }
                .map { (it as SmileAuthData).content.id }
                .compose(contentIdTransformer)
                .subscribe { data ->
                    if (contentActions.makeSmile(data)) {
                        updatePanel(data)
                    }
                })

        // The last action is read when the result arrives, and only a NewSmileAction gets through.
        addDisposable(activityResultManager.observeOkResult(376)
                .map { lastActionViewModel.lastAction }
                .filter { it is NewSmileAction }
                .map { (it as NewSmileAction).contentId }
                .compose(contentIdTransformer)
                .subscribe { data ->
                    if (contentActions.makeSmile(data)) {
                        updatePanel(data)
                    }
                })
    }

    private fun subscribeToUnsmileResults() {

        // Mirrors the smile subscriptions on the same result codes. The type filters for
        // UnsmileAuthData and NewUnSmileAction decide which branch handles a given result.
        addDisposable(activityResultManager.observeOkResult(101000)
                .map(GalleryAuthNavigator.Companion::map)
                .filter { it is UnsmileAuthData }
                .map { (it as UnsmileAuthData).content.id }
                .compose(contentIdTransformer)
                .subscribe {
                    if (contentActions.makeUnsmile(it)) {
                        updatePanel(it)
                    }
                })

        addDisposable(activityResultManager.observeOkResult(376)
                .map { lastActionViewModel.lastAction }
                .filter { it is NewUnSmileAction }
                .map { (it as NewUnSmileAction).contentId }
                .compose(contentIdTransformer)
                .subscribe { data ->
                    if (contentActions.makeUnsmile(data)) {
                        updatePanel(data)
                    }
                })
    }

    /**
     * Redraws every button from the item's smiled, unsmiled, abused and delayed state. Buttons are
     * enabled only when the gallery is not frozen and the item is not from a blocked user; for
     * example, unfrozen with a blocked author gives false. It goes through requireHolder, so it is
     * meant to run while a holder is attached.
     */
    fun updatePanel(data: GarlaVel) {
        buttonsBinder.bindButtons(requireHolder(),
                data.isSmiled,
                data.isUnsmiled,
                data.isAbused,
                GarlaVelUtils.isContentDelayed(data),
                !uxStateController.isFrozen && !ContentUtils.isFromBlockedUser(data),
                data)
    }

    override fun BottomPanelViewHolder.attachInternal(args: Bundle) {
        // The id must be set before the subscriptions below, because their lookups depend on it.
        contentId = args.getString("arg.content.id")
        Assert.assertNotNull("content id is null", contentId)
        bindButtonClicks()
        subscribeToGalleryState()
        subscribeToBlockedContentIds()
        subscribeToContentUpdates()
        subscribeToSmileAuthResults()
        subscribeToUnsmileResults()
        subscribeToSharingContent()

        // Initial draw, since the streams above redraw only on later events. It is skipped when
        // the item is not loaded.
        getCurrentFunny()?.let { updatePanel(it) }
    }

    override fun createViewHolder(view: View): BottomPanelViewHolder {
        val viewHolder = ItemBottomPanelViewHolder(view)
        // The binder prepares each new view holder once, before any attach binds data to it.
        buttonsBinder.initBottomPanel(viewHolder)
        return viewHolder
    }

    override fun BottomPanelViewHolder.detachInternal() {
        // With the id cleared, lookups return null, so streams that go through the transformers
        // emit nothing until the next attach sets an id.
        contentId = null
    }
}
