/*
 * Plays an animated GIF as a studio preview. createViewHolder inflates the GIF layout into the
 * preview stub before the base holder is built, so attachInternal can find the views, load the
 * content's URI and wire back clicks. The GIF file is opened on an IO thread and applied on the
 * main thread. onPause and onResume stop and restart the running drawable.
 */
package mobi.garlavel.studio.v2.preview.presenter

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import co.`milavia`.bricks.extras.utils.UriUtils
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.video.GifDrawable

class StudioGifPreviewPresenter @Inject constructor(private val context: Context,
                                                    private val backInteractions: StudioBackInteractions,
                                                    private val errorConsumer: StudioErrorConsumer) : SimpleViewPresenter(), StudioPreviewPresenter {

    private var rootView: ConstraintLayout? = null
    private var gifView: ImageView? = null
    private var gifContainer: ConstraintLayout? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        gifView = view.findViewById(R.id.ivGifPreview)
        gifContainer = view.findViewById(R.id.clGifPreview)
        rootView = view.findViewById(R.id.clPreviewRoot)
        (args.get(StudioPreviewPresenter.CONTENT_PREVIEW_KEY) as StudioMediaContent).also { content ->
            loadGif(content.uri)
        }
        bindBackClicks()
    }

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        (view.findViewById(R.id.vsPreview) as ViewStub).apply {
            layoutResource = R.layout.studio_gif_preview
            inflate()
        }

        return super.createViewHolder(view)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        this@StudioGifPreviewPresenter.gifView = null
        this@StudioGifPreviewPresenter.gifContainer = null
        this@StudioGifPreviewPresenter.rootView = null
    }

    /**
     * Only valid while attached; if the GIF has not loaded yet, the drawable is not a GifDrawable
     * and the call does nothing.
     */
    override fun onPause() {
        (gifView!!.drawable as? GifDrawable)?.stop()
    }

    override fun onResume() {
        (gifView!!.drawable as? GifDrawable)?.start()
    }

    private fun bindBackClicks() {
        // A tap on either the background or the GIF itself triggers the back interaction.
        Observable.merge(rootView!!.clicks(), gifView!!.clicks())
                .subscribe { backInteractions.back() }
                .autoDispose()
    }

    private fun loadGif(uri: Uri) {
        // Errors go to errorConsumer through doOnError; the empty error callback only keeps RxJava
        // from treating them as unhandled.
        createGifObservable(uri)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { errorConsumer.accept(it) }
            .subscribe({ gifDrawable ->
                gifView!!.apply {
                    setImageDrawable(gifDrawable)
                    with(this.layoutParams as ConstraintLayout.LayoutParams) {
                        // A 480x270 GIF yields "480:270", so the view keeps a 16:9 shape.
                        dimensionRatio = "${gifDrawable.intrinsicWidth}:${gifDrawable.intrinsicHeight}"
                        this@apply.layoutParams = this
                    }
                }
                gifDrawable.start()
                gifDrawable.setDeleteFileOnDestroy(false)
                // The container is made visible only after a drawable is in place and playing.
                ViewUtils.setViewVisibility(gifContainer, true)
            }, { })
            .autoDispose()
    }

    private fun createGifObservable(uri: Uri): Observable<GifDrawable> = Observable.fromCallable {
        // If the URI cannot be resolved to a file, FileNotFoundException is thrown and surfaces
        // through the error path in loadGif.
        val fileInfo = UriUtils.calculateFileInfo(context, uri)
        fileInfo?.file?.let {
            return@fromCallable GifDrawable(it)
        }

        throw FileNotFoundException()
    }
}
