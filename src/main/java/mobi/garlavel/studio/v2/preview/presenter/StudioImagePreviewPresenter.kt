/*
 * Shows a still image as a studio preview. createViewHolder inflates the image layout into the
 * preview stub. attachInternal then finds the views, loads the content's URI and routes taps on
 * the background or the image to the back interaction. The bitmap is fetched on an IO thread and
 * wrapped in a SlicedDrawable on the main thread, and failures go to errorConsumer.
 */
package mobi.garlavel.studio.v2.preview.presenter

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import co.`milavia`.bricks.art.drawable.SlicedDrawable
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.util.rx.media.fetchImageSlicedBitmapFromStorage

class StudioImagePreviewPresenter @Inject constructor(private val context: Context,
                                                      private val backInteractions: StudioBackInteractions,
                                                      private val errorConsumer: StudioErrorConsumer) : SimpleViewPresenter(), StudioPreviewPresenter {

    private var rootView: ConstraintLayout? = null
    private var imageView: ImageView? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        imageView = view.findViewById(R.id.ivImagePreview)
        rootView = view.findViewById(R.id.clPreviewRoot)
        (args.get(StudioPreviewPresenter.CONTENT_PREVIEW_KEY) as StudioMediaContent).also { content ->
            loadImage(content.uri)
        }
        bindBackClicks()
    }

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        (view.findViewById(R.id.vsPreview) as ViewStub).apply {
            layoutResource = R.layout.studio_image_preview
            inflate()
        }

        return super.createViewHolder(view)
    }

    /**
     * bindBackClicks and loadImage dereference these with !!, so they depend on running while
     * attached.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        this@StudioImagePreviewPresenter.imageView = null
        this@StudioImagePreviewPresenter.rootView = null
    }

    // A static image has no playback to pause or resume.
    override fun onPause() {
    }

    override fun onResume() {
    }

    /**
     * Each tap on the root or the image calls back(), so repeated taps call it repeatedly.
     */
    private fun bindBackClicks() {
        Observable.merge(rootView!!.clicks(), imageView!!.clicks())
                .subscribe { backInteractions.back() }
                .autoDispose()
    }

    private fun loadImage(uri: Uri) {
        fetchImageSlicedBitmapFromStorage(context, uri)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { errorConsumer.accept(it) }
            .subscribe({ bitmap ->
                imageView!!.apply { setImageDrawable(SlicedDrawable(bitmap)) }
            }, { })
            .autoDispose()
    }
}
