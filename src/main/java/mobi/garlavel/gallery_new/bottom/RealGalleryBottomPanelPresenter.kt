/*
 * Keeps the gallery's bottom panel in step with whatever item `contentData` currently holds. It
 * binds the smile, unsmile, abuse and delay flags, the enabled state and the overlay for that
 * item. `attachInternal` wires ten sources: button clicks, UI and UX state, blocked users, two
 * view models, gallery content, overlay state and activity results. Each source leads into
 * `updatePanel` or `updateOverlay`, and the item is always re-read from `getCurrentContainer()` at
 * event time. Events that carry a content id are dropped unless that id matches the current item,
 * so an update meant for another item never redraws the panel.
 */
package mobi.garlavel.gallery_new.bottom

import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.extras.animation.AnimationsManager
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.rx.livedata.toObservable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject
import mobi.garlavel.arch.view.commons.BaseViewPresenter
import mobi.garlavel.common.viewmodel.LastActionViewModel
import mobi.garlavel.common.viewmodel.NewSmileAction
import mobi.garlavel.common.viewmodel.NewUnSmileAction
import mobi.garlavel.gallery.GalleryUIState
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterFakeSmileProvider
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.gallery.content.GalleryItemContainer
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.gallery_new.NewOverlayController
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator
import mobi.garlavel.gallery_new.auth.SmileAuthData
import mobi.garlavel.gallery_new.auth.UnsmileAuthData
import mobi.garlavel.gallery_new.blocked.NewGalleryBlockedUserController
import mobi.garlavel.gallery_new.bottom.actions.GalleryBottomPanelActions
import mobi.garlavel.gallery_new.bottom.binders.BottomPanelButtonsBinder
import mobi.garlavel.gallery_new.bottom.binders.GalleryBottomPanelOverlayBinder
import mobi.garlavel.gallery_new.bottom.utils.FakeContentProvider
import mobi.garlavel.gallery_new.bottom.viewholder.BottomPanelViewHolder
import mobi.garlavel.gallery_new.bottom.viewholder.GalleryBottomPanelViewHolder
import mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel
import mobi.garlavel.gallery_new.criterions.GalleryUnsmileCriterion
import mobi.garlavel.gallery_new.state.GalleryUIStateProvider
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel
import mobi.garlavel.util.ContentUtils
import mobi.garlavel.util.GarlaVelUtils
import mobi.garlavel.util.rx.widget.throttleClicks

/**
 * Holds no per-item state of its own; all item data is read from `contentData`, and only
 * `animationsManager` lives across events.
 */
