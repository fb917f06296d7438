/*
 * Runs the URL-import panel of a content picker. Taps on the import button, taps on the clipboard
 * suggestion and the keyboard Go action all feed one chain that parses the typed URL, fetches the
 * media, applies restrictions and hands the result to the editing flow. The flags isParsing and
 * isContentOpening are set by that chain and read by back() to decide what a back press cancels.
 * The clipboard suggestion shows only while the input is empty. attachInternal must assign the
 * view fields before any subscription helper runs, and detachInternal disposes the parse chain and
 * drops the views.
 */
package mobi.garlavel.studio.v2.pick.network.presenter

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.safeDispose
import co.`milavia`.bricks.utils.view.tree.observer.doOnWindowFocusChange
import co.`milavia`.bricks.utils.view.tree.observer.listeners.OnWindowFocusChangeSafeListener
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent
import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.jakewharton.rxbinding3.widget.textChanges
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.exceptions.StudioException
import mobi.garlavel.studio.v2.main.interactions.ParseContentUrlInteractions
import mobi.garlavel.studio.v2.pick.main.interactions.StudioContentChoiceInteractions
import mobi.garlavel.studio.v2.pick.network.interactions.MediaContentFetchInteractions
import mobi.garlavel.studio.v2.pick.network.viewmodel.StudioUrlViewModel
import app.util6.observeKeyboard

