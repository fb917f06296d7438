/*
 * Drives a media editing screen. onBind looks up its views, reads the media content from the bind
 * arguments, attaches the progress dialog and presenter, and wires the next button. Caption, crop,
 * trim and sound state live in four view models, fetched through providers on each access. A tap
 * reads that state into StudioContentModifications, the presenter applies the edits, and the
 * result is published through the composer. The view fields are force-unwrapped, so calls must
 * come after onBind and before onUnbind, which clears them.
 */
package studio.selvefen

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bitmap.pool.BitmapPool
import app.studio.editing.CaptionPosition
import app.studio.editing.CaptionViewModel
import app.studio.editing.CropViewModel
import app.studio.editing.FlagViewModel
import app.studio.editing.TrimViewModel
import app.studio.modifications.StudioContentModifications
import com.americasbestpics.R
import error.ErrorHandler
import error.ScreenError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Provider
import mobi.garlavel.studio.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.editing.viewmodel.StudioCrop
import mobi.garlavel.studio.editing.viewmodel.StudioTrim
import mobi.garlavel.studio.main.model.StudioMediaContent
import presenter.BaseCaptionView
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import studio.talmetec.StudioAnalytics
import studio.compose.StudioMediaComposer
import studio.zallario.StudioContentValidator
import app.ui.ViewUtils
import ui.view.ViewHolderBase
import com.jakewharton.rxbinding3.view.clicks

/**
 * The four view models are injected as Providers and fetched with get() through the private
 * helpers each time state is read, never cached in fields.
 */
