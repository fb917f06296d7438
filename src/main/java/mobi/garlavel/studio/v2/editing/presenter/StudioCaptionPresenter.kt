/*
 * Runs a caption editor with a top slot and a bottom slot over the studio content, keeping a
 * committed caption and an editable draft in the view model. Three streams drive the views:
 * caption mode picks between the display TextViews and the active EditTexts and sets content
 * padding and the keyboard, the committed caption fills the display view, and the draft fills the
 * active EditText. Color, direction, save and detach each build a new StudioCaption from the live
 * EditText, so typed text, selection and size reach the view model. Cancel and back reset the
 * draft to the committed caption. Every binding looks up views in containerView, so it only works
 * between attach and detach.
 */
package mobi.garlavel.studio.v2.editing.presenter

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
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import io.reactivex.Observable
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.controllers.StudioCaptionSizeTextToEditTextViewController
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionColor
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionDirection
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel
import javax.inject.Inject

/**
 * The view model comes in as a dagger Lazy and is read through the captionViewModel getter, so it
 * is resolved at first use rather than at construction.
 */
class StudioCaptionPresenter @Inject constructor(
    private val context: Context,
    private val studioCaptionViewModel: Lazy<StudioCaptionViewModel>,
    private val keyboardController: KeyboardController,
    private val studioCaptionSizeTextToEditTextViewController: StudioCaptionSizeTextToEditTextViewController
) : SimpleViewPresenter(), StudioEditingModePresenter {

    companion object {
        /**
         * Used for the left, top and right padding of the content, and for its bottom padding
         * while in caption mode.
         */
        const val NO_PADDING = 0
    }

    /**
     * Pixel size given to the size controller as the caption font size it starts from.
     */
    private val captionFontSize: Float =
        context.resources.getDimensionPixelSize(R.dimen.fontSize_24_26).toFloat()
    /**
     * Bottom padding of clContent outside caption mode; in caption mode it drops to NO_PADDING.
     */
    private val controlsHeight: Int =
        context.resources.getDimensionPixelSize(R.dimen.studio_welnovia_controls_height)

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // The size controller is attached before the streams are bound, and it gets the size
        // changer view and both active EditTexts.
        studioCaptionSizeTextToEditTextViewController.attach(
            captionFontSize,
            containerView!!.findViewById<TextView>(R.id.tvCaptionModeTextSizeChanger),
            containerView!!.findViewById<EditText>(R.id.etTopCaptionActive),
            containerView!!.findViewById<EditText>(R.id.etBottomCaptionActive)
        )

        enableDrawingCache()
        bindCaptionChanges()
        bindDirectionSwitch()
        bindColorButtons()
        bindCaptionActions()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // Draft is saved from the EditText before the size controller detaches, so text, selection
        // and size typed since the last update are kept in the view model.
        saveEditableCaption()
        studioCaptionSizeTextToEditTextViewController.detach()
    }

    /**
     * Returns true, consuming the press, only while editing; the press cancels the draft.
     * Otherwise it returns false so the caller handles it.
     */
    override fun back(): Boolean {
        if (captionViewModel.isInCaptionMode) {
            cancelCaption()
            return true
        }

        return false
    }

    /**
     * Wires the three view-model streams to the views: mode changes, committed caption and draft.
     */
    private fun bindCaptionChanges() {
        // distinctUntilChanged keeps a repeated mode value from hiding the views and toggling the
        // keyboard again.
        captionViewModel.captionModeChanges
            .distinctUntilChanged()
            .doOnNext { isInCaptionMode ->
                ViewUtils.setViewVisibility(
                    viewHolder.containerView!!.findViewById<Group>(R.id.gCaption),
                    isInCaptionMode
                )
                // For example, entering caption mode gives a bottom padding of 0, and leaving it
                // gives controlsHeight.
                val paddingForContent =
                    if (isInCaptionMode) NO_PADDING else controlsHeight
                viewHolder.containerView!!.findViewById<ConstraintLayout>(R.id.clContent)
                    .setPadding(NO_PADDING, NO_PADDING, NO_PADDING, paddingForContent)
                // All four caption views are hidden here; the subscriber below shows only the one
                // that matches the mode and direction.
                hideCaptionViews()
            }
            // Take the caption that matches the new mode
            .switchMap { isInCaptionMode ->
                val captionChanges =
                    if (isInCaptionMode) captionViewModel.editableCaptionChanges
                    else captionViewModel.currentCaptionChanges
                // take(1) grabs one snapshot of the caption for this mode, and switchMap drops it
                // if the mode flips again first; later caption updates are left to the
                // subscriptions below.
                captionChanges
                    .take(1L)
                    .map { caption -> isInCaptionMode to caption }
            }
            .subscribe { (isInCaptionMode, caption) ->
                val captionView = getCaptionView(isInCaptionMode, caption.direction)
                // Outside caption mode a display view whose text is empty stays hidden; in caption
                // mode the active EditText is always shown.
                val shouldShow = isInCaptionMode || caption.text.isNotEmpty()
                ViewUtils.setViewVisibility(captionView, shouldShow)
                when {
                    isInCaptionMode -> showCaptionEditor(caption.direction)
                    else -> keyboardController.hideKeyboard(captionView)
                }
            }
            .disposeOnDetach()

        // Renders the committed caption into the display TextView for its direction; a null
        // textSize leaves the view's current size.
        captionViewModel.currentCaptionChanges
            .subscribe { caption ->
                getDisplayTextView(caption.direction).apply {
                    text = caption.text
                    setTextColor(ContextCompat.getColor(context, caption.color.textColor))
                    setBackgroundColor(ContextCompat.getColor(context, caption.color.backgroundColor))
                    caption.textSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
                }
            }
            .disposeOnDetach()

        // Renders the draft into the active EditText for its direction.
        captionViewModel.editableCaptionChanges
            .subscribe { caption ->
                getActiveEditText(caption.direction).apply {
                    setText(caption.text)
                    setTextColor(ContextCompat.getColor(context, caption.color.textColor))
                    setBackgroundColor(ContextCompat.getColor(context, caption.color.backgroundColor))
                    // Runs after setText so the selection indices apply to the new text;
                    // EditText.setSelection needs them within the text length.
                    setSelection(caption.selectionStart, caption.selectionEnd)
                    caption.textSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
                    // In caption mode a new draft also moves the focus, keyboard, scroll and
                    // switcher icon to its direction, which is how a direction switch hops to the
                    // other EditText.
                    if (captionViewModel.isInCaptionMode) {
                        showCaptionEditor(caption.direction)
                    }
                }
            }
            .disposeOnDetach()
    }

    /**
     * A tap on white or black makes a new draft with that color. The filter drops taps on the
     * color the draft already has.
     */
    private fun bindColorButtons() {
        Observable.merge(
            viewHolder.containerView!!.findViewById<ImageView>(R.id.ivCaptionWhite).clicks()
                .map { StudioCaptionColor.WHITE },
            viewHolder.containerView!!.findViewById<ImageView>(R.id.ivCaptionBlack).clicks()
                .map { StudioCaptionColor.BLACK }
        )
            .filter { newColor -> newColor != captionViewModel.editableCaption.color }
            .subscribe { newColor ->
                val editableCaption = captionViewModel.editableCaption
                // The EditText holds the live text and selection, which may be newer than the
                // draft in the view model.
                val editText: EditText = getActiveEditText(editableCaption.direction)
                captionViewModel.editableCaption = StudioCaption(
                    direction = editableCaption.direction,
                    color = newColor,
                    text = editText.text.toString(),
                    selectionStart = editText.selectionStart,
                    selectionEnd = editText.selectionEnd,
                    textSize = editText.textSize
                )
            }
            .disposeOnDetach()
    }

    /**
     * Flips the draft between TOP and BOTTOM. The text is read from the EditText of the old
     * direction, and the editable stream then writes it into the other one. For example, a TOP
     * draft holding "hi" becomes a BOTTOM draft with "hi" shown in etBottomCaptionActive.
     */
    private fun bindDirectionSwitch() {
        viewHolder.containerView!!.findViewById<ImageView>(R.id.ivCaptionDirectionSwitch).clicks()
            .switchMap { captionViewModel.editableCaptionChanges.take(1) }
            .subscribe { caption ->
                val editText = getActiveEditText(caption.direction)
                val newDirection = when (caption.direction) {
                    StudioCaptionDirection.TOP -> StudioCaptionDirection.BOTTOM
                    StudioCaptionDirection.BOTTOM -> StudioCaptionDirection.TOP
                }
                captionViewModel.editableCaption = StudioCaption(
                    direction = newDirection,
                    color = caption.color,
                    text = editText.text.toString(),
                    selectionStart = editText.selectionStart,
                    selectionEnd = editText.selectionEnd,
                    textSize = editText.textSize
                )
            }
            .disposeOnDetach()
    }

    private fun bindCaptionActions() {
        // A tap on either display caption enters caption mode; the filter ignores taps while
        // already editing.
        Observable.merge(
            viewHolder.containerView!!.findViewById<TextView>(R.id.tvTopCaption).clicks(),
            viewHolder.containerView!!.findViewById<TextView>(R.id.tvBottomCaption).clicks()
        )
            .filter { !captionViewModel.isInCaptionMode }
            .subscribe { captionViewModel.isInCaptionMode = true }
            .disposeOnDetach()

        viewHolder.containerView!!.findViewById<TextView>(R.id.tvCancel).clicks()
            .subscribe { cancelCaption() }
            .disposeOnDetach()

        // Save and a tap on the curtain both commit the draft.
        Observable.merge(
            viewHolder.containerView!!.findViewById<TextView>(R.id.tvSave).clicks(),
            viewHolder.containerView!!.findViewById<View>(R.id.vCaptionCurtain).clicks()
        )
            .switchMap { captionViewModel.editableCaptionChanges.take(1) }
            .subscribe { caption ->
                val editText: EditText = getActiveEditText(caption.direction)
                // The committed caption keeps the draft's direction and color, and takes its text,
                // selection and size from the EditText.
                captionViewModel.currentCaption = StudioCaption(
                    direction = caption.direction,
                    color = caption.color,
                    text = editText.text.toString(),
                    selectionStart = editText.selectionStart,
                    selectionEnd = editText.selectionEnd,
                    textSize = editText.textSize
                )
                // The draft is reset to the new committed caption, so the next edit starts from
                // what was saved, and only then is caption mode left.
                captionViewModel.editableCaption = captionViewModel.currentCaption
                captionViewModel.isInCaptionMode = false
            }
            .disposeOnDetach()
    }

    /**
     * Turns on the drawing cache of both display TextViews.
     */
    private fun enableDrawingCache() {
        viewHolder.containerView!!.findViewById<TextView>(R.id.tvTopCaption).isDrawingCacheEnabled = true
        viewHolder.containerView!!.findViewById<TextView>(R.id.tvBottomCaption).isDrawingCacheEnabled = true
    }

    private fun cancelCaption() {
        // Drops unsaved edits by overwriting the draft with the committed caption.
        captionViewModel.editableCaption = captionViewModel.currentCaption
        captionViewModel.isInCaptionMode = false
    }

    /**
     * Caption mode maps to the active EditText for the direction, and any other state maps to the
     * display TextView.
     */
    private fun getCaptionView(
        isInCaptionMode: Boolean,
        direction: StudioCaptionDirection
    ): TextView = when {
        isInCaptionMode -> getActiveEditText(direction)
        else -> getDisplayTextView(direction)
    }

    /**
     * TOP scrolls to the top edge and BOTTOM to the bottom edge of svContent, so the active slot
     * comes into view.
     */
    private fun getScrollFocus(direction: StudioCaptionDirection): Int =
        when (direction) {
            StudioCaptionDirection.TOP -> View.FOCUS_UP
            StudioCaptionDirection.BOTTOM -> View.FOCUS_DOWN
        }

    private fun getActiveEditText(direction: StudioCaptionDirection): EditText =
        when (direction) {
            StudioCaptionDirection.TOP -> viewHolder.containerView!!.findViewById(R.id.etTopCaptionActive)
            StudioCaptionDirection.BOTTOM -> viewHolder.containerView!!.findViewById(R.id.etBottomCaptionActive)
        }

    private fun getDisplayTextView(direction: StudioCaptionDirection): TextView =
        when (direction) {
            StudioCaptionDirection.TOP -> viewHolder.containerView!!.findViewById(R.id.tvTopCaption)
            StudioCaptionDirection.BOTTOM -> viewHolder.containerView!!.findViewById(R.id.tvBottomCaption)
        }

    /**
     * Resolves the lazy view model on each access.
     */
    private val captionViewModel: StudioCaptionViewModel
        get() = studioCaptionViewModel.get()

    private fun hideCaptionViews() =
        ViewUtils.setViewsVisibility(
            false,
            viewHolder.containerView!!.findViewById<TextView>(R.id.tvTopCaption),
            viewHolder.containerView!!.findViewById<EditText>(R.id.etTopCaptionActive),
            viewHolder.containerView!!.findViewById<TextView>(R.id.tvBottomCaption),
            viewHolder.containerView!!.findViewById<EditText>(R.id.etBottomCaptionActive)
        )

    /**
     * Keeps the draft's direction and color, and copies the text, selection and pixel text size
     * from the EditText for that direction.
     */
    private fun saveEditableCaption() {
        val editableCaption = captionViewModel.editableCaption
        val editText: EditText = getActiveEditText(editableCaption.direction)
        captionViewModel.editableCaption = StudioCaption(
            direction = editableCaption.direction,
            color = editableCaption.color,
            text = editText.text.toString(),
            selectionStart = editText.selectionStart,
            selectionEnd = editText.selectionEnd,
            textSize = editText.textSize
        )
    }

    /**
     * Shows only the EditText for the direction, then focuses it, opens the keyboard, scrolls to
     * its edge and sets the switcher icon from the direction's drawable.
     */
    private fun showCaptionEditor(direction: StudioCaptionDirection) {
        hideCaptionViews()
        val activeEditText = getActiveEditText(direction)
        ViewUtils.setViewVisibility(activeEditText, true)
        // Focus is requested before showKeyboard so the keyboard opens for this EditText.
        activeEditText.requestFocus()
        keyboardController.showKeyboard(activeEditText)
        viewHolder.containerView!!.findViewById<ScrollView>(R.id.svContent).fullScroll(getScrollFocus(direction))
        viewHolder.containerView!!.findViewById<ImageView>(R.id.ivCaptionDirectionSwitch).setImageDrawable(
            AppCompatResources.getDrawable(context, direction.switcherDrawableRes)
        )
    }
}
