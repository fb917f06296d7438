/*
 * Runs a caption editor with a top and a bottom slot, switching each slot between a read-only text
 * view and an edit text. onBind finds the views, syncs the text size, attaches the presenter and
 * subscribes the Rx streams. Only after that does it seed both the current and the editable
 * caption from the "caption" argument. Edits live in the editable caption until save or cancel:
 * save copies the edit text into a new StudioCaption and makes it the current caption, while
 * cancel copies current back over editable. The view fields are shared state, valid only between
 * onBind and onUnbind, and the binder methods must run after the findViewById calls because two of
 * them dereference views with !!.
 */
package app.studio.caption

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import presenter.BaseCaptionView
import com.americasbestpics.R
import com.jakewharton.rxbinding4.view.clicks
import dagger.Lazy
import app.studio.editing.CaptionPosition
import app.studio.editing.CaptionTheme
import app.studio.editing.CaptionViewModel
import app.studio.editing.FlagViewModel
import ui.view.ViewHolderBase
import io.reactivex.rxjava3.core.Observable
import mobi.garlavel.KeyboardController
import mobi.garlavel.studio.editing.viewmodel.StudioCaption
import studio.welnovia.StudioEditingState
import app.textsize.TextSizeSynchronizer
import app.ui.setViewVisible
import disk.cache.setViewsVisible