class StudioEditingController(private val context: Context,
                              private val studioMediaContentPresenter: StudioEditingView,
                              private val studioContentStateViewModel: Provider<FlagViewModel>,
                              private val studioCropViewModel: Provider<CropViewModel>,
                              private val studioCaptionViewModel: Provider<CaptionViewModel>,
                              private val studioTrimViewModel: Provider<TrimViewModel>,
                              private val studioEditingInteractions: StudioMediaComposer,
                              private val contentProgressDialogController: ContentProgressDialogController,
                              private val studioErrorConsumer: ErrorHandler,
                              private val bitmapPool: BitmapPool,
                              private val studioAnalyticsManager: StudioAnalytics,
                              private val studioRestrictionsController: StudioContentValidator) : BaseCaptionView() {

    /**
     * These views exist only between onBind and onUnbind; the !! accesses below assume a bound
     * screen.
     */
    private var editingLayout: ConstraintLayout? = null
    private var contentRootLayout: FrameLayout? = null
    private var nextButton: TextView? = null

    private var topCaptionView: TextView? = null
    private var bottomCaptionView: TextView? = null
    private var soundButton: ImageView? = null
    /**
     * Set from the bind arguments and cleared on unbind; while it is null, isSoundAllowed is false
     * and commitEdits tracks nothing.
     */
    private var mediaContent: StudioMediaContent? = null

    private val currentCaption: StudioCaption?
        get() = getCaptionViewModel().currentCaption

    private val crop: StudioCrop?
        get() = getCropViewModel().crop

    private val trim: StudioTrim?
        get() {
            val start = getTrimViewModel().start.value
            val end = getTrimViewModel().end.value
            // Both ends at -1 means no trim. For example, start=-1 and end=-1 give null, while
            // start=0 and end=-1 still give StudioTrim(0, -1).
            return if (start == -1L && end == -1L) null else StudioTrim(start, end)
        }

    private val isSoundAllowed: Boolean
        get() {
            // This is false when there is no content or no MIME type. Otherwise it is true only if
            // the sound button is not selected and the validator reports a video type.
            return mediaContent?.let {
                val contentType = it.mimeType ?: return false
                return !soundButton!!.isSelected && studioRestrictionsController.isVideo(contentType)
            } ?: return false
        }

    private fun getCaptionViewModel() = studioCaptionViewModel.get()

    private fun getTrimViewModel() = studioTrimViewModel.get()

    private fun getContentStateViewModel() = studioContentStateViewModel.get()

    private fun getCropViewModel() = studioCropViewModel.get()

    fun pause() {
        studioMediaContentPresenter.onPause()
    }

    fun resume() {
        studioMediaContentPresenter.onResume()
    }

    /**
     * Adds the height of the editing controls to the bottom padding of [editingLayout].
     *
     * @param mimeType the content's MIME type.
     */
    private fun applyControlsPadding(mimeType: String?) {
        // A null MIME type becomes an empty string, and the validator's answer chooses between the
        // video and non-video controls height.
        val controlsPaddingHeight = if (studioRestrictionsController.isVideoFormat(mimeType.orEmpty())) {
            context.resources.getDimensionPixelSize(R.dimen.studio_welnovia_video_controls_height)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.studio_welnovia_controls_height)
        }

        val editingLayout = editingLayout!!
        // This adds to the current bottom padding rather than replacing it, so each call stacks
        // another controls height.
        editingLayout.setPadding(
                editingLayout.paddingLeft,
                editingLayout.paddingTop,
                editingLayout.paddingRight,
                editingLayout.paddingBottom + controlsPaddingHeight)
    }

    private fun subscribeEditState() {
        // combineLatest emits only once both mode streams have emitted, and then reports true
        // while either crop or caption mode is on.
        val editModeChanges: Observable<Boolean> = Observable.combineLatest(
                getCropViewModel().cropModeChanges, getCaptionViewModel().captionModeChanges) { isCropEnabled, isCaptionEnabled -> isCropEnabled || isCaptionEnabled }
        // false states are dropped. Each true state switches to a fresh subscription to the
        // edit-mode stream and cancels the previous one.
        val contentViewVisibilityChanges = getContentStateViewModel().state
                .filter { it }
                .switchMap { editModeChanges }
        addDisposable(contentViewVisibilityChanges.subscribe {
            // The content root is hidden while an edit mode is active and shown again when both
            // are off.
            ViewUtils.setViewVisible(contentRootLayout, !it)
        })
    }

    override fun ViewHolderBase.onBind(args: Bundle) {
        editingLayout = view.findViewById(editingLayoutContainer)
        contentRootLayout = view.findViewById(contentRootC)
        nextButton = view.findViewById(nextText)
        topCaptionView = view.findViewById(tvTopCaption)
        bottomCaptionView = view.findViewById(tvBottomCaption)
        soundButton = view.findViewById(BUTTON_SOUND_VIEW_ID)
        // The cast is to a non-null type, so the bind arguments must contain this key.
        mediaContent = args.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY") as StudioMediaContent
        // The dialog and presenter are attached before padding and subscriptions, which rely on
        // the bound views and arguments.
        contentProgressDialogController.attach()
        studioMediaContentPresenter.attach(view, args)
        applyControlsPadding(mediaContent!!.mimeType)
        subscribeEditState()
        // The progress dialog shows on each tap. switchMap then reads the edit state at that
        // moment, so a new tap cancels any applyEdits still running.
        mediaContent?.also { mediaContent ->
            addDisposable(nextButton!!.clicks()
                    .doOnNext { contentProgressDialogController.show() }
                    .switchMap {
                        val caption = currentCaption
                        // The caption is rendered to a bitmap from the live caption view, so this
                        // must run while the views are bound.
                        val captionBitmap = captureCaptionBitmap(caption)
                        val crop = crop
                        val trim = trim
                        val effectiveSoundAllowed = isSoundAllowed
                        val contentModifications = StudioContentModifications(caption, captionBitmap, crop, trim, effectiveSoundAllowed)
                        return@switchMap studioMediaContentPresenter.applyEdits(mediaContent, contentModifications)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        contentProgressDialogController.hide(true)
                    }.doOnError {
                        contentProgressDialogController.hide()
                        val mimeType = StudioAnalytics.MimeTypeFormatter.format(mediaContent.mimeType)
                        val screenError = ScreenError(it!!, mimeType, "editing")
                        studioErrorConsumer.accept(screenError)
                    }.retry().subscribe {
                        // Each successful result is tracked as a next tap and then handed to the
                        // composer.
                        studioAnalyticsManager.trackNextTapped(it!!, "editing")
                        studioEditingInteractions.publishResult(it)
                    })
        }
    }

    private fun captureCaptionBitmap(caption: StudioCaption?): Bitmap? {
        // There is no bitmap when the caption is null or its text is empty.
        return if (caption?.text.isNullOrEmpty()) {
            null
        } else {
            // The caption position selects the view to capture; a position other than TOP or
            // BOTTOM captures nothing.
            val captionView = when (caption?.position) {
                CaptionPosition.TOP -> topCaptionView
                CaptionPosition.BOTTOM -> bottomCaptionView
                else -> null
            }
            captureViewBitmap(captionView)
        }
    }

    private fun captureViewBitmap(view: View?): Bitmap? {
        return view?.let {
            // The pooled bitmap takes the view's current laid-out width and height, and the view
            // is then drawn onto a canvas over it.
            val bitmap = bitmapPool.getWithDefaultConfig(view.width, view.height)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            bitmap
        }
    }

    /**
     * Dropping every view and content reference here means the view-backed getters and the !!
     * accesses need a new onBind first.
     */
    override fun ViewHolderBase.onUnbind() {
        mediaContent = null
        studioMediaContentPresenter.detach()
        contentProgressDialogController.detach()
        editingLayout = null
        contentRootLayout = null
        nextButton = null
        topCaptionView = null
        bottomCaptionView = null
        soundButton = null
    }

    /**
     * This builds a copy of the content with the current edits only to track the back tap, and it
     * always returns false.
     */
    fun commitEdits(): Boolean {
        val caption = currentCaption
        val crop = crop
        val trim = trim
        val isSoundAllowed = isSoundAllowed
        // The copy is null when no content is bound, and tracking is then skipped.
        val studioContent: StudioMediaContent? = mediaContent?.copy(mute = isSoundAllowed, caption = caption, crop = crop, trim = trim)
        studioContent?.also { studioAnalyticsManager.trackStudioBackTapped(it, "editing") }
        return false
    }

}

/**
 * These constants name the layout ids that onBind passes to findViewById.
 */
const val nextText = R.id.tvNext
const val contentRootC = R.id.flContentRoot
const val editingLayoutContainer = R.id.clEditing
const val tvTopCaption = R.id.tvTopCaption
const val tvBottomCaption = R.id.tvBottomCaption
const val BUTTON_SOUND_VIEW_ID = R.id.ivSound
