/*
 * Runs the caption overlay of the studio editing screen, which has top and bottom caption slots,
 * each with a display TextView and an EditText. The caption view model holds a committed caption
 * (currentCaption), a working copy (editableCaption) and the caption-mode flag; three streams
 * render them, and click handlers write new values back to the view model, which then re-emits
 * them to those streams. attachInternal looks up the views, attaches the size controller and the
 * content presenter, and then binds the streams. detachInternal copies the EditText content into
 * editableCaption before it releases the views. Saving commits the working copy to both fields and
 * to the content presenter; cancelling resets the working copy from currentCaption.
 */
package mobi.garlavel.studio.v2.editing.presenter.caption

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.controllers.StudioCaptionSizeTextToEditTextViewController
import mobi.garlavel.studio.v2.editing.presenter.StudioEditingModePresenter
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionColor
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionDirection
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel

class StudioCaptionPresenter
    @Inject
    constructor(
        private val context: Context,
        private val contentPresenter: StudioCaptionContentPresenter,
        private val captionViewModelLazy: Lazy<StudioCaptionViewModel>,
        private val contentStateViewModelLazy: Lazy<StudioContentStateViewModel>,
        private val keyboardController: KeyboardController,
        private val sizeTextController: StudioCaptionSizeTextToEditTextViewController,
    ) : SimpleViewPresenter(), StudioEditingModePresenter {
        // All view fields are set in attachInternal and set to null in detachInternal, so the
        // lookup helpers return null outside that window and callers reach the views through safe
        // calls.
        private var captionModeTextSizeChanger: TextView? = null
        private var topCaptionEditText: EditText? = null
        private var bottomCaptionEditText: EditText? = null
        private var captionRoot: ConstraintLayout? = null
        private var directionSwitch: ImageView? = null
        private var whiteColorButton: ImageView? = null
        private var blackColorButton: ImageView? = null
        private var topCaption: TextView? = null
        private var bottomCaption: TextView? = null
        private var cancelButton: TextView? = null
        private var saveButton: TextView? = null
        private var curtainView: View? = null
        private var scrollView: ScrollView? = null
        // The base caption font size, in pixels, is read once at construction and passed to the
        // size controller on every attach.
        private val fontSizePx = context.resources.getDimensionPixelSize(mobi.garlavel.R.dimen.fontSize_24_26).toFloat()

        // `also` returns the mode flag read before cancelEditing runs, so a back press is consumed
        // only when caption mode was active, and that press throws away the unsaved edits.
        override fun back(): Boolean =
            getCaptionViewModel().isInCaptionMode.also {
                if (it) {
                    cancelEditing()
                }
            }

        // Views must be looked up before the bind calls, because bindCaptionModeClicks and
        // bindDirectionSwitch dereference cancelButton and directionSwitch with !! and so require
        // the layout to contain them.
        override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
            captionModeTextSizeChanger = view.findViewById(mobi.garlavel.R.id.tvCaptionModeTextSizeChanger)
            topCaptionEditText = view.findViewById(mobi.garlavel.R.id.etTopCaptionActive)
            bottomCaptionEditText = view.findViewById(mobi.garlavel.R.id.etBottomCaptionActive)
            captionRoot = view.findViewById(mobi.garlavel.R.id.clCaptionRoot)
            directionSwitch = view.findViewById(mobi.garlavel.R.id.ivCaptionDirectionSwitch)
            whiteColorButton = view.findViewById(mobi.garlavel.R.id.ivCaptionWhite)
            blackColorButton = view.findViewById(mobi.garlavel.R.id.ivCaptionBlack)
            topCaption = view.findViewById(mobi.garlavel.R.id.tvTopCaption)
            bottomCaption = view.findViewById(mobi.garlavel.R.id.tvBottomCaption)
            cancelButton = view.findViewById(mobi.garlavel.R.id.tvCancel)
            saveButton = view.findViewById(mobi.garlavel.R.id.tvSave)
            curtainView = view.findViewById(mobi.garlavel.R.id.vCaptionCurtain)
            scrollView = view.findViewById(mobi.garlavel.R.id.svCaption)

            sizeTextController.attach(
                fontSizePx,
                captionModeTextSizeChanger,
                topCaptionEditText,
                bottomCaptionEditText,
            )

            contentPresenter.attach(view, args)
            bindCaptionStreams()
            bindDirectionSwitch()
            bindColorSwitchClicks()
            bindCaptionModeClicks()
        }

        override fun NewBaseControllerViewHolder.detachInternal() {
            // The snapshot must run while the EditTexts are still referenced. After they are
            // nulled, getEditText returns null and the typed text and selection would not reach
            // editableCaption.
            saveEditableCaption()
            contentPresenter.detach()
            sizeTextController.detach()

            captionModeTextSizeChanger = null
            topCaptionEditText = null
            bottomCaptionEditText = null
            captionRoot = null
            directionSwitch = null
            whiteColorButton = null
            blackColorButton = null
            topCaption = null
            bottomCaption = null
            cancelButton = null
            saveButton = null
            curtainView = null
            scrollView = null
        }

        private fun bindCaptionStreams() {
            // This stream switches modes. Each stream in this method starts once the content state
            // status emits true. distinctUntilChanged stops a repeated mode value from hiding and
            // re-showing the views. On each change, captionRoot follows the mode and all four
            // caption views are hidden; one view is then chosen to show again.
            addDisposable(
                getContentStateViewModel().statusChanges
                    .filter { it }
                    .switchMap { getCaptionViewModel().captionModeChanges.distinctUntilChanged() }
                    .doOnNext {
                        ViewUtils.setViewVisibility(captionRoot, it)
                        hideCaptionViews()
                    }.switchMap { isInCaptionMode ->
                        val captionObservable =
                            if (isInCaptionMode) {
                                getCaptionViewModel().editableCaptionChanges
                            } else {
                                getCaptionViewModel().currentCaptionChanges
                            }
                        // take(1) makes only the caption present at the mode change decide which
                        // view reappears. Later caption updates are handled by the other two
                        // streams.
                        captionObservable.take(1).map { isInCaptionMode to it }
                    }.subscribe { (isInCaptionMode, caption) ->
                        val view = selectCaptionView(isInCaptionMode, caption.direction)
                        // In caption mode the EditText is shown even when empty; outside it, the
                        // display caption shows only with text. Example: leaving the mode with a
                        // BOTTOM caption of "" leaves all four caption views hidden.
                        ViewUtils.setViewVisibility(view, isInCaptionMode || caption.text.isNotEmpty())
                        if (isInCaptionMode) {
                            showCaptionEditor(caption.direction)
                        } else {
                            keyboardController.hideKeyboard(view)
                        }
                    },
            )

            // This stream renders the committed caption into the TextView of its direction, using
            // the colour resource ids of the caption's colour. It does not hide the other slot;
            // the mode stream does that.
            addDisposable(
                getContentStateViewModel().statusChanges
                    .filter { it }
                    .switchMap { getCaptionViewModel().currentCaptionChanges }
                    .subscribe { caption ->
                        getTextView(caption.direction)?.let { captionTextView ->
                            captionTextView.text = caption.text
                            captionTextView.setTextColor(ContextCompat.getColor(captionTextView.context, caption.color.textColor))
                            captionTextView.setBackgroundColor(
                                ContextCompat.getColor(captionTextView.context, caption.color.backgroundColor),
                            )
                            // A null textSize leaves the view's current size in place; otherwise
                            // the stored value is applied as pixels.
                            caption.textSize?.let { captionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
                        }
                    },
            )

            // This stream pushes every working-copy emission into the EditText of its direction,
            // including the cursor. While in caption mode it re-shows the editor for that
            // direction, so a direction change moves the editor to the other slot.
            addDisposable(
                getContentStateViewModel().statusChanges
                    .filter { it }
                    .switchMap { getCaptionViewModel().editableCaptionChanges }
                    .subscribe { caption ->
                        getEditText(caption.direction)?.let { captionEditText ->
                            captionEditText.setText(caption.text)
                            captionEditText.setTextColor(ContextCompat.getColor(captionEditText.context, caption.color.textColor))
                            captionEditText.setBackgroundColor(
                                ContextCompat.getColor(captionEditText.context, caption.color.backgroundColor),
                            )
                            // selectionStart and selectionEnd must lie within the text's length.
                            // They are normally taken from the same EditText content that becomes
                            // caption.text.
                            captionEditText.setSelection(caption.selectionStart, caption.selectionEnd)
                            caption.textSize?.let { captionEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
                        }
                        // Example: after a TOP→BOTTOM switch, the bottom EditText receives the
                        // text, and showCaptionEditor(BOTTOM) hides the top one, shows the bottom
                        // one and scrolls to the bottom.
                        if (getCaptionViewModel().isInCaptionMode) {
                            showCaptionEditor(caption.direction)
                        }
                    },
            )
        }

        private fun bindCaptionModeClicks() {
            // A tap on either display caption enters caption mode; the filter ignores taps while
            // the mode is already on.
            addDisposable(
                Observable
                    .merge(topCaption?.clicks(), bottomCaption?.clicks())
                    .filter { !getCaptionViewModel().isInCaptionMode }
                    .subscribe { getCaptionViewModel().isInCaptionMode = true },
            )

            addDisposable(cancelButton!!.clicks().subscribe { cancelEditing() })

            // Tapping save or the curtain commits the text, cursor and size that the working
            // copy's EditText currently holds. currentCaption is assigned before the mode is
            // turned off, so the mode stream's take(1) of currentCaption sees the new value.
            addDisposable(
                Observable.merge(saveButton?.clicks(), curtainView?.clicks())
                    .switchMap { getCaptionViewModel().editableCaptionChanges.take(1) }
                    .subscribe { caption ->
                        getEditText(caption.direction)?.let { editText ->
                            val editableCaption =
                                StudioCaption(
                                    caption.direction,
                                    caption.color,
                                    editText.text.toString(),
                                    editText.selectionStart,
                                    editText.selectionEnd,
                                    editText.textSize,
                                )
                            // The content presenter receives the committed caption before the view
                            // model fields change.
                            contentPresenter.caption(editableCaption)
                            getCaptionViewModel().currentCaption = editableCaption
                            getCaptionViewModel().editableCaption = editableCaption
                            getCaptionViewModel().isInCaptionMode = false
                        }
                    },
            )
        }

        private fun bindDirectionSwitch() {
            // A direction switch flips TOP and BOTTOM but carries over the colour, text, cursor
            // and size from the EditText now in use. It changes only editableCaption, so
            // cancelling still restores the committed caption.
            addDisposable(
                directionSwitch!!.clicks()
                    .switchMap { getCaptionViewModel().editableCaptionChanges.take(1) }
                    .subscribe { caption ->
                        getEditText(caption.direction)?.let { editText ->
                            val editableDirection = when (caption.direction) {
                                StudioCaptionDirection.TOP -> StudioCaptionDirection.BOTTOM
                                StudioCaptionDirection.BOTTOM -> StudioCaptionDirection.TOP
                            }
                            val editableCaption =
                                StudioCaption(
                                    editableDirection,
                                    caption.color,
                                    editText.text.toString(),
                                    editText.selectionStart,
                                    editText.selectionEnd,
                                    editText.textSize,
                                )
                            getCaptionViewModel().editableCaption = editableCaption
                        }
                    },
            )
        }

        // The filter compares against the editable caption's color, so a tap on the color already
        // set emits nothing.
        private fun bindColorSwitchClicks() {
            // The EditText content is copied into the new caption because the editable stream
            // calls setText with caption.text. Without the copy, any typing since the last
            // emission would be overwritten.
            addDisposable(
                Observable
                    .merge(
                        whiteColorButton?.clicks()?.map {
                            StudioCaptionColor.WHITE
                        },
                        blackColorButton?.clicks()?.map { StudioCaptionColor.BLACK },
                    ).filter { color -> color != getCaptionViewModel().editableCaption.color }
                    .subscribe { color ->
                        val editableCaption = getCaptionViewModel().editableCaption
                        getEditText(editableCaption.direction)?.let { editText ->
                            getCaptionViewModel().editableCaption =
                                StudioCaption(
                                    editableCaption.direction,
                                    color,
                                    editText.text.toString(),
                                    editText.selectionStart,
                                    editText.selectionEnd,
                                    editText.textSize,
                                )
                        }
                    },
            )
        }

        // The working copy is reset while the mode is still on, so the editable stream re-shows
        // the editor in the committed direction; then turning the mode off lets the mode stream
        // show the committed caption.
        private fun cancelEditing() {
            contentPresenter.cancel()
            getCaptionViewModel().editableCaption = getCaptionViewModel().currentCaption
            getCaptionViewModel().isInCaptionMode = false
        }

        private fun selectCaptionView(
            isInCaptionMode: Boolean,
            direction: StudioCaptionDirection,
        ) = if (isInCaptionMode) getEditText(direction) else getTextView(direction)

        // dagger.Lazy creates the view model on the first get and returns the same instance
        // afterwards, so the view models are not built until a stream or handler first needs them.
        private fun getCaptionViewModel(): StudioCaptionViewModel = captionViewModelLazy.get()

        private fun getContentStateViewModel(): StudioContentStateViewModel = contentStateViewModelLazy.get()

        // The scroll target matches the slot being edited: TOP scrolls the ScrollView to its top
        // and BOTTOM to its bottom.
        private fun getScrollPosition(direction: StudioCaptionDirection) =
            when (direction) {
                StudioCaptionDirection.TOP -> View.FOCUS_UP
                StudioCaptionDirection.BOTTOM -> View.FOCUS_DOWN
            }

        private fun getEditText(direction: StudioCaptionDirection) =
            when (direction) {
                StudioCaptionDirection.TOP -> topCaptionEditText
                StudioCaptionDirection.BOTTOM -> bottomCaptionEditText
            }

        private fun getTextView(direction: StudioCaptionDirection) =
            when (direction) {
                StudioCaptionDirection.TOP -> topCaption
                StudioCaptionDirection.BOTTOM -> bottomCaption
            }

        // Hides both display captions and both editors, so only the view shown afterwards stays
        // visible.
        private fun hideCaptionViews() {
            ViewUtils.setViewsVisibility(false, topCaption, topCaptionEditText, bottomCaption, bottomCaptionEditText)
        }

        // Keeps the working copy's direction and colour but takes text, cursor and size from its
        // EditText. When the views are already released, editableCaption is left unchanged.
        private fun saveEditableCaption() {
            val editableCaption = getCaptionViewModel().editableCaption
            getEditText(editableCaption.direction)?.let { editText ->
                getCaptionViewModel().editableCaption =
                    StudioCaption(
                        editableCaption.direction,
                        editableCaption.color,
                        editText.text.toString(),
                        editText.selectionStart,
                        editText.selectionEnd,
                        editText.textSize,
                    )
            }
        }

        // Shows only the editor of the given direction, focuses it, raises the keyboard and
        // scrolls it into view. It also sets the switch icon from the direction's
        // switcherDrawableRes.
        private fun showCaptionEditor(direction: StudioCaptionDirection) {
            hideCaptionViews()
            val editText = getEditText(direction)
            ViewUtils.setViewVisibility(editText, true)
            editText?.requestFocus()
            keyboardController.showKeyboard(editText)
            scrollView?.fullScroll(getScrollPosition(direction))
            directionSwitch?.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    direction.switcherDrawableRes,
                ),
            )
        }
    }
