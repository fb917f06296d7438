/*
 * Drives the comment GIF button. It shows the button only while the comment has neither a GIF nor
 * another attachment, opens a Giphy dialog on tap and hands the picked media to the comments
 * manager as a FunCorpGiphy. The dialog fragment's selection listener is wrapped in an Observable,
 * so taps, picks, analytics and publishing run as one Rx chain registered through addDisposable.
 * On each bind, a dialog already in the child fragment manager under DIALOG_TAG is found and
 * listened to as well.
 */
package mobi.garlavel.comments.giphy.impl

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.rx.livedata.hasValue

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.views.GiphyDialogFragment

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource

import javax.inject.Inject
import javax.inject.Named

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.comments.giphy.GiphyPresenter
import mobi.garlavel.comments.giphy.analytics.GiphyCommentsAnalytics
import mobi.garlavel.comments.models.FunCorpGiphy
import mobi.garlavel.comments.models.toGiphyMediaDto
import mobi.garlavel.comments.viewmodels.CommentsManager
import mobi.garlavel.util.rx.widget.throttleClicks

class RealGiphyPresenter @Inject constructor(
    @Named("CHILD_FRAGMENT_MANAGER") private val fragmentManager: FragmentManager,
    private val commentsManager: CommentsManager,
    private val analytics: GiphyCommentsAnalytics
) : SimpleViewPresenter(), GiphyPresenter {

    /**
     * Built once on first use and shared by every dialog this presenter opens.
     */
    private val settings: GPHSettings by lazy(GiphySettingsFactory)

    /**
     * Emits each media picked in the dialog. Errors are asserted and replaced by an empty stream,
     * so they never reach and end the outer click chain.
     */
    private fun observeResult(fragment: GiphyDialogFragment): Observable<Media> {
        return Observable.create<Media> { emitter ->
            registerGifListener(fragment, emitter)
        }.onErrorResumeNext(::onObserveError)
    }

    /**
     * Setting the listener replaces any earlier one on the fragment. The emitter is never
     * completed: dismissal only clears the listener, and the stream stays open until switchMap or
     * disposal drops it.
     */
    private fun registerGifListener(fragment: GiphyDialogFragment, emitter: ObservableEmitter<Media>) {
        fragment.gifSelectionListener = object : GiphyDialogFragment.GifSelectionListener {
            override fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType) {
                // Stamps the tab the pick came from onto the media, e.g. a pick from the sticker
                // tab gets the sticker media type.
                media.type = selectedContentType.getMediaType()
                emitter.onNext(media)
            }

            override fun onDismissed(selectedContentType: GPHContentType) {
                fragment.gifSelectionListener = null
            }

            override fun didSearchTerm(term: String) {}
        }
    }

    private fun onObserveError(throwable: Throwable): Observable<Media> {
        Assert.fail(throwable)
        return Observable.empty()
    }

    /**
     * True only when both are absent: (false, false) shows the button, and any true hides it.
     */
    private fun hasNoMediaOrAttachment(hasMedia: Boolean, hasAttachment: Boolean) = !hasMedia && !hasAttachment

    private fun setGifButtonVisible(holder: NewBaseControllerViewHolder, visible: Boolean) {
        val gifButton = holder.containerView?.findViewById<View>(R.id.commentGifButton)
        ViewUtils.setViewVisibility(gifButton, isVisible = visible)
    }

    private fun bindGifButton(holder: NewBaseControllerViewHolder) {
        // The non-null assertion throws if the holder has no container view or the layout lacks
        // commentGifButton.
        val commentGifButton = holder.containerView?.findViewById<View>(R.id.commentGifButton)!!

        // throttleClicks drops rapid repeat taps. switchMap drops the previous dialog's stream
        // whenever a new dialog opens, so only the newest dialog's picks go through.
        val startGiphySelection = commentGifButton
            .throttleClicks()
            .doOnNext { analytics.trackCommentGifTapped() }
            .switchMap { showGiphyDialog() }

        // Picks up a dialog already in the fragment manager under the tag, so picks made in it
        // still reach the comments manager.
        val existingGiphyDialog = fragmentManager.findFragmentByTag(DIALOG_TAG) as? GiphyDialogFragment
        val continueGiphySelection = existingGiphyDialog?.let { observeResult(it) } ?: Observable.empty()

        // Both sources share the analytics, mapping and publishing steps, so a pick is handled the
        // same whether its dialog was opened now or found already there.
        val disposable = Observable.merge(startGiphySelection, continueGiphySelection)
            .doOnNext { analytics.trackCommentGifChoosed() }
            .map(::toFunCorpGiphy)
            .subscribe(::publishGiphyMedia)

        addDisposable(disposable)
    }

    private fun showGiphyDialog(): ObservableSource<Media> {
        val giphyDialog = GiphyDialogFragment.newInstance(settings)
        // The dialog is shown only when switchMap subscribes, so each tap opens one dialog, tied
        // to the stream listening to it.
        return observeResult(giphyDialog).doOnSubscribe { showDialogFragment(giphyDialog) }
    }

    private fun showDialogFragment(giphyDialog: GiphyDialogFragment) {
        giphyDialog.show(fragmentManager, DIALOG_TAG)
    }

    /**
     * Pairs the DTO converted from the media with the original media object.
     */
    private fun toFunCorpGiphy(media: Media) = FunCorpGiphy(
        media.toGiphyMediaDto(),
        media
    )

    private fun publishGiphyMedia(giphy: FunCorpGiphy) {
        commentsManager.setGiphyMedia(giphy)
    }

    /**
     * combineLatest first emits once both sources have a value, then again on every change of
     * either one.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // Show gif button only if there is no other attachment
        addDisposable(
            Observable.combineLatest(
                commentsManager.getGiphyMedia().hasValue(),
                commentsManager.attachmentContentData.hasValue(),
                ::hasNoMediaOrAttachment
            ).subscribe { setGifButtonVisible(this, it) }
        )

        bindGifButton(this)
    }

    companion object {
        /**
         * A fully qualified tag keeps lookups in the shared child fragment manager from matching
         * other fragments.
         */
        private const val DIALOG_TAG: String = "mobi.garlavel.comments.giphy.impl.RealGiphyPresenter.DIALOG_TAG"
    }
}
