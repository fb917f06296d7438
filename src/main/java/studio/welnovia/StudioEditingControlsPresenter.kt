/*
 * Binds the studio editing screen's control buttons for one media item. On bind it finds the
 * views, reads the media content from the arguments, and sets each button's visibility from the
 * content's MIME type. Caption and crop clicks switch the matching view model into its mode. Both
 * mode streams are also combined to hide the whole control panel while either mode is on. Each
 * subscription is handed to addDisposable, and unbind only drops the view references.
 */
package studio.welnovia

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.studio.editing.CaptionViewModel
import app.studio.editing.CropViewModel
import app.ui.ViewUtils
import com.americasbestpics.R
import dagger.Lazy
import media.mime.MimeTypes
import mobi.garlavel.studio.main.model.StudioMediaContent
import io.reactivex.Observable
import com.jakewharton.rxbinding3.view.clicks
import studio.zallario.StudioContentValidator
import presenter.BaseCaptionView
import ui.view.ViewHolderBase

class StudioEditingControlsPresenter(
    private val studioCropViewModel: Lazy<CropViewModel>,
    private val studioCaptionViewModel: Lazy<CaptionViewModel>,
    private val studioRestrictionsController: StudioContentValidator,
) : BaseCaptionView() {

    private var editingControls: ConstraintLayout? = null

    private var captionModeButton: ImageView? = null

    private var soundButton: ImageView? = null

    private var cropModeButton: ImageView? = null

    private fun bindCaptionButton(mediaContent: StudioMediaContent) {
        val isVisible = studioRestrictionsController.isPictureOrVideo(mediaContent.mimeType)

        ViewUtils.setViewsVisibilityFor(arrayOf<View?>(captionModeButton), isVisible)

        // The filter drops clicks while crop or caption mode is already on, so caption mode cannot
        // be entered on top of crop mode.
        captionModeButton?.let { captionModeButton ->
            val disposable = captionModeButton.clicks()
                ?.filter { !captionMode }
                ?.subscribe {
                    studioCaptionViewModel.get().isInCaptionMode = true
                }
            disposable?.let { addDisposable(it) }
        }
    }

    private fun bindCropButton(mediaContent: StudioMediaContent) {
        val isVisible = studioRestrictionsController.isPictureOrVideoMimeType(mediaContent.mimeType)

        ViewUtils.setViewsVisibilityFor(arrayOf<View?>(cropModeButton), isVisible)

        // Uses the same filter as the caption button, so crop mode cannot be entered while caption
        // mode is on.
        cropModeButton?.let { cropModeButton ->
            val disposable = cropModeButton.clicks()
                ?.filter { !captionMode }
                ?.subscribe { studioCropViewModel.get().isInCropMode = true }
            disposable?.let { addDisposable(it) }
        }
    }

    private fun bindSoundButton(mimeType: String) {
        val isVisible = MimeTypes.isVideo(mimeType)

        // Passes View.INVISIBLE explicitly, unlike the caption and crop buttons, which use the
        // helper's two-argument form.
        ViewUtils.setViewsVisibilityFor(arrayOf<View?>(soundButton), isVisible, View.INVISIBLE)
    }

    // Hides the editing controls while crop or caption mode is active.
    private fun bindHideControls() {
        val cropModes = studioCropViewModel.get().cropModeChanges

        val captionModes = studioCaptionViewModel.get().captionModeChanges

        // combineLatest emits only once both streams have emitted at least once. For example, crop
        // true and caption false gives true, so the panel becomes INVISIBLE. distinctUntilChanged
        // then skips a move from crop to caption, since the result stays true.
        val disposable = Observable.combineLatest(cropModes, captionModes) { isInCropMode: Boolean, isInCaptionMode: Boolean ->
            isInCropMode || isInCaptionMode
        }
            .distinctUntilChanged()
            .subscribe { shouldHideControls ->
                editingControls?.visibility = if (shouldHideControls) View.INVISIBLE else View.VISIBLE
            }

        addDisposable(disposable)
    }

    // True while either crop or caption editing is active.
    private val captionMode: Boolean
        get() = studioCropViewModel.get().isInCropMode || studioCaptionViewModel.get().isInCaptionMode

    /**
     * The views must be looked up before the bind calls, because those calls read the fields. A
     * missing view id leaves a field null, and the null-safe calls then skip that button.
     */
    override fun ViewHolderBase.onBind(args: Bundle) {
        editingControls = view.findViewById(R.id.clEditingControls)

        captionModeButton = view.findViewById(R.id.ivCaptionMode)
        soundButton = view.findViewById(R.id.ivSound)
        cropModeButton = view.findViewById(R.id.ivCropMode)

        // The cast throws if the key is absent or holds another type.
        val mediaContent = args.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY") as StudioMediaContent

        bindCaptionButton(mediaContent)
        bindCropButton(mediaContent)
        bindSoundButton(mediaContent.mimeType)
        bindHideControls()
    }

    /**
     * After this, a late mode emission finds editingControls null and leaves visibility untouched.
     */
    override fun ViewHolderBase.onUnbind() {
        editingControls = null

        captionModeButton = null
        soundButton = null
        cropModeButton = null
    }

}
