/*
 * Drives the gallery bottom panel for one content item. On bind it reads a content id from the
 * arguments, subscribes to button clicks, gallery state, blocked users, content updates, sharing
 * results and activity results, then draws the panel once. Most streams resolve the item through
 * getCurrentFunny, which looks the stored id up in the gallery controller, so events with no id or
 * no matching item draw nothing. Every subscription goes into one CompositeDisposable that
 * onUnbind clears as it nulls the id.
 */
package gallery.bottompanel

import android.os.Bundle
import android.view.View
import app.assertion.Assert
import app.feed.buttons.ActionButtonsBinder
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.Disposable
import mobi.garlavel.gallery_new.criterions.GalleryUnsmileCriterion
import app.gallery.ui.HapticTrigger
import presenter.BaseViewPresenter
import app.republish.ContentActionViewModel
import app.results.ActivityResultDispatcher
import app.smile.reaction.SmileReactionViewModel
import app.util6.FormatUtils
import app.util6.FunnyTypes
import gallery.auth.GalleryAuthNavigator
import gallery.bottompanel.actions.ContentBottomPanelActions
import gallery.feed.BlockedUsersItemsUpdater
import gallery.panel.LegacyGalleryPanelHolder
import gallery.panel.GalleryPanelViews
import mobi.garlavel.gallery.ux.GalleryUXStateController
import gallery3.GalleryController
import io.reactivex.disposables.CompositeDisposable
import lastaction.LastActionViewModel
import mobi.garlavel.common.viewmodel.NewSmileAction
import mobi.garlavel.common.viewmodel.NewUnSmileAction
import mobi.garlavel.gallery_new.auth.SmileAuthData
import mobi.garlavel.gallery_new.auth.UnsmileAuthData
import mobi.garlavel.rest.content.GarlaVel
import view.clicks.throttleClicks