class CaptionEditorFragment(
    private val context: Context,
    private val presenter: CaptionCallback,
    private val captionViewModelProvider: Lazy<CaptionViewModel>,
    private val stateViewModelProvider: Lazy<FlagViewModel>,
    private val keyboardController: KeyboardController,
    private val sizeController: TextSizeSynchronizer
) : BaseCaptionView(),
    StudioEditingState {

    /**
     * Each access calls get() on the dagger Lazy, which hands back the same instance after the
     * first call, so the view model is only created on first use.
     */
    private val captionViewModel: CaptionViewModel get() = captionViewModelProvider.get()
    private val stateViewModel: FlagViewModel get() = stateViewModelProvider.get()

    /**
     * These references are null outside the bind/unbind window. Every use goes through a safe
     * call, except directionSwitch and cancelButton in the binders.
     */
    private var sizeChangerView: TextView? = null
    private var topEditText: EditText? = null
    private var bottomEditText: EditText? = null
    private var captionRoot: ConstraintLayout? = null
    private var directionSwitch: ImageView? = null
    private var whiteButton: ImageView? = null
    private var blackButton: ImageView? = null
    private var topCaptionView: TextView? = null
    private var bottomCaptionView: TextView? = null
    private var cancelButton: TextView? = null
    private var saveButton: TextView? = null
    private var curtainView: View? = null
    private var scrollView: ScrollView? = null

    /**
     * The base text size, read once in pixels when the object is built. It is passed to
     * sizeController along with the size changer and both edit texts.
     */
    private val fontSize = context.resources.getDimensionPixelSize(R.dimen.fontSize_24_26).toFloat()

    override fun ViewHolderBase.onBind(args: Bundle) {
        with(view) {
            sizeChangerView = findViewById(R.id.tvCaptionModeTextSizeChanger)
            topEditText = findViewById(R.id.etTopCaptionActive)
            bottomEditText = findViewById(R.id.etBottomCaptionActive)
            captionRoot = findViewById(R.id.clCaptionRoot)
            directionSwitch = findViewById(R.id.ivCaptionDirectionSwitch)
            whiteButton = findViewById(R.id.ivCaptionWhite)
            blackButton = findViewById(R.id.ivCaptionBlack)
            topCaptionView = findViewById(R.id.tvTopCaption)
            bottomCaptionView = findViewById(R.id.tvBottomCaption)
            cancelButton = findViewById(R.id.tvCancel)
            saveButton = findViewById(R.id.tvSave)
            curtainView = findViewById(R.id.vCaptionCurtain)
            scrollView = findViewById(R.id.svCaption)

            // Runs before the streams are subscribed, so edit texts already have the synced size
            // when the first captions are applied to them.
            sizeController.syncTextSize(fontSize, sizeChangerView, topEditText, bottomEditText)
            presenter.attach(this, args)

            bindCaptionState()
            bindDirectionSwitch()
            bindColorButtons()
            bindCaptionActions()

            // If the argument is missing or is not a StudioCaption, nothing is seeded and the view
            // model keeps whatever captions it already holds.
            with(args) {
                (getParcelable<Parcelable>("caption") as? StudioCaption)?.let {
                    captionViewModel.setCurrentCaption(it)
                    captionViewModel.setEditableCaption(it)
                }
            }
        }
    }

    /**
     * The snapshot must come first, because saveCaptionState reads the edit texts that are nulled
     * below. Afterwards it would find no view and store nothing.
     */
    override fun ViewHolderBase.onUnbind() {
        saveCaptionState()
        presenter.detach()

        topEditText = null
        bottomEditText = null

        whiteButton = null
        blackButton = null
        directionSwitch = null
        topCaptionView = null
        bottomCaptionView = null
        cancelButton = null
        saveButton = null
        captionRoot = null
        sizeChangerView = null
        curtainView = null
        scrollView = null
    }

    /**
     * Hides all four text views, then shows, focuses and opens the keyboard for only the edit text
     * at this position. It scrolls to the matching end and sets the switch icon from the
     * position's drawable.
     */
    private fun showCaptionEditor(direction: CaptionPosition) {
        hideCaptionViews()

        with(getEditText(direction)) {
            setViewVisible(true)
            // getEditText can return null, so focus is only requested on a real view.
            this?.requestFocus()
            keyboardController.showKeyboard(this)
        }

        scrollView?.fullScroll(getScrollConstant(direction))
        directionSwitch?.setImageDrawable(AppCompatResources.getDrawable(context, direction.switcherDrawableRes))
    }

    /**
     * Reading this property has a side effect: while caption mode is on, it cancels the edit
     * through dismissCaption and answers true. Otherwise it changes nothing and answers false.
     */
    override val isInEditMode: Boolean get() =
        if (captionViewModel.isInCaptionMode) {
            dismissCaption()
            true
        } else
            false

    /**
     * The first stream reacts to mode changes only while the flag state is true. Each true flag
     * starts a fresh distinct stream of caption-mode changes.
     */
    private fun bindCaptionState() {
        addDisposables(
            stateViewModel.state
                .filter { it }
                .flatMap { captionViewModel.captionModeChanges.distinctUntilChanged() }
                .doOnNext {
                    // Root visibility follows the mode, and every text view is hidden before the
                    // one matching the mode is chosen below.
                    captionRoot.setViewVisible(it)
                    hideCaptionViews()
                }
                // pairs the mode with the latest caption of that mode
                .flatMap { isInEditMode ->
                    (if (isInEditMode) captionViewModel.editableCapionChanges else captionViewModel.currentCaptionChanges)
                        .take(1)
                        .map { isInEditMode to it }
                }
                .subscribe {
                    // For example, edit mode with position BOTTOM shows bottomEditText and opens
                    // the editor. Read mode with empty text leaves the caption view hidden and
                    // closes the keyboard.
                    val (isInEditMode, caption) = it
                    val captionTextView = getTargetView(isInEditMode, caption.position)
                    captionTextView.setViewVisible(isInEditMode || caption.text.isNotEmpty())

                    if (isInEditMode)
                        showCaptionEditor(caption.position)
                    else
                        keyboardController.hideKeyboard(captionTextView)
                }
        )

        // The second stream mirrors each current caption into its read-only view: the text, and
        // colors taken from the theme's resource ids. Font size is applied in pixels only when the
        // caption carries one.
        addDisposables(
            stateViewModel.state
                .filter { it }
                .flatMap { captionViewModel.currentCaptionChanges }
                .subscribe {
                    getCaptionView(it.position)?.run {
                        text = it.text
                        setTextColor(ContextCompat.getColor(context, it.theme.textColor))
                        setBackgroundColor(ContextCompat.getColor(context, it.theme.backgroundColor))
                        it.fontSize?.let {
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                        }
                    }
                }
        )

        // The third stream pushes each editable caption into the edit text at its position,
        // including the stored cursor range.
        addDisposables(
            stateViewModel.state
                .filter { it }
                .flatMap { captionViewModel.editableCapionChanges }
                .subscribe {
                    getEditText(it.position)?.run {
                        setText(it.text)

                        setTextColor(ContextCompat.getColor(context, it.theme.textColor))
                        setBackgroundColor(ContextCompat.getColor(context, it.theme.backgroundColor))

                        // selectionStart and selectionEnd must fall within the text just set,
                        // since setSelection indexes into it.
                        setSelection(it.selectionStart, it.selectionEnd)

                        it.fontSize?.let {
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                        }
                    }

                    // Outside caption mode the hidden edit text is only refreshed. The editor is
                    // reopened only while caption mode is on.
                    if (captionViewModel.isInCaptionMode)
                        showCaptionEditor(it.position)
                }
        )
    }

    private fun getCaptionView(direction: CaptionPosition) =
        when (direction) {
            CaptionPosition.TOP -> topCaptionView
            CaptionPosition.BOTTOM -> bottomCaptionView
        }

    private fun getEditText(direction: CaptionPosition) =
        when (direction) {
            CaptionPosition.TOP -> topEditText
            CaptionPosition.BOTTOM -> bottomEditText
        }

    /**
     * Each click takes the latest editable caption once and reads text, selection and pixel size
     * from the edit text at its position. It republishes them with the opposite position, so TOP
     * becomes BOTTOM and BOTTOM becomes TOP, keeping the theme.
     */
    private fun bindDirectionSwitch() {
        addDisposables(
            directionSwitch!!.clicks()
                .flatMap { captionViewModel.editableCapionChanges.take(1) }
                .subscribe {
                    val otherDirection = when (it.position) {
                        CaptionPosition.TOP -> CaptionPosition.BOTTOM
                        CaptionPosition.BOTTOM -> CaptionPosition.TOP
                    }

                    // When that edit text is not bound, the click leaves the caption unchanged.
                    getEditText(it.position)?.run {
                        captionViewModel.setEditableCaption(
                            StudioCaption(
                                position = otherDirection,
                                theme = it.theme,
                                text = text.toString(),
                                selectionStart = selectionStart,
                                selectionEnd = selectionEnd,
                                fontSize = textSize
                            )
                        )
                    }
                }
        )
    }

    /**
     * Each button maps its clicks to a theme. Clicking the theme the editable caption already has
     * is filtered out, so no identical caption is published.
     */
    private fun bindColorButtons() {
        val whiteColorClicks = whiteButton?.clicks()?.map { CaptionTheme.WHITE }
        val blackColorClicks = blackButton?.clicks()?.map { CaptionTheme.BLACK }

        addDisposables(
            Observable.merge(whiteColorClicks, blackColorClicks)
                .filter { theme -> theme != captionViewModel.editableCaption.theme }
                .subscribe { theme ->
                    val caption = captionViewModel.editableCaption
                    // The new caption keeps the position but takes its text, selection and size
                    // from the live edit text, so typed-but-unsaved text survives a color change.
                    getEditText(caption.position)?.run {
                        captionViewModel.setEditableCaption(
                            StudioCaption(
                                position = caption.position,
                                theme = theme,
                                text = text.toString(),
                                selectionStart = selectionStart,
                                selectionEnd = selectionEnd,
                                fontSize = textSize
                            )
                        )
                    }
                }
        )
    }

    private fun bindCaptionActions() {
        // Tapping either read-only caption turns caption mode on, but only when it is off, so
        // repeated taps do nothing.
        addDisposables(
            Observable.merge(topCaptionView?.clicks(), bottomCaptionView?.clicks())
                .filter { !captionViewModel.isInCaptionMode }
                .subscribe { captionViewModel.setInCaptionMode(true) }
        )

        addDisposables(
            cancelButton!!.clicks()
                .subscribe { dismissCaption() }
        )

        // Save and a tap on the curtain both commit. Each takes the latest editable caption once
        // to know which slot and theme to read.
        addDisposables(
            (Observable.merge(saveButton?.clicks(), curtainView?.clicks()))
                .flatMap { captionViewModel.editableCapionChanges.take(1) }
                .subscribe {
                    getEditText(it.position)?.run {
                        val newCaptionFromEditText = StudioCaption(
                            position = it.position,
                            theme = it.theme,
                            text = text.toString(),
                            selectionStart = selectionStart,
                            selectionEnd = selectionEnd,
                            fontSize = textSize
                        )

                        // The presenter receives the caption first. Current and editable are then
                        // set to the same value, so a later cancel restores this saved version
                        // before caption mode is turned off.
                        presenter.saveCaption(newCaptionFromEditText)

                        captionViewModel.setCurrentCaption(newCaptionFromEditText)
                        captionViewModel.setEditableCaption(newCaptionFromEditText)

                        captionViewModel.setInCaptionMode(false)
                    }
                }
        )
    }

    /**
     * Stores the edit text's text, selection and size into the editable caption under that
     * caption's own position and theme. The current caption is left untouched, so unsaved edits
     * are kept without being committed.
     */
    private fun saveCaptionState() {
        with (captionViewModel.editableCaption) {
            getEditText(position)?.run {
                captionViewModel.setEditableCaption(
                    StudioCaption(
                        position = position,
                        theme = theme,
                        text = text.toString(),
                        selectionStart = selectionStart,
                        selectionEnd = selectionEnd,
                        fontSize = textSize
                    )
                )
            }
        }
    }

    /**
     * Discards unsaved edits: the presenter is told to cancel, editable is overwritten with
     * current, and caption mode is switched off.
     */
    private fun dismissCaption() {
        presenter.cancel()
        captionViewModel.setEditableCaption(captionViewModel.currentCaption) // restore changes
        captionViewModel.setInCaptionMode(false)
    }

    private fun hideCaptionViews() {
        setViewsVisible(false, topCaptionView, topEditText, bottomCaptionView, bottomEditText)
    }

    /**
     * Picks the edit text in edit mode and the read-only view otherwise. This is the view whose
     * visibility the first stream sets.
     */
    private fun getTargetView(isInEditMode: Boolean, position: CaptionPosition) = if (isInEditMode) getEditText(position) else getCaptionView(position)

    /**
     * TOP maps to FOCUS_UP and BOTTOM to FOCUS_DOWN, so fullScroll brings the active slot's end of
     * the scroll view into sight.
     */
    private fun getScrollConstant(direction: CaptionPosition) = when (direction) {
        CaptionPosition.TOP -> View.FOCUS_UP
        CaptionPosition.BOTTOM -> View.FOCUS_DOWN
    }

    companion object
}
