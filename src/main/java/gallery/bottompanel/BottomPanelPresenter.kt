/*
 * Drives a gallery bottom panel. It wires the smile, unsmile, comments and activity buttons to
 * actions on the current gallery item. It also redraws the button states when the current item,
 * the UX state, blocked users, reactions, sharing results or auth results change. Every stream
 * resolves to the item held in the controller's LiveData at that moment: either whatever item is
 * there, or only an item whose content id matches the emitted id, so events for other items are
 * dropped. All subscriptions are made in onBind and collected in one container that onUnbind
 * clears.
 */
package gallery.bottompanel

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.feed.buttons.ActionButtonsBinder
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.Disposable
import mobi.garlavel.gallery_new.criterions.GalleryUnsmileCriterion
import app.gallery.checks.VerticalFeedExperiments
import app.gallery.content.GalleryContentResolver
import app.gallery.ui.HapticTrigger
import app.gallery2.ReportViewState
import app.republish.ContentActionViewModel
import app.results.ActivityResultDispatcher
import app.smile.reaction.SmileReactionViewModel
import app.util6.FormatUtils
import app.util6.FunnyTypes
import app.ui.ViewUtils
import flags.BooleanState
import flags.ContentItem
import gallery.bottompanel.actions.BottomPanelActionDispatcher
import gallery.auth.GalleryAuthNavigator
import gallery.feed.BlockedUsersItemsUpdater
import gallery.panel.GalleryPanelViews
import gallery.panel.LegacyGalleryPanelHolder
import gallery.state.GalleryStateRelay
import mobi.garlavel.gallery.ux.GalleryUXStateController
import gallery3.GalleryController
import gallery3.GalleryItemContainer
import lastaction.LastActionViewModel
import mobi.garlavel.common.viewmodel.NewSmileAction
import mobi.garlavel.common.viewmodel.NewUnSmileAction
import mobi.garlavel.gallery_new.auth.SmileAuthData
import mobi.garlavel.gallery_new.auth.UnsmileAuthData
import presenter.BaseViewPresenter
import io.reactivex.disposables.CompositeDisposable
import view.clicks.throttleClicks

