/*
 * Manages the studio toolbar. The back button forwards clicks to the shared back interactions.
 * Crop mode hides the whole toolbar, and caption mode swaps the back button and title for the save
 * and cancel actions. Both mode subscriptions start on attach and update whichever view references
 * are still held.
 */
package mobi.garlavel.studio.v2.editing.presenter

import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions

class StudioEditingToolbarPresenter @Inject constructor(
        private val studioCropViewModel: Lazy<StudioCropViewModel>,
        private val studioCaptionViewModel: Lazy<StudioCaptionViewModel>,
        private val studioBackInteractions: StudioBackInteractions) : SimpleViewPresenter() {

    private val cropViewModel: StudioCropViewModel
        get() = studioCropViewModel.get()
    private val captionViewModel: StudioCaptionViewModel
        get() = studioCaptionViewModel.get()

    private var backButton: View? = null
    private var toolbarView: View? = null
    private var saveView: View? = null
    private var cancelView: View? = null
    private var titleView: View? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        backButton = view.findViewById(R.id.ivBack)
        toolbarView = view.findViewById(R.id.toolbar)
        saveView = view.findViewById(R.id.tvSave)
        cancelView = view.findViewById(R.id.tvCancel)
        titleView = view.findViewById(R.id.tvTitle)

        // Each click calls back() without checking the current editing mode.
        backButton?.apply {
            clicks()
                    .subscribe { studioBackInteractions.back() }
                    .autoDispose()
        }

        // The toolbar is visible exactly when crop mode is off; entering crop emits true, so the
        // toolbar is hidden.
        cropViewModel.cropModeChanges
                .subscribe { isInCropMode -> ViewUtils.setViewVisibility(toolbarView, !isInCropMode) }
                .autoDispose()
        captionViewModel.captionModeChanges
                .subscribe { isInCaptionMode ->
                    ViewUtils.setViewsVisibility(isInCaptionMode, saveView, cancelView)
                    ViewUtils.setViewsVisibility(!isInCaptionMode, backButton, titleView)
                }
                .autoDispose()
    }

    /**
     * Only references are cleared; the views are looked up again on the next attach.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        backButton = null
        toolbarView = null
        saveView = null
        cancelView = null
        titleView = null
    }

}
