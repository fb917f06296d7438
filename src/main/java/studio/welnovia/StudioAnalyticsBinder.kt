/*
 * Sends studio editor analytics through StudioAnalytics. Each bind reports one open event for the
 * content stored under "CONTENT". It then reports a "caption" event for each non-empty caption
 * emission and a "crop" event for each crop-mode emission of false. Every event uses the "editing"
 * category.
 */
package studio.welnovia

import android.os.Bundle
import app.studio.editing.CaptionViewModel
import app.studio.editing.CropViewModel
import javax.inject.Provider
import mobi.garlavel.studio.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.main.model.StudioMediaContent
import presenter.BaseCaptionView
import studio.talmetec.StudioAnalytics
import ui.view.ViewHolderBase

class StudioAnalyticsBinder(
    private val analyticsManager: StudioAnalytics,
    private val cropViewModel: Provider<CropViewModel>,
    private val captionViewModel: Provider<CaptionViewModel>
) : BaseCaptionView() {

    override fun ViewHolderBase.onBind(savedState: Bundle) {
        // The content can be null when the bundle has no "CONTENT" entry, and the null value is
        // passed on to the tracker unchanged.
        val content: StudioMediaContent? = savedState.getParcelable("CONTENT")
        analyticsManager.trackEditorOpened(STUDIO_OPEN_EDITOR, content, STUDIO_EDITING)
        captionViewModel.get().currentCaptionChanges
                .observeOnMain()
                .subscribe { caption -> trackCaptionEdit(content, caption) }
                .addDisposable()

        cropViewModel.get().cropModeChanges
                .observeOnMain()
                .subscribe {
                  trackCropEdit(
                      content,
                      it
                  )
                }
                .addDisposable()
    }

    companion object {
        /**
         * These constants are used as the event name and category passed to trackEditorOpened.
         */
        private const val STUDIO_OPEN_EDITOR = "open_editor"
        private const val STUDIO_EDITING = "editing"
    }

    private fun trackCaptionEdit(content: StudioMediaContent?, caption: StudioCaption) {
        // A caption with empty text, such as "", is not reported, while any non-empty text is
        // reported again on each emission.
        if (caption.text.isNotEmpty()) {
            analyticsManager.trackEditorOpened("caption", content, STUDIO_EDITING)
        }
    }

    private fun trackCropEdit(content: StudioMediaContent?, isCropMode: Boolean) {
        // TODO Does this condition make sense?  Why track a crop view shown if not in crop view mode?
        if (!isCropMode) {
            analyticsManager.trackEditorOpened("crop", content, STUDIO_EDITING)
        }
    }
}
