/*
 * Drives the editing controls bar. On attach it finds the caption, crop and sound buttons and
 * shows each according to the media MIME type. Caption and crop clicks switch their view model
 * into that mode unless an edit mode is already on. A combined stream of both mode flags makes the
 * whole controls layout INVISIBLE while either mode is on. View references exist only between
 * attach and detach.
 */
package mobi.garlavel.studio.v2.editing.presenter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController
import mobi.garlavel.studio.v2.main.model.StudioMediaContent

class StudioEditingControlsPresenter @Inject constructor(
        private val studioCropViewModel: Lazy<StudioCropViewModel>,
        private val studioCaptionViewModel: Lazy<StudioCaptionViewModel>,
        private val studioRestrictionsController: StudioRestrictionsController) : SimpleViewPresenter() {

    /**
     * Lazy defers creating the view model until it is first used.
     */
    private val cropViewModel: StudioCropViewModel
        get() = studioCropViewModel.get()
    private val captionViewModel: StudioCaptionViewModel
        get() = studioCaptionViewModel.get()

    private var editingControlsLayout: ConstraintLayout? = null
    private var captionModeView: ImageView? = null
    private var soundView: ImageView? = null
    private var cropModeView: ImageView? = null

    /**
     * Read fresh at each click rather than cached, so it reflects the current flags.
     */
    private val isInEditMode: Boolean
        get() = cropViewModel.isInCropMode || captionViewModel.isInCaptionMode

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        editingControlsLayout = view.findViewById(R.id.clEditingControls)
        captionModeView = view.findViewById(R.id.ivCaptionMode)
        soundView = view.findViewById(R.id.ivSound)
        cropModeView = view.findViewById(R.id.ivCropMode)

        // The MIME type of this content decides button visibility; a missing value or a value of
        // another type makes the cast throw.
        val mediaContent = args.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY") as StudioMediaContent
        setupCaptionButton(mediaContent)
        setupCropButton(mediaContent)
        setupSoundButton(mediaContent.mimeType)

        observeEditingModes()
    }

    /**
     * Clears view references so the presenter holds no views after detach; the null-safe calls
     * elsewhere tolerate this.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        editingControlsLayout = null
        captionModeView = null
        soundView = null
        cropModeView = null
    }

    private fun setupCaptionButton(mediaContent: StudioMediaContent) {
        ViewUtils.setVisibility(arrayOf<View?>(captionModeView), studioRestrictionsController.isCaptionSupported(mediaContent.mimeType))

        captionModeView?.apply {
            // The filter stops a second mode from starting while crop or caption is already on, so
            // these buttons enter at most one mode at a time.
            clicks()
                    .filter { !isInEditMode }
                    .subscribe { captionViewModel.isInCaptionMode = true }
                    .autoDispose()
        }
    }

    private fun setupCropButton(mediaContent: StudioMediaContent) {
        ViewUtils.setVisibility(arrayOf<View?>(cropModeView), studioRestrictionsController.isCropSupported(mediaContent.mimeType))

        cropModeView?.apply {
            clicks()
                    .filter { !isInEditMode }
                    .subscribe { cropViewModel.isInCropMode = true }
                    .autoDispose()
        }
    }

    private fun setupSoundButton(mimeType: String) {
        // The extra View.INVISIBLE argument picks the hidden state for non-video MIME types, so
        // the button keeps its space in the layout.
        ViewUtils.setVisibility(arrayOf<View?>(soundView), MimeTypeUtils.isVideo(mimeType), View.INVISIBLE)
    }

    private fun observeEditingModes() {
        // combineLatest emits only after both streams have emitted, then ORs them: crop true and
        // caption false gives true, which hides the layout. distinctUntilChanged drops repeats.
        Observable.combineLatest(
                cropViewModel.cropModeChanges,
                captionViewModel.captionModeChanges,
                BiFunction { isInCropMode: Boolean, isInCaptionMode: Boolean -> isInCropMode || isInCaptionMode }
        ).distinctUntilChanged()
                .subscribe { isInEditMode -> editingControlsLayout?.visibility = if (isInEditMode) View.INVISIBLE else View.VISIBLE }
                .autoDispose()
    }
}
