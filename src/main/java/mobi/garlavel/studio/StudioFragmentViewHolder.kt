/*
 * Turns taps on the studio screen into streams. Each of seven category tiles emits a fixed
 * category string, and the close button or the root layout emits Unit. The presenter stores the
 * string and uses it to pick a destination, so every string here must match a branch of its
 * navigation switch. Views are reached through Kotlin synthetic accessors, so these streams can be
 * built only after the studio layout has been inflated into view.
 */
package mobi.garlavel.studio

import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.Unit
import kotlinx.android.synthetic.main.studio.*
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class StudioFragmentViewHolder(override val view: View) : NewBaseControllerViewHolder(view) {

    /**
     * mergeArray interleaves all seven click streams, so emissions follow the order of the taps.
     */
    fun categoryChoice(): Observable<String> = Observable.mergeArray(
        studio_gif_caption_layout.clicks().map(GifCaptionMapper.instance),
        studio_caption_layout.clicks().map(CaptionMapper.instance),
        studio_rage_comics_layout.clicks().map(ComicsMapper.instance),
        studio_meme_layout.clicks().map(MemeMapper.instance),
        studio_zallario_gif_layout.clicks().map(GifMapper.instance),
        studio_zallario_image_layout.clicks().map(ImageMapper.instance),
        studio_zallario_video_layout.clicks().map(VideoMapper.instance)
    )

    /**
     * A tap on either the close button or the root layout ends up as a back press in the
     * presenter.
     */
    fun closeClicks(): Observable<Unit> = Observable.merge(closeStudioButton.clicks(), studioLayout.clicks())

    /**
     * Each mapper ignores the click's Unit and returns one constant; the shared instance avoids
     * creating a new object for each stream.
     */
    private class GifCaptionMapper<T, R>: Function<Unit, String> {
        override fun apply(it: Unit): String = "gif_caption"

        companion object {
            val instance = GifCaptionMapper<Any, Any>()
        }
    }

    private class CaptionMapper<T, R>: Function<Unit, String> {
        override fun apply(it: Unit): String = "caption"

        companion object {
            val instance = CaptionMapper<Any, Any>()
        }
    }

    private class ComicsMapper<T, R>: Function<Unit, String> {
        override fun apply(it: Unit): String = "comics"

        companion object {
            val instance = ComicsMapper<Any, Any>()
        }
    }

    private class MemeMapper<T, R>: Function<Unit, String> {
        override fun apply(it: Unit): String = "mem"

        companion object {
            val instance = MemeMapper<Any, Any>()
        }
    }

    private class GifMapper<T, R>: Function<Unit, String> {
        override fun apply(it: Unit): String = "gif"

        companion object {
            val instance = GifMapper<Any, Any>()
        }
    }

    private class ImageMapper<T, R>: Function<Unit, String> {
        override fun apply(it: Unit): String = "pic"

        companion object {
            val instance = ImageMapper<Any, Any>()
        }
    }

    private class VideoMapper<T, R>: Function<Unit, String> {
        override fun apply(it: Unit): String = "video"

        companion object {
            val instance = VideoMapper<Any, Any>()
        }
    }
}