class RealGalleryBottomPanelPresenter @Inject constructor(
    private val contentData: GalleryContentData,
    private val unsmileCriterion: GalleryUnsmileCriterion,
    private val buttonsBinder: BottomPanelButtonsBinder,
    private val overlayController: NewOverlayController,
    private val overlayBinder: GalleryBottomPanelOverlayBinder,
    private val actions: GalleryBottomPanelActions,
    private val uxStateController: GalleryUXStateController,
    private val blockedUserController: NewGalleryBlockedUserController,
    private val activityResultManager: RxActivityResultManager,
    private val bottomPanelViewModel: BottomPanelViewModel,
    private val sharingViewModel: SharingActionsViewModel,
    private val lastActionViewModel: LastActionViewModel,
    private val uiStateProvider: GalleryUIStateProvider,
    private val fakeContentProvider: FakeContentProvider,
) : BaseViewPresenter<BottomPanelViewHolder>(), GalleryBottomPanelPresenter {

    /**
     * One instance is passed to every overlay binding and cleared in `detachInternal`.
     */
    private val animationsManager = AnimationsManager()

    // Maps every event to the current gallery item, emitting nothing when there is none
    private val itemContainerTransformer =
        ObservableTransformer<Any, GalleryItemContainer> { upstream ->
            upstream.switchMap {
                // `switchMap` with `just`/`empty` resolves the container when each event arrives,
                // not at subscription time, so a click binds to the item shown at that moment.
                getCurrentContainer()
                    ?.let { Observable.just(it) }
                    ?: Observable.empty()
            }
        }

    // Emits the current gallery item only when its content has the given id
    private val contentIdContainerTransformer =
        ObservableTransformer<String, GalleryItemContainer> { upstream ->
            upstream.switchMap { contentId ->
                getCurrentContainer()
                    ?.takeIf { it.content?.id == contentId }
                    ?.let { Observable.just(it) }
                    ?: Observable.empty()
            }
        }

    /**
     * Binds buttons for two adapter item kinds. A fake smile provider gets abuse and delay forced
     * to false, is enabled only when the UX is not frozen, and takes its content from
     * `fakeContentProvider` by adapter id. A real content item is enabled only when not frozen and
     * not from a blocked user: for example, not frozen but blocked gives disabled buttons. A null
     * `adapterItem` skips everything, including the overlay.
     */
    private fun updatePanel(data: GalleryItemContainer) {
        val adapterItem = data.adapterItem ?: return
        when (adapterItem) {
            is GalleryAdapterFakeSmileProvider -> buttonsBinder.bindButtons(
                viewHolder,
                adapterItem.isSmiled,
                adapterItem.isUnsmiled,
                false,
                false,
                !uxStateController.isFrozen,
                fakeContentProvider.getFakeContent(adapterItem.id)
            )
            is GalleryAdapterContentItem -> {
                // Returning here also skips the overlay rebind below, so an item without content
                // leaves both the buttons and the overlay as they were.
                val content = data.content ?: return
                buttonsBinder.bindButtons(
                    viewHolder,
                    content.isSmiled,
                    content.isUnsmiled,
                    content.isAbused,
                    GarlaVelUtils.isContentDelayed(content),
                    !uxStateController.isFrozen && !ContentUtils.isFromBlockedUser(content),
                    content
                )
            }
        }
        // Rebinds the overlay with the controller's current flag after each button bind, so the
        // overlay's smile and unsmile marks follow the new state.
        updateOverlay(data, overlayController.isBottomPanelOverlayed)
    }

    /**
     * The overlay flag is a parameter so that `observeOverlayedState` can pass the value just
     * emitted instead of reading `overlayController`.
     */
    private fun updateOverlay(contentContainer: GalleryItemContainer, overlayed: Boolean) {
        val contentItem = contentContainer.adapterItem ?: return
        when (contentItem) {
            is GalleryAdapterFakeSmileProvider -> overlayBinder.bindBottomPanelOverlay(
                viewHolder,
                animationsManager,
                overlayed,
                contentItem.isSmiled,
                contentItem.isUnsmiled,
            )
            is GalleryAdapterContentItem -> {
                val content = contentContainer.content ?: return
                overlayBinder.bindBottomPanelOverlay(
                    viewHolder,
                    animationsManager,
                    overlayed,
                    content.isSmiled,
                    content.isUnsmiled,
                )
            }
        }
    }

    /**
     * Returns null when the gallery holds no item; every transformer then emits nothing.
     */
    private fun getCurrentContainer(): GalleryItemContainer? = contentData.galleryContent.value

    private fun observeBlockedContent() {
        // Each emitted blocked content id redraws the panel only when it belongs to the item on
        // screen, which can disable its buttons through `isFromBlockedUser`.
        blockedUserController.getBlockedContentIdsObservable()
            .compose(contentIdContainerTransformer)
            .subscribe { updatePanel(it) }
            .let(::addDisposable)
    }

    private fun observeContentIds() {
        bottomPanelViewModel.contentObservable
            .map { it.id }
            .compose(contentIdContainerTransformer)
            .subscribe { updatePanel(it) }
            .let(::addDisposable)
    }

    /**
     * Every button stream is throttled before the container lookup.
     */
    private fun observeButtonClicks() {
        viewHolder.apply {
            smileButton()
                .throttleClicks()
                .compose(itemContainerTransformer)
                .subscribe {
                    // The panel is redrawn only when `makeSmile` reports `true`; on `false` it
                    // keeps its previous binding.
                    if (actions.makeSmile(it)) {
                        updatePanel(it)
                    }
                }.let(::addDisposable)

            unsmileButton()
                .throttleClicks()
                .filter { unsmileCriterion.isUnsmileAvailable }
                .compose(itemContainerTransformer)
                .subscribe {
                    if (actions.makeUnsmile(it)) {
                        updatePanel(it)
                    }
                }.let(::addDisposable)

            // Opening comments or share changes nothing on the panel, so these streams don't call
            // `updatePanel`.
            commentsButton()
                .throttleClicks()
                .compose(itemContainerTransformer)
                .subscribe(actions::openComments)
                .let(::addDisposable)

            activityButton()
                .throttleClicks()
                .compose(itemContainerTransformer)
                .subscribe(actions::openShare)
                .let(::addDisposable)
        }
    }

    private fun observeGalleryContent() {
        // A null value becomes an empty `GalleryItemContainer` so the stream always emits;
        // `updatePanel` binds only if that container carries an adapter item.
        contentData.galleryContent
            .toObservable { it ?: GalleryItemContainer() }
            .subscribe { updatePanel(it) }
            .let(::addDisposable)
    }

    private fun observeUiState() {
        uiStateProvider.uiStateObservable
            .subscribe { uiState ->
                viewHolder.apply {
                    // The panel is visible only in the `CONTENT` and `REPORT` states; any other
                    // state, such as a loading or error state, hides it.
                    ViewUtils.setViewVisibility(
                        bottomPanelLayout(),
                        uiState == GalleryUIState.CONTENT || uiState == GalleryUIState.REPORT
                    )
                }
            }.let(::addDisposable)
    }

    private fun observeGalleryStateChanges() {
        // A change in gallery state, such as freezing, re-evaluates the enabled flag for the
        // current item.
        uxStateController.onGalleryStateChangedObservable
            .compose(itemContainerTransformer)
            .subscribe { updatePanel(it) }
            .let(::addDisposable)
    }

    private fun observeOverlayedState() {
        // Only the overlay is rebound here; the buttons keep their binding and nothing happens if
        // no item is current.
        overlayController.bottomPanelOverlayedState
            .subscribe { overlayed ->
                getCurrentContainer()?.let { updateOverlay(it, overlayed) }
            }.let(::addDisposable)
    }

    private fun observeSharingContent() {
        sharingViewModel.contentObservable
            .map { it.id }
            .compose(contentIdContainerTransformer)
            .subscribe { updatePanel(it) }
            .let(::addDisposable)
    }

    private fun observeActivityResults() {
        // The result is mapped to auth data and only `SmileAuthData` continues. Its content id
        // must still match the current item before the smile is retried.
        activityResultManager.observeOkResult(101000)
            .map(GalleryAuthNavigator.Companion::map)
            .filter { it is SmileAuthData }
            .map { (it as SmileAuthData).content.id }
            .compose(contentIdContainerTransformer)
            .subscribe {
                if (actions.makeSmile(it)) {
                    updatePanel(it)
                }
            }.let(::addDisposable)
        // This result code carries no data read here; the stored last action decides the outcome,
        // and only a `NewSmileAction` goes on to a smile.
        activityResultManager.observeOkResult(376)
            .map { lastActionViewModel.lastAction }
            .filter { it is NewSmileAction }
            .map { (it as NewSmileAction).contentId }
            .compose(contentIdContainerTransformer)
            .subscribe {
                if (actions.makeSmile(it)) {
                    updatePanel(it)
                }
            }.let(::addDisposable)
    }

    private fun observeUnsmileResults() {
        // Subscribes to the same result code as in `observeActivityResults`, but keeps only
        // `UnsmileAuthData`, so each result reaches just one of the two handlers.
        activityResultManager.observeOkResult(101000)
            .map(GalleryAuthNavigator.Companion::map)
            .filter { it is UnsmileAuthData }
            .map { (it as UnsmileAuthData).content.id }
            .compose(contentIdContainerTransformer)
            .subscribe {
                if (actions.makeUnsmile(it)) {
                    updatePanel(it)
                }
            }.let(::addDisposable)
        // This mirrors the smile path, with only a `NewUnSmileAction` leading to an unsmile for
        // the current item.
        activityResultManager.observeOkResult(376)
            .map { lastActionViewModel.lastAction }
            .filter { it is NewUnSmileAction }
            .map { (it as NewUnSmileAction).contentId }
            .compose(contentIdContainerTransformer)
            .subscribe {
                if (actions.makeUnsmile(it)) {
                    updatePanel(it)
                }
            }.let(::addDisposable)
    }

    /**
     * Every observer below hands its subscription to `addDisposable`; the result handlers for
     * smile and unsmile are split across two methods that share result codes.
     */
    override fun BottomPanelViewHolder.attachInternal(args: Bundle) {
        observeButtonClicks()
        observeUiState()
        observeGalleryStateChanges()
        observeBlockedContent()
        observeContentIds()
        observeGalleryContent()
        observeActivityResults()
        observeUnsmileResults()
        observeOverlayedState()
        observeSharingContent()
    }

    override fun createViewHolder(view: View): BottomPanelViewHolder {
        val viewHolder = GalleryBottomPanelViewHolder(view)
        // The panel is initialised once per created holder, before any of the bindings made by the
        // observers.
        buttonsBinder.initBottomPanel(viewHolder)
        return viewHolder
    }

    override fun BottomPanelViewHolder.detachInternal() {
        // Only the shared overlay animations are cleared here.
        animationsManager.clear()
    }
}
