/*
 * Drives the studio crop overlay. It binds the cancel and done buttons and the crop view, shows or
 * hides the overlay as the view model's crop mode changes, and hands each StudioCrop to the
 * injected content presenter. A crop can come from the done button, from a parcelable "crop"
 * argument, or from precomputed bounds given to onBoundsChanged, and each path stores it in the
 * view model before applying it. Crop-state collection runs in a MainScope whose children are
 * cancelled on unbind. The view references are set only between onBind and onUnbind.
 */
package studio.ixvimex

import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.studio.editing.CropViewModel
import app.ui.ViewUtils
import co.`milavia`.cropview.CropView
import com.americasbestpics.R
import crop.CropState
import crop.CropStateHolder
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging3.AdsLogger
import mobi.garlavel.studio.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.editing.viewmodel.StudioCrop
import presenter.BaseCaptionView
import ui.view.ViewHolderBase
import com.jakewharton.rxbinding3.view.clicks

class StudioCropPresenter(
    private val studioCropContentPresenter: CropContentPresenter,
    private val studioCropViewModel: Provider<CropViewModel>,
    private val gifCropStateController: CropStateHolder
) : BaseCaptionView(), CropBoundsListener {

    private var rootLayout: ConstraintLayout? = null
    private var cancelButton: ImageView? = null
    private var doneButton: ImageView? = null
    private var cropView: CropView? = null
    private val coroutineScope: CoroutineScope = MainScope()

    override fun ViewHolderBase.onBind(args: Bundle) {
        rootLayout = view.findViewById(R.id.clCropRoot)
        cancelButton = view.findViewById(R.id.ivCropCancel)
        doneButton = view.findViewById(R.id.ivCropDone)
        cropView = view.findViewById(R.id.cropView)

        // The content presenter is attached before any crop is applied to it, and release in
        // onUnbind is the matching call.
        studioCropContentPresenter.attach(view, args)

        observeVisibility()
        bindClicks()
        // Each non-default state from the holder re-applies the crop already stored in the view
        // model, if there is one, and then leaves crop mode. With no stored crop, the state is
        // ignored.
        gifCropStateController.getState()
            .filteredByDefaultState()
            .onEach {
                if (studioCropViewModel.get().crop != null) {
                    studioCropContentPresenter.applyCrop(studioCropViewModel.get().crop!!)
                    studioCropViewModel.get().setInCropMode(false)
                }
            }.launchIn(coroutineScope)

        (args.getParcelable<Parcelable>("crop") as? StudioCrop)?.let {
            // A StudioCrop restored from the "crop" argument goes through the same
            // store-and-dispatch path as bounds. A missing value or one of another type is skipped
            // by the safe cast.
            applyCrop(it)
        }
    }

    // Skips the default crop state
    private fun Flow<CropState>.filteredByDefaultState(): Flow<CropState> {
        return FilteredCropStateFlow(this)
    }

    override fun ViewHolderBase.onUnbind() {
        // cancelChildren stops the flow collection but keeps the MainScope's job active, so the
        // next onBind can launch into the same scope again. Calling cancel on the scope would
        // leave it unusable.
        coroutineScope.coroutineContext.cancelChildren()
        gifCropStateController.reset()
        studioCropContentPresenter.release()
        rootLayout = null
        cancelButton = null
        doneButton = null
        cropView = null
    }

    private fun bindClicks() {
        // Clicks are subscribed only when the button was found in onBind; a missing view leaves it
        // unbound.
        cancelButton?.let { it.clicks() }
            ?.subscribe(::onCancelClicked)
            ?.addDisposable()

        doneButton?.let { it.clicks() }
            ?.subscribe(::onDoneClicked)
            ?.addDisposable()
    }

    private fun onCancelClicked(unit: Unit) = cancelCrop()

    private fun onDoneClicked(unit: Unit) {
        // The crop rect is copied before o() is called on the view and the reverse rect after it.
        // The copies keep the stored StudioCrop separate from later changes to the view's own
        // rects.
        val cropRect = Rect(cropView?.cropRect)
        cropView?.o()
        val reverseRect = Rect(cropView?.reverseCropRect)
        val crop = StudioCrop(cropRect, reverseRect)
        // The crop is stored in the view model before the content presenter applies it. Leaving
        // crop mode afterwards reaches updateVisibility if cropModeChanges emits the change.
        studioCropViewModel.get().setCrop(crop)
        studioCropContentPresenter.applyCrop(crop)
        studioCropViewModel.get().setInCropMode(false)
    }

    /**
     * distinctUntilChanged keeps a repeated equal mode value from setting visibility again.
     */
    private fun observeVisibility() = studioCropViewModel.get().cropModeChanges
        .distinctUntilChanged()
        .subscribe(::updateVisibility)
        .addDisposable()

    private fun updateVisibility(visible: Boolean) {
        ViewUtils.setVisible(rootLayout, visible)
    }

    /**
     * Reading this property has a side effect. In crop mode it cancels the crop and leaves crop
     * mode before it reports true, so a caller's check also ends the crop session.
     */
    override val isInEditMode: Boolean get() = if (studioCropViewModel.get().isInCropMode) {
        cancelCrop()
        true
    } else {
        false
    }

    /**
     * The whole call is skipped if the view model already holds a crop, so precomputed bounds
     * never replace a crop from the user or from arguments. For example, horizontal 10..90 and
     * vertical 20..80 on an image 100 wide and 120 high give a crop rect (10, 20, 90, 80) and a
     * reverse rect (10, 20, 10, 40). The reverse rect's right and bottom are the margins trimmed
     * off, not coordinates.
     */
    override fun onBoundsChanged(boundaries: CropImageBoundaries?, originalHeight: Int, originalWidth: Int) {
        val crop = studioCropViewModel.get().crop
        if (crop != null) return

        if (boundaries != null && !isInvalidBoundaries(boundaries)) {
            AdsLogger.logPreCropping("start cropping...")

            val croppedImageRect = Rect(
                boundaries.horizontal.min,
                boundaries.vertical.min,
                boundaries.horizontal.max,
                boundaries.vertical.max
            )
            val reverseCropRect =
                Rect(
                    croppedImageRect.left,
                    croppedImageRect.top,
                    originalWidth - boundaries.horizontal.max,
                    originalHeight - boundaries.vertical.max
                )
            val studioCrop = StudioCrop(croppedImageRect, reverseCropRect)
            studioCropViewModel.get().setCrop(studioCrop)
            // For a GifCropFragment the crop is not applied here; only crop mode is switched on.
            // Every other content presenter receives the crop directly.
            when (studioCropContentPresenter) {
                is GifCropFragment -> studioCropViewModel.get().isInCropMode = true
                else -> studioCropContentPresenter.applyCrop(studioCrop)
            }
            // The view's reverse rect is overwritten in place with the computed one. Nothing
            // happens when the view is unbound.
            cropView?.reverseCropRect?.set(reverseCropRect)
        }
    }

    private fun cancelCrop() {
        studioCropContentPresenter.cancel()
        studioCropViewModel.get().setInCropMode(false)
    }

    /**
     * The checks run in order, and the first match logs its reason. A zero or negative width or
     * height counts as invalid; for example, horizontal min 50 with max 50 fails the first check.
     */
    private fun isInvalidBoundaries(boundaries: CropImageBoundaries) = when {
        boundaries.horizontal.max <= boundaries.horizontal.min -> {
            AdsLogger.logPreCropping("horizontal max <= min")
            true
        }
        boundaries.vertical.max <= boundaries.vertical.min -> {
            AdsLogger.logPreCropping("vertical max <= min")
            true
        }
        ((boundaries.vertical.max == 0) && (boundaries.vertical.min == 0)
                && (boundaries.horizontal.max == 0) && (boundaries.horizontal.min == 0)
                ) -> {
            AdsLogger.logPreCropping("all params = 0")
            true
        }
        else -> false
    }

    /**
     * Does the same storing and dispatch as onBoundsChanged, but without its validity checks or
     * its early return on an existing crop.
     */
    private fun applyCrop(studioCrop: StudioCrop) {
        studioCropViewModel.get().setCrop(studioCrop)
        when (studioCropContentPresenter) {
            is GifCropFragment -> studioCropViewModel.get().isInCropMode = true
            else -> studioCropContentPresenter.applyCrop(studioCrop)
        }
        cropView?.reverseCropRect?.set(studioCrop.reverseCropRect)
    }

    companion object

    /**
     * The Flow members come from the wrapped flow by delegation, but collect is overridden so that
     * every collection passes through the filtering collector.
     */
    class FilteredCropStateFlow(private val flow: Flow<CropState>) : Flow<CropState> by flow {

        override suspend fun collect(collector: FlowCollector<CropState>) {
            flow.collect(FilteringCollector(collector))
        }

        private class FilteringCollector(private val downstream: FlowCollector<CropState>) :
            FlowCollector<CropState> {

            override suspend fun emit(value: CropState) {
                // Values equal to CropState.DefaultCropState are dropped. All other values are
                // forwarded unchanged and in order.
                if (value != CropState.DefaultCropState) {
                    downstream.emit(value)
                }
            }
        }
    }
}