class GalleryBottomPanelPresenter(
    private val galleryContentData: GalleryController,
    private val galleryUnsmileCriterion: GalleryUnsmileCriterion,
    private val bottomPanelButtonsBinder: ActionButtonsBinder,
    private val contentBottomPanelActions: ContentBottomPanelActions,
    private val galleryUXStateController: GalleryUXStateController,
    private val galleryBlockedUserController: BlockedUsersItemsUpdater,
    private val rxActivityResultManager: ActivityResultDispatcher,
    private val bottomPanelViewModel: SmileReactionViewModel,
    private val sharingActionsViewModel: ContentActionViewModel,
    private val lastActionViewModel: LastActionViewModel,
    private val galleryHapticManager: HapticTrigger
) : BaseViewPresenter<GalleryPanelViews>(),
    OverlayPresenter {

    /**
     * Set in onBind and nulled in onUnbind. While it is null, getCurrentFunny returns null and
     * both transformers emit nothing.
     */
    private var contentId: String? = null

    /**
     * clear() disposes the current subscriptions but leaves the container usable, so a later bind
     * can add new ones.
     */
    private val disposables = CompositeDisposable()

    // Replaces every upstream event with the current content, or nothing if there is none
    private val funnyTransformer = ObservableTransformer<Any, GarlaVel> {
        // The item is read when each event arrives, not at subscribe time. The inner observable is
        // just or empty and completes at once, so switchMap acts as map-or-drop here.
        it.switchMap { getCurrentFunny()?.let { funny -> Observable.just(funny) } ?: Observable.empty<GarlaVel>() }
    }

    // Emits the current content only when its id matches the incoming id
    private val contentIdTransformer = ObservableTransformer<String, GarlaVel> {
        // Example: if the stored id is "a" and the event carries "b", the event is dropped, so ids
        // for other content never redraw this panel.
        it.switchMap { id ->
            getCurrentFunny()?.takeIf { funny -> funny.id == id }?.let { funny -> Observable.just(funny) }
                ?: Observable.empty<GarlaVel>()
        }
    }

    override fun GalleryPanelViews.onBind(args: Bundle) {
        // A missing key gives a null id. Every lookup then fails and the first draw below is
        // skipped.
        contentId = args.getString("arg.content.id")
        Assert.assertNotNull("content id is null", contentId)

        subscribeActionStreams()
        subscribeUxStateChanges()
        subscribeBlockedUsers()
        subscribeCurrentFunnyUpdates()
        subscribeSmileAuthUpdates()
        subscribeUnsmileAuthUpdates()
        subscribeSharingUpdates()

        // The streams react only to later events, so the current state is drawn once here. This is
        // skipped when the controller has no item for the id.
        getCurrentFunny()?.also(::updatePanel)
    }

    override fun createViewHolder(view: View): GalleryPanelViews {
        val holder = LegacyGalleryPanelHolder(view)
        // The binder state is reset for the new holder before any bind call uses it.
        bottomPanelButtonsBinder.reset(holder)
        return holder
    }

    override fun GalleryPanelViews.onUnbind() {
        contentId = null
        disposables.clear()
    }

    private fun subscribeActionStreams() {
        with(requireViews()) {
            smileButtonView.throttleClicks()
                .compose(funnyTransformer)
                .subscribe { funny ->
                    galleryHapticManager.hapticOnSmiled(smileButtonView, funny)
                    // Haptic feedback fires on every click that resolves to an item, whatever
                    // smile returns. The panel redraws only when smile returns true.
                    if (contentBottomPanelActions.smile(funny)) {
                        updatePanel(funny)
                    }
                }
                .disposeOnUnbind()

            // The availability check runs before the content lookup, so a click while unsmile is
            // unavailable does nothing at all.
            unsmileButtonView.throttleClicks()
                .filter { galleryUnsmileCriterion.isUnsmileAvailable }
                .compose(funnyTransformer)
                .subscribe { funny ->
                    if (contentBottomPanelActions.unsmile(funny)) {
                        updatePanel(funny)
                    }
                }
                .disposeOnUnbind()

            // Comment and share clicks hand the item to the actions without redrawing. Share
            // results reach the panel through successSubject instead.
            commentsButtonView.throttleClicks()
                .compose(funnyTransformer)
                .subscribe(contentBottomPanelActions::openCommentsPanel)
                .disposeOnUnbind()

            activityButtonView.throttleClicks()
                .compose(funnyTransformer)
                .subscribe(contentBottomPanelActions::showSharePopup)
                .disposeOnUnbind()
        }
    }

    private fun subscribeUxStateChanges() {
        // Any gallery state change redraws the panel, because the sixth bind argument depends on
        // isFrozen.
        galleryUXStateController.onGalleryStateChangedObservable
            .compose(funnyTransformer)
            .subscribe(::updatePanel)
            .disposeOnUnbind()
    }

    private fun subscribeBlockedUsers() {
        // This stream emits ids. Only the one equal to this panel's id redraws, which re-evaluates
        // isBlockedUserContent.
        galleryBlockedUserController.getBlockedUsers()
            .compose(contentIdTransformer)
            .subscribe(::updatePanel)
            .disposeOnUnbind()
    }

    private fun subscribeCurrentFunnyUpdates() {
        bottomPanelViewModel
            .contentUpdates
            .filter { it.id == contentId }
            .subscribe(::updatePanel)
            .disposeOnUnbind()
    }

    private fun updatePanel(data: GarlaVel) {
        // The sixth argument is true only when the gallery is not frozen and the content is not
        // from a blocked user. For example, not frozen but blocked gives false.
        bottomPanelButtonsBinder.bind(
            requireViews(),
            data.isSmiled,
            data.isUnsmiled,
            data.isAbused,
            FormatUtils.isDelayed(data),
            !galleryUXStateController.isFrozen && !FunnyTypes.isBlockedUserContent(data),
            data
        )
    }

    private fun subscribeSmileAuthUpdates() {
        // Authorization result for smile, unsmile and share
        rxActivityResultManager
            .observeOkResults(101000)
            .map(GalleryAuthNavigator.Companion::map)
            .filter { it is SmileAuthData }
            .map { (it as SmileAuthData).content.id }
            .compose(contentIdTransformer)
            .subscribe(::updatePanelOnSmile)
            .disposeOnUnbind()

        // The action is taken from lastActionViewModel when the result arrives, not from the
        // result itself. Only a NewSmileAction whose content id matches continues.
        rxActivityResultManager.observeOkResults(376)
            .map { lastActionViewModel.lastAction }
            .filter { it is NewSmileAction }
            .map { (it as NewSmileAction).contentId }
            .compose(contentIdTransformer)
            .subscribe(::updatePanelOnSmileAction)
            .disposeOnUnbind()
    }

    private fun subscribeUnsmileAuthUpdates() {
        // Authorization result for smile, unsmile and share
        rxActivityResultManager.observeOkResults(101000)
            .map(GalleryAuthNavigator.Companion::map)
            .filter { it is UnsmileAuthData }
            .map { (it as UnsmileAuthData).content.id }
            .compose(contentIdTransformer)
            .subscribe(::updatePanelIfUnsmiled)
            .disposeOnUnbind()

        rxActivityResultManager.observeOkResults(376)
            .map { lastActionViewModel.lastAction }
            .filter { it is NewUnSmileAction }
            .map { (it as NewUnSmileAction).contentId }
            .compose(contentIdTransformer)
            .subscribe(::updatePanelIfUnsmileChanged)
            .disposeOnUnbind()
    }

    private fun subscribeSharingUpdates() {
        // A successful share for this id redraws the panel from the emitted item.
        sharingActionsViewModel.successSubject
            .filter { it.id == contentId }
            .subscribe(::updatePanel)
            .disposeOnUnbind()
    }

    private fun updatePanelIfUnsmiled(funny: GarlaVel) {
        // A false result leaves the panel as it was last drawn.
        if (contentBottomPanelActions.unsmile(funny)) {
            updatePanel(funny)
        }
    }

    private fun updatePanelIfUnsmileChanged(funny: GarlaVel) {
        if (contentBottomPanelActions.unsmile(funny)) {
            updatePanel(funny)
        }
    }

    private fun updatePanelOnSmile(funny: GarlaVel) {
        if (contentBottomPanelActions.smile(funny)) {
            updatePanel(funny)
        }
    }

    private fun updatePanelOnSmileAction(funny: GarlaVel) {
        if (contentBottomPanelActions.smile(funny)) {
            updatePanel(funny)
        }
    }

    private fun getCurrentFunny(): GarlaVel? {
        // A null id returns null without querying the controller.
        return contentId?.let { galleryContentData.getFunny(it) }
    }

    private fun Disposable.disposeOnUnbind() {
        // Adding to the shared container ties the subscription's lifetime to the bind: onUnbind
        // disposes it.
        disposables.add(this)
    }
}