class BottomPanelPresenter(
  private val galleryContentData: GalleryController,
  private val galleryUnsmileCriterion: GalleryUnsmileCriterion,
  private val bottomPanelButtonsBinder: ActionButtonsBinder,
  private val galleryBottomPanelActions: BottomPanelActionDispatcher,
  private val galleryUXStateController: GalleryUXStateController,
  private val galleryBlockedUserController: BlockedUsersItemsUpdater,
  private val rxActivityResultManager: ActivityResultDispatcher,
  private val bottomPanelViewModel: SmileReactionViewModel,
  private val sharingActionsViewModel: ContentActionViewModel,
  private val lastActionViewModel: LastActionViewModel,
  private val galleryUIStateProvider: GalleryStateRelay,
  private val fakeContentProvider: GalleryContentResolver,
  private val galleryHapticManager: HapticTrigger,
  private val horizontalFeedNewDesignCriterion: VerticalFeedExperiments,
) : BaseViewPresenter<GalleryPanelViews>(),
  ContentPresenter {
  /**
   * Holds every subscription made during a bind. clear() disposes them but keeps the container
   * usable, so a later onBind can add new subscriptions to the same instance.
   */
  private val disposables = CompositeDisposable()

  // Replaces each upstream event with the current gallery item, if there is one
  private val contentItemsSource = ObservableTransformer<Any, GalleryItemContainer> { upstream ->
    upstream.switchMap { currentItemOrEmpty() }
  }

  // Passes the current gallery item only when its content has the emitted id
  private val funnyIdSource = ObservableTransformer<String, GalleryItemContainer> { upstream ->
    upstream.switchMap { contentId -> matchCurrentContent(contentId) }
  }

  /**
   * observeGalleryContent uses observeForever, which delivers an already set LiveData value at
   * once, so the panel is drawn during bind without waiting for a change.
   */
  override fun GalleryPanelViews.onBind(args: Bundle) {
    bindPanelActions()
    observeContentState()
    observeUxState()
    observeBlockedUsers()
    observeFunnyId()
    observeGalleryContent()
    observeSmileAuthActions()
    observeUnsmileAuthActions()
    observeSharedContentId()
  }

  /**
   * The binder is reset against each new holder before the holder is handed back for binding.
   */
  override fun createViewHolder(view: View): GalleryPanelViews {
    val holder = LegacyGalleryPanelHolder(view)
    bottomPanelButtonsBinder.reset(holder)
    return holder
  }

  override fun GalleryPanelViews.onUnbind() {
    disposables.clear()
  }

  /**
   * Each click is throttled, swapped for the current item and dropped when isVisibleItem rejects
   * it. A click with no current item produces nothing.
   */
  private fun bindPanelActions() {
    with(requireViews()) {
      smileButtonView
        .throttleClicks()
        .compose(contentItemsSource)
        .filter { it.isVisibleItem() }
        .subscribe {
          // Haptic feedback fires before the smile is attempted, so it plays even when the
          // dispatcher reports no change.
          galleryHapticManager.hapticOnSmiled(smileButtonView, it.content)
          handleSmileItem(it)
        }
        .track()

      // The availability check runs before the item lookup, so clicks are discarded without
      // touching the LiveData while unsmiling is unavailable.
      unsmileButtonView
        .throttleClicks()
        .filter { galleryUnsmileCriterion.isUnsmileAvailable }
        .compose(contentItemsSource)
        .filter { it.isVisibleItem() }
        .subscribe { handleUnsmileItem(it) }
        .track()

      commentsButtonView
        .throttleClicks()
        .compose(contentItemsSource)
        .filter { it.isVisibleItem() }
        .subscribe(galleryBottomPanelActions::openComments)
        .track()

      // With this variant the button is hidden and no click subscription is made for it at all.
      if (horizontalFeedNewDesignCriterion.isVariantOneEnabled) {
        activityButtonView.visibility = View.GONE
      } else {
        activityButtonView.throttleClicks()
          .compose(contentItemsSource)
          .filter { it.isVisibleItem() }
          .subscribe(galleryBottomPanelActions::showSharePopup)
          .track()
      }
    }
  }

  private fun observeUxState() {
    galleryUXStateController
      .onGalleryStateChangedObservable
      .compose(contentItemsSource)
      .subscribe(::updatePanel)
      .track()
  }

  /**
   * The panel is shown only for the CONTENT or REPORT states; every other state hides it.
   */
  private fun observeContentState() {
    galleryUIStateProvider
      .state
      .subscribe { state ->
        ViewUtils.setViewsVisible(
          state == ReportViewState.CONTENT || state == ReportViewState.REPORT,
          requireViews().view
        )
      }
      .track()
  }

  /**
   * Each emitted id redraws the panel only when it equals the current item's content id.
   */
  private fun observeBlockedUsers() {
    galleryBlockedUserController
      .getBlockedUsers()
      .compose(funnyIdSource)
      .subscribe(::updatePanel)
      .track()
  }

  private fun observeFunnyId() {
    bottomPanelViewModel
      .contentUpdates
      .map { content -> content.id }
      .compose(funnyIdSource)
      .subscribe(::updatePanel)
      .track()
  }

  /**
   * Returns false while the gallery is frozen, and for a ContentItem whose content is null or
   * comes from a blocked user. Any other adapter item, such as a BooleanState, passes.
   */
  private fun GalleryItemContainer.isVisibleItem(): Boolean {
    if (galleryUXStateController.isFrozen) return false
    if (adapterItem is ContentItem) {
      val funny = content ?: return false
      return !FunnyTypes.isBlockedUserContent(funny)
    }
    return true
  }

  /**
   * A null adapterItem redraws nothing. A BooleanState maps isEnabled to smiled and isAvailable to
   * unsmiled and looks its content up by item id. A ContentItem is enabled only when the gallery
   * is not frozen and the author is not blocked. Any other item type is ignored.
   */
  private fun updatePanel(data: GalleryItemContainer) {
    val item = data.adapterItem ?: return
    when (item) {
      is BooleanState -> {
        bottomPanelButtonsBinder.bind(
          viewsProvider = requireViews(),
          isSmiled = item.isEnabled(),
          isUnsmiled = item.isAvailable(),
          isAbused = false,
          isDelayed = false,
          isEnabled = !galleryUXStateController.isFrozen,
          content = fakeContentProvider.findFunnyByItemId(item.id)
        )
      }
      is ContentItem -> {
        val funny = data.content ?: return
        bottomPanelButtonsBinder.bind(
          viewsProvider = requireViews(),
          isSmiled = funny.isSmiled,
          isUnsmiled = funny.isUnsmiled,
          isAbused = funny.isAbused,
          isDelayed = FormatUtils.isDelayed(funny),
          isEnabled = !galleryUXStateController.isFrozen && !FunnyTypes.isBlockedUserContent(funny),
          content = funny
        )
      }
      else -> Unit
    }
  }

  /**
   * The dispatcher's Boolean result decides the redraw; on false the buttons keep their previous
   * state.
   */
  private fun handleSmileItem(item: GalleryItemContainer) {
    if (galleryBottomPanelActions.smile(item)) {
      updatePanel(item)
    }
  }

  private fun handleUnsmileItem(item: GalleryItemContainer) {
    if (galleryBottomPanelActions.unsmile(item)) {
      updatePanel(item)
    }
  }

  /**
   * Read at call time, so it reflects the latest LiveData value and is null until the controller
   * has set one.
   */
  private val currentItem: GalleryItemContainer?
    get() = galleryContentData.containerLiveData.value

  private fun currentItemOrEmpty(): Observable<GalleryItemContainer> =
    currentItem?.let { Observable.just(it) } ?: Observable.empty()

  /**
   * If the current content id is "b" and contentId is "a", the result is empty and nothing is
   * redrawn. Null content never matches.
   */
  private fun matchCurrentContent(contentId: String): Observable<GalleryItemContainer> =
    currentItem?.takeIf {
      it.content?.id == contentId
    }?.let { Observable.just(it) } ?: Observable.empty()

  /**
   * A null LiveData value is replaced with a new empty container, because an RxJava emitter
   * rejects null values.
   */
  private fun observeGalleryContent() {
    galleryContentData
      .containerLiveData
      .toObservable { it ?: GalleryItemContainer() }
      .subscribe(::updatePanel)
      .track()
  }

  private fun observeSharedContentId() {
    sharingActionsViewModel
      .successSubject
      .map { content -> content.id }
      .compose(funnyIdSource)
      .subscribe(::updatePanel)
      .track()
  }

  /**
   * Both auth observers listen to the same two request codes. The type filters make sure each
   * result reaches only the matching smile or unsmile handler. Code 101000 carries auth data in
   * the result itself, while code 376 relies on the last action stored in the view model.
   */
  private fun observeUnsmileAuthActions() {
    rxActivityResultManager
      .observeOkResults(101000)
      .map { GalleryAuthNavigator.map(it) }
      .filter { it is UnsmileAuthData }
      .map { (it as UnsmileAuthData).content.id }
      .compose(funnyIdSource)
      .subscribe { handleUnsmileItem(it) }
      .track()

    rxActivityResultManager
      .observeOkResults(376)
      .map { lastActionViewModel.lastAction }
      .filter { it is NewUnSmileAction }
      .map { (it as NewUnSmileAction).contentId }
      .compose(funnyIdSource)
      .subscribe { handleUnsmileItem(it) }
      .track()
  }

  private fun observeSmileAuthActions() {
    rxActivityResultManager
      .observeOkResults(101000)
      .map { GalleryAuthNavigator.map(it) }
      .filter { it is SmileAuthData }
      .map { (it as SmileAuthData).content.id }
      .compose(funnyIdSource)
      .subscribe { handleSmileItem(it) }
      .track()

    rxActivityResultManager
      .observeOkResults(376)
      .map { lastActionViewModel.lastAction }
      .filter { it is NewSmileAction }
      .map { (it as NewSmileAction).contentId }
      .compose(funnyIdSource)
      .subscribe { handleSmileItem(it) }
      .track()
  }

  /**
   * observeForever ignores lifecycles, so the observer is detached only by the cancellable when
   * the subscription is disposed. LiveData requires observeForever to run on the main thread, so
   * subscribing must happen there.
   */
  private fun <T, R : Any> LiveData<T>.toObservable(mapper: (T) -> R): Observable<R> =
    Observable.create<R> { emitter ->
      val observer = Observer<T> { value ->
        emitter.onNext(mapper(value))
      }
      emitter.setCancellable { removeObserver(observer) }
      observeForever(observer)
    }

  /**
   * Ties the subscription to the current bind so onUnbind clears it.
   */
  private fun Disposable.track() {
    disposables.add(this)
  }
}
