/*
 * Drives the editing screen for one media item: it looks up its views on attach, hides the content
 * area while crop or caption mode is active, and turns Next taps into a processing request. On
 * each tap it gathers the caption and its rendered bitmap, the crop, the trim and the mute flag
 * from the view models. It passes them with the content to the media content presenter and hands
 * the processed result on for publishing. The media content and view references are set in
 * attachInternal and cleared in detachInternal.
 */
package mobi.garlavel.studio.v2.editing.presenter.content

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.v2.editing.interactions.StudioEditingInteractions
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionDirection
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrim
import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrimViewModel
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController
import mobi.garlavel.studio.v2.main.exceptions.StudioAnalyzableException
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.model.StudioContentModifications
import mobi.garlavel.studio.v2.main.model.StudioMediaContent

class StudioContentPresenter @Inject constructor(
    private val context: Context,
    private val studioMediaContentPresenter: StudioMediaContentPresenter,
    private val studioContentStateViewModel: Lazy<StudioContentStateViewModel>,
    private val studioCropViewModel: Lazy<StudioCropViewModel>,
    private val studioCaptionViewModel: Lazy<StudioCaptionViewModel>,
    private val studioTrimViewModel: Lazy<StudioTrimViewModel>,
    private val studioEditingInteractions: StudioEditingInteractions,
    private val contentProgressDialogController: ContentProgressDialogController,
    private val studioErrorConsumer: StudioErrorConsumer,
    private val bitmapPool: BitmapPool,
    private val studioAnalyticsManager: StudioAnalyticsManager,
    private val studioRestrictionsController: StudioRestrictionsController
) : SimpleViewPresenter() {

    /**
     * View references found in attachInternal and nulled in detachInternal; the places that read
     * them with !! only work while the presenter is attached.
     */
    private var controlsLayout: ConstraintLayout? = null
    private var contentRoot: FrameLayout? = null
    private var nextButton: TextView? = null
    private var topCaption: TextView? = null
    private var bottomCaption: TextView? = null
    private var soundIcon: ImageView? = null

    /**
     * Content read from the attach arguments; while it is null, back skips tracking and
     * isMuteAvailable returns false.
     */
    private var mediaContent: StudioMediaContent? = null

    /**
     * Each accessor goes through dagger Lazy, so the view model is created on first use and the
     * same instance is returned after that.
     */
    private val captionViewModel: StudioCaptionViewModel
        get() = studioCaptionViewModel.get()

    private val contentStateViewModel: StudioContentStateViewModel
        get() = studioContentStateViewModel.get()

    private val cropViewModel: StudioCropViewModel
        get() = studioCropViewModel.get()

    private val trimViewModel: StudioTrimViewModel
        get() = studioTrimViewModel.get()

    /**
     * True only when content is present, the sound icon is not selected and the restrictions
     * controller supports mute for the content's mime type; with no content the let is skipped and
     * the result is false.
     */
    private val isMuteAvailable: Boolean
        get() = run {
            mediaContent?.mimeType?.let { mimeType ->
                !soundIcon!!.isSelected && studioRestrictionsController.isMuteSupported(mimeType)
            } ?: false
        }

    /**
     * Tracks a back tap with the content copied to carry the current caption, crop, trim and mute
     * values, then returns false in every case.
     */
    fun back(): Boolean {
        val caption = captionViewModel.currentCaption
        val crop = cropViewModel.crop
        val trim = getTrim()
        val mute = isMuteAvailable
        mediaContent?.let {
            studioAnalyticsManager.trackStudioBackTapped(
                it.copy(
                    caption = caption,
                    crop = crop,
                    trim = trim,
                    mute = mute
                ),
                "editing"
            )
        }
        return false
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        with(view) {
            controlsLayout = findViewById(R.id.clEditing)
            contentRoot = findViewById(R.id.flContentRoot)
            nextButton = findViewById(R.id.tvNext)
            topCaption = findViewById(R.id.tvTopCaption)
            bottomCaption = findViewById(R.id.tvBottomCaption)
            soundIcon = findViewById(R.id.ivSound)
        }

        // The arguments must hold a StudioMediaContent under this key; a missing or differently
        // typed value makes the cast throw during attach.
        val mediaContent =
            args["mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY"] as StudioMediaContent
        this@StudioContentPresenter.mediaContent = mediaContent

        // The dialog controller and the child presenter are attached before the bindings below,
        // which show the dialog and call onProcess on the child.
        contentProgressDialogController.attach()
        studioMediaContentPresenter.attach(view, args)

        applyControlsPadding(mediaContent.mimeType)
        bindContentVisibility()
        bindNextButton(mediaContent)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // The content is cleared before the child presenter and dialog are detached; the view
        // references are cleared last.
        mediaContent = null

        studioMediaContentPresenter.detach()
        contentProgressDialogController.detach()

        controlsLayout = null
        contentRoot = null
        nextButton = null
        topCaption = null
        bottomCaption = null
        soundIcon = null
    }

    fun pause() {
        studioMediaContentPresenter.onPause()
    }

    fun resume() {
        studioMediaContentPresenter.onResume()
    }

    private fun applyControlsPadding(mimeType: String) {
        // Content whose mime type supports trimming gets the taller video controls height; any
        // other type gets the plain controls height.
        val paddingHeight = if (studioRestrictionsController.isTrimSupported(mimeType)) {
            context.resources.getDimensionPixelSize(R.dimen.studio_welnovia_video_controls_height)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.studio_welnovia_controls_height)
        }

        // Adds the chosen height to the layout's current bottom padding rather than replacing it;
        // the other sides are kept as they are.
        controlsLayout!!.setPadding(
            controlsLayout!!.paddingLeft,
            controlsLayout!!.paddingTop,
            controlsLayout!!.paddingRight,
            controlsLayout!!.paddingBottom + paddingHeight
        )
    }

    private fun bindContentVisibility() {
        val cropModeChanges = cropViewModel.cropModeChanges
        val captionModeChanges = captionViewModel.captionModeChanges

        // combineLatest emits only after both crop and caption streams have emitted once, and then
        // gives true while either mode is on.
        val studioModeObservable = Observable.combineLatest(
            cropModeChanges,
            captionModeChanges
        ) { isCropMode: Boolean, isCaptionMode: Boolean -> isCropMode || isCaptionMode }

        // Status values of false are dropped, and each true status restarts the mode subscription
        // through switchMap; the content root is shown only when neither mode is active.
        val disposable = contentStateViewModel
            .statusChanges
            .filter { contentPrepared: Boolean -> contentPrepared }
            .switchMap { studioModeObservable }
            .subscribe { studioModeVisible: Boolean ->
                ViewUtils.setViewVisibility(contentRoot, !studioModeVisible)
            }

        addDisposable(disposable)
    }

    private fun bindNextButton(content: StudioMediaContent) {
        val disposable = nextButton!!.clicks()
            .doOnNext {
                contentProgressDialogController.show()
            }
            .switchMap {
                val caption = captionViewModel.currentCaption
                val captionBitmap = getCaptionBitmap(caption)
                val crop = cropViewModel.crop
                val trim = getTrim()
                val mute = isMuteAvailable
                val modifications = StudioContentModifications(
                    caption,
                    captionBitmap,
                    crop,
                    trim,
                    mute
                )
                studioMediaContentPresenter.onProcess(content, modifications)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                contentProgressDialogController.hide(true)
            }
            .doOnError {
                contentProgressDialogController.hide()
                val flow = StudioAnalyticsManager.mapTypeForAnalytics(content.mimeType)
                val exception =
                    StudioAnalyzableException(it, flow, "editing")
                studioErrorConsumer.accept(exception)
            }
            .retry()
            .subscribe { modifiedContent: StudioMediaContent ->
                studioAnalyticsManager.trackStudioNextTapped(
                    modifiedContent,
                    "editing"
                )
                studioEditingInteractions.proceedContentForPublish(modifiedContent)
            }

        addDisposable(disposable)
    }

    /**
     * TOP maps to the top caption view and BOTTOM to the bottom one; any other direction has no
     * view and yields null.
     */
    private val StudioCaptionDirection.relatedView: TextView?
        get() = when (this) {
            StudioCaptionDirection.TOP -> topCaption
            StudioCaptionDirection.BOTTOM -> bottomCaption
            else -> null
        }

    private fun getCaptionBitmap(caption: StudioCaption?): Bitmap? {
        // A null caption or a caption with null or empty text gives no bitmap; for example, text
        // "Hi" with direction BOTTOM draws bottomCaption.
        if (caption?.text.isNullOrEmpty()) return null

        val captionView = caption?.direction?.relatedView
        return drawViewToBitmap(captionView)
    }

    private fun drawViewToBitmap(view: View?): Bitmap? {
        if (view == null) return null
        // The bitmap is taken from the pool at the view's current width and height, so the view
        // should already be laid out when this runs.
        val bitmap: Bitmap = bitmapPool[view.width, view.height]
        view.draw(Canvas(bitmap))
        return bitmap
    }

    private fun getTrim(): StudioTrim? {
        val start = trimViewModel.start.timeMillis
        val end = trimViewModel.end.timeMillis
        // Both ends at -1 mean no trim and give null; if only one end is -1, for example start 0
        // and end -1, StudioTrim(0, -1) is returned.
        return if (start == -1L && end == -1L) {
            null
        } else {
            StudioTrim(start, end)
        }
    }
}
