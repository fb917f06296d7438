/*
 * Shows a GIF picked for editing and hands it on for publishing. On attach, the presenter reads
 * the media content from the arguments and listens to the source view model for GifSource values
 * to show in the image view. If no source is stored yet, it decodes the file on an IO thread and
 * stores the result as the current source. Crop mode hides and clears the image, pause and resume
 * stop and start the drawable, and the Next button runs publish preparation behind a progress
 * dialog. createViewHolder inflates the GIF layout into the content stub, and every later lookup
 * of ivGifContent or tvNext depends on that layout.
 */
package mobi.garlavel.studio.v2.editing.presenter

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import co.`milavia`.bricks.extras.utils.UriUtils
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.v2.editing.interactions.StudioEditingInteractions
import mobi.garlavel.studio.v2.editing.viewmodel.GifSource
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel
import mobi.garlavel.studio.v2.main.exceptions.StudioAnalyzableException
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.video.GifDrawable

class StudioGifContentPresenter @Inject constructor(
    private val context: Context,
    private val studioSourceViewModel: Lazy<StudioSourceViewModel>,
    private val studioCropViewModel: Lazy<StudioCropViewModel>,
    private val studioEditingInteractions: StudioEditingInteractions,
    private val studioErrorConsumer: StudioErrorConsumer,
    private val contentProgressDialogController: ContentProgressDialogController,
) : SimpleViewPresenter(), IStudioMediaContentPresenter {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // If the key is missing or holds another type, this cast throws and attach stops.
        val content = args.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY") as StudioMediaContent

        loadSource(content.uri)
        observeCropMode()
        bindNextButton(content)
        contentProgressDialogController.attach()
    }

    /**
     * The safe cast makes this a no-op when the view holds no GifDrawable, for example after crop
     * mode has cleared it.
     */
    override fun pause() {
        viewHolder.containerView.findViewById<ImageView>(R.id.ivGifContent)
            .let {
                (it.drawable as? GifDrawable)?.stop()
            }
    }

    override fun resume() {
        viewHolder.containerView.findViewById<ImageView>(R.id.ivGifContent)
            .let {
                (it.drawable as? GifDrawable)?.start()
            }
    }

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        val constraints = ConstraintSet()
        constraints.clone(view.findViewById<ConstraintLayout>(R.id.clEditingRoot))
        // Lets the content stub take its content's height while still being bounded by its
        // constraints; the changed set is applied before the stub is inflated.
        constraints.constrainDefaultHeight(R.id.vsContent, ConstraintSet.MATCH_CONSTRAINT_WRAP)
        constraints.applyTo(view.findViewById(R.id.clEditingRoot))

        view.findViewById<ViewStub>(R.id.vsContent).apply {
            layoutResource = R.layout.studio_gif_editing
            inflate()
        }
        return super.createViewHolder(view)
    }

    private fun bindNextButton(content: StudioMediaContent) {
        viewHolder.containerView.findViewById<TextView>(R.id.tvNext)
            .run {
                // switchMap drops a preparation still running when Next is tapped again, so only
                // the latest tap reaches the subscriber.
                clicks()
                    .doOnNext {
                        contentProgressDialogController.show()
                    }
                    .switchMap {
                        studioEditingInteractions.prepareGifForPublish(content.uri, studioCropViewModel.get().reverseCropRect)
                            .subscribeOn(Schedulers.io())
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        contentProgressDialogController.hide()
                    }
                    .doOnError {
                        contentProgressDialogController.hide()
                        val analyticsMediaType = StudioAnalyticsManager.mapTypeForAnalytics(content.mimeType)
                        studioErrorConsumer.accept(StudioAnalyzableException(it, analyticsMediaType, "editing"))
                    }
                    .retry()
                    .subscribe {
                        // The prepared URI replaces the original one, and the flag is true only
                        // when a crop rectangle is set.
                        studioEditingInteractions.proceedContentForPublish(
                            content.copy(uri = it),
                            studioCropViewModel.get().reverseCropRect != null,
                            false)
                    }
                    .disposeOnDetach()
            }
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        contentProgressDialogController.detach()
    }

    private fun loadSource(uri: Uri) {
        // This subscribes before the decode below sets a source, so a freshly decoded GifSource
        // reaches this handler; other source types are filtered out.
        studioSourceViewModel.get().currentSourceChanges
            .filter { it is GifSource }
            .map { it as GifSource }
            .subscribe(
                {
                    val drawable = it.drawable
                    viewHolder.containerView.findViewById<ImageView>(R.id.ivGifContent).setImageDrawable(drawable)
                    drawable.start()
                    drawable.deleteFileOnDestroy = false
                },
                {
                    // On a stream error, the image view is emptied instead of keeping a stale
                    // frame.
                    viewHolder.containerView.findViewById<ImageView>(R.id.ivGifContent).setImageDrawable(null)
                }
            )
            .disposeOnDetach()

        // Decoding happens only when no source is stored yet; an existing source is left
        // unchanged.
        if (studioSourceViewModel.get().currentSource != null) return

        // The crop rectangle is passed in when the drawable is built. If decoding fails, the
        // stored source is reset to null.
        getFile(uri)
            .map { GifDrawable(it, studioCropViewModel.get().reverseCropRect) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    studioSourceViewModel.get().currentSource = GifSource(it)
                },
                {
                    studioSourceViewModel.get().currentSource = null
                }
            )
            .disposeOnDetach()
    }

    private fun observeCropMode() {
        studioCropViewModel.get().cropModeChanges
            .distinctUntilChanged()
            .subscribe {
                ViewUtils.setViewVisibility(viewHolder.containerView.findViewById<ImageView>(R.id.ivGifContent), !it)
                // Entering crop mode removes the drawable. Leaving it only makes the view visible
                // again, and the image returns only when a new GifSource is emitted.
                if (it) {
                    viewHolder.containerView.findViewById<ImageView>(R.id.ivGifContent).setImageDrawable(null)
                }
            }
            .disposeOnDetach()
    }

    private fun getFile(uri: Uri): Observable<File> {
        return Observable.fromCallable {
            // A null file info or null file becomes FileNotFoundException, which sends loadSource
            // down its error path.
            UriUtils.calculateFileInfo(context, uri)?.file ?: throw FileNotFoundException()
        }
    }
}