class StudioContentFromUrlPresenter @Inject constructor(
    private val context: Context,
    private val keyboardController: KeyboardController,
    private val restrictionsController: StudioRestrictionsController,
    private val mediaContentFetchInteractions: MediaContentFetchInteractions,
    private val parseContentUrlInteractions: ParseContentUrlInteractions,
    private val contentChoiceInteractions: StudioContentChoiceInteractions,
    private val analyticsManager: StudioAnalyticsManager,
    private val clipboardManager: ClipboardManager,
    private val urlViewModelLazy: Lazy<StudioUrlViewModel>
) : SimpleViewPresenter() {

    /**
     * Both paddings are read once as pixel floats and are truncated to Int when applied in
     * bindFocusChanges.
     */
    private val endPaddingActive =
        context.resources.getDimension(R.dimen.studio_url_end_padding_active)
    private val endPaddingInactive =
        context.resources.getDimension(R.dimen.studio_url_end_padding_inactive)
    /**
     * This is kept apart from addDisposable so that back() can dispose and rebuild only the import
     * chain.
     */
    private var parseSubscription: Disposable? = null
    private var isParsing: Boolean = false
    private var isContentOpening: Boolean = false

    private var urlInput: EditText? = null
    private var importButton: TextView? = null
    private var clipboardText: TextView? = null
    private var clipboardTitle: TextView? = null
    private var clearButton: ImageView? = null
    private var clipboardGroup: Group? = null
    private var progressCurtain: View? = null
    private var progressGroup: Group? = null
    private var urlLayout: ConstraintLayout? = null
    private var clipboardBackground: View? = null
    private var windowFocusListener: OnWindowFocusChangeSafeListener? = null

    /**
     * Clipboard taps first copy the suggestion into the input, so the later parseUrlText reads the
     * suggested URL rather than the old text.
     */
    private fun subscribeUrlImport() {
        val clipboardClicks =
            Observable.merge(
                clipboardBackground?.clicks(),
                clipboardTitle?.clicks(),
                clipboardText?.clicks()
            )
                .doOnNext {
                    urlInput?.setText(clipboardText?.text)
                }
        // Disposing any earlier chain first keeps one trigger from starting two parses when this
        // is called again from back().
        parseSubscription.safeDispose()
        // Each switchMap drops the previous inner stream, so a new tap during a parse replaces
        // that parse. doOnEach resets the flags on success and on error. retry resubscribes after
        // an error, after the toast from doOnError, so the triggers stay live.
        parseSubscription =
            Observable.merge(
                importButton?.clicks(),
                clipboardClicks,
                urlInput?.editorActionEvents()?.filter(ParseGoFilter.GO_ACTION_FILTER)
            )
                .doOnNext { onParseStarted() }
                .switchMap { parseUrlText() }
                .switchMap { mediaContentFetchInteractions.fetchMediaContent(it, false) }
                .switchMap { restrictionsController.proceedContent(it, true) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(::onContentParceError)
                .doOnEach { isParsing = false; hideProgress() }
                .doOnDispose { onParseDisposed() }
                .retry()
                .subscribe { content ->
                    urlInput?.text = null
                    // doOnEach has already called hideProgress for this item, so progress is shown
                    // again here. Setting this flag makes back() swallow presses while editing
                    // opens.
                    isContentOpening = true
                    ViewUtils.setViewVisibility(progressGroup, true)
                    contentChoiceInteractions.goToEditing(content)
                }
    }

    /**
     * This runs on the main thread before the IO parse starts. isParsing is what lets back()
     * cancel it.
     */
    private fun onParseStarted() {
        keyboardController.hideKeyboard(urlInput)
        ViewUtils.setViewVisibility(progressGroup, true)
        isParsing = true
    }

    /**
     * The input text is read when switchMap calls this, after any clipboard copy. Only the parse
     * is moved to the IO scheduler.
     */
    private fun parseUrlText() = parseContentUrlInteractions
        .parse(urlInput?.text.toString())
        .subscribeOn(Schedulers.io())

    /**
     * This runs when back() or detach disposes the chain, so the progress and the flag do not stay
     * stuck.
     */
    private fun onParseDisposed() {
        isParsing = false
        hideProgress()
    }

    /**
     * The message is chosen by exception type. For example, an UnknownHostException shows the
     * no-internet string, and a StudioException shows its own message.
     */
    private fun onContentParceError(throwable: Throwable) {

        val errorMessage = when (throwable) {
            is StudioException -> throwable.message
            is UnknownHostException -> context.getString(R.string.feed_no_internet_error)
            is SocketTimeoutException -> context.getString(R.string.error_connection_timeout)
            else -> context.getString(R.string.studio_gallery_content_url_parce_error)
        }
        NoteController.toasts().showNotification(context, errorMessage)

        // This is read after the failure, so analytics records whatever URL is in the input at
        // that moment.
        val contentUrl = urlInput?.text.toString()

        // The throwable's own message is logged when there is one, otherwise the message shown to
        // the user.
        analyticsManager.trackStudioErrorViewed(
            "error",
            "choose",
            "parse_content_error",
            throwable.message ?: errorMessage,
            StudioErrorConsumer.getCode(throwable),
            contentUrl
        )

        analyticsManager.trackStudioContentChoosed(
            "error",
            contentUrl,
            "url"
        )
    }

    /**
     * Clearing focus when the keyboard hides triggers bindFocusChanges, which hides the clear
     * button and restores the inactive padding.
     */
    private fun subscribeKeyboardVisibility() {
        addDisposable(keyboardController.observeKeyboard().subscribe {
            if (!it) urlInput?.clearFocus()
        })
    }

    /**
     * textChanges emits the current text on subscribe, so the import button and suggestion state
     * are set right at attach.
     */
    private fun subscribeUrlTextChanges() {
        addDisposable(urlInput!!.textChanges().subscribe {
            val hasText = !it.isNullOrEmpty()
            ViewUtils.setViewVisibility(importButton, hasText)
            // When the text is cleared, the clipboard is checked again, so emptying the field can
            // bring the suggestion back.
            if (!hasText) {
                updateClipboardSuggestion()
            } else {
                ViewUtils.setViewVisibility(clipboardGroup, false)
            }
        })
    }

    /**
     * Leaving URL mode clears the text, and through subscribeUrlTextChanges that refreshes the
     * clipboard suggestion.
     */
    private fun subscribeUrlModeChanges() {
        addDisposable(urlViewModel.isInUrlModeChanges.subscribe {
            ViewUtils.setViewVisibility(urlLayout, it)
            if (!it) {
                urlInput?.text = null
                keyboardController.hideKeyboard(urlInput)
            }
        })
    }

    private fun disposeParseSubscription() {
        parseSubscription.safeDispose()
        parseSubscription = null
    }

    /**
     * This calls get() on each access, so the view model is not requested until the first use.
     */
    private val urlViewModel
        get() = urlViewModelLazy.get()

    /**
     * This also clears isContentOpening, so back() stops swallowing presses once the chain emits
     * again.
     */
    private fun hideProgress() {
        isContentOpening = false
        ViewUtils.setViewVisibility(progressGroup, false)
    }

    /**
     * Only the first clip item is used. If the clip is empty, the group hides but clipboardText
     * keeps its last text.
     */
    private fun updateClipboardSuggestion() {
        val clipText = clipboardManager.primaryClip?.getItemAt(0)?.coerceToText(context)?.toString()
        val hasText = !clipText.isNullOrEmpty()
        val isEmptyInput = urlInput?.text.isNullOrEmpty()
        // Suppose the clipboard holds text but the user has typed something: isEmptyInput is
        // false, so the suggestion stays hidden.
        ViewUtils.setViewVisibility(clipboardGroup, hasText && isEmptyInput)
        if (hasText) clipboardText?.text = clipText
    }

    private fun bindClearButton() {
        addDisposable(clearButton!!.clicks()
            .subscribe { urlInput?.text = null })
    }

    private fun bindCurtainClicks() {
        // Consume clicks so they don't reach the views underneath.
        addDisposable(Observable.merge(
            progressCurtain?.clicks(),
            urlLayout?.clicks()
        ).subscribe())
    }

    /**
     * Gaining focus sets input mode, but losing focus does not reset it; only back() or an outside
     * change to the view model does.
     */
    private fun bindFocusChanges() {
        val editText = urlInput!!
        addDisposable(editText.focusChanges()
            .subscribe {
                ViewUtils.setViewsVisibility(it, clearButton)
                if (it) {
                    keyboardController.showKeyboard(editText)
                    urlViewModel.isInUrlInputMode = true
                }
                // End padding depends on whether the input is focused.
                editText.setPaddingRelative(
                    editText.paddingStart, editText.paddingTop,
                    (if (it) endPaddingActive else endPaddingInactive).toInt(),
                    editText.paddingBottom
                )
            })
    }

    /**
     * Checks run in priority order. While content opens, the press is swallowed. During a parse,
     * the parse is cancelled and the chain rebuilt so later taps still work. In input mode, it
     * leaves input mode. Returning false lets the caller handle the press.
     */
    fun back(): Boolean = when {
        isContentOpening -> true
        isParsing -> {
            disposeParseSubscription()
            subscribeUrlImport()
            true
        }
        urlViewModel.isInUrlInputMode -> {
            urlViewModel.isInUrlInputMode = false
            true
        }
        else -> false
    }

    /**
     * All views are looked up before any subscription starts, since the helpers read these fields
     * and some of them force non-null.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        urlInput = view.findViewById(R.id.etUrlContent)
        importButton = view.findViewById(R.id.tvImport)
        clipboardText = view.findViewById(R.id.tvClipboardText)
        clipboardTitle = view.findViewById(R.id.tvClipboardTitle)
        clearButton = view.findViewById(R.id.ivClearUrl)
        clipboardGroup = view.findViewById(R.id.gClipboard)
        progressCurtain = view.findViewById(R.id.vProgressCurtain)
        progressGroup = view.findViewById(R.id.gProgress)
        urlLayout = view.findViewById(R.id.lUrl)
        clipboardBackground = view.findViewById(R.id.vClipboardBackground)
        subscribeUrlModeChanges()
        bindFocusChanges()
        subscribeUrlImport()
        bindClearButton()
        bindCurtainClicks()
        subscribeKeyboardVisibility()
        subscribeUrlTextChanges()
        // Regaining window focus rechecks the clipboard, for example after the user copied a link
        // in another app.
        windowFocusListener =
            view.doOnWindowFocusChange { if (it) updateClipboardSuggestion() }
    }

    /**
     * The window listener is removed and the parse chain disposed before the views are nulled, so
     * neither touches a released view.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        windowFocusListener?.removeListener()
        disposeParseSubscription()
        urlInput = null
        importButton = null
        clipboardText = null
        clipboardTitle = null
        clearButton = null
        clipboardGroup = null
        progressCurtain = null
        progressGroup = null
        urlLayout = null
        clipboardBackground = null
    }

    /**
     * Only the Go IME action starts a parse; Done, Next and other actions pass through unused.
     */
    private object ParseGoFilter {

        val GO_ACTION_FILTER: (TextViewEditorActionEvent) -> Boolean =
            { it.actionId == EditorInfo.IME_ACTION_GO }
    }
}
