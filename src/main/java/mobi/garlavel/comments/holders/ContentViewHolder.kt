/*
 * Defers inflation of a ViewStub until one of its child views is first read. Every getter runs
 * inflateContent, which inflates once, caches the views and sets init. Click handlers given before
 * that point are stored and attached during inflation, so they must be registered before the first
 * getter read to take effect.
 */
package mobi.garlavel.comments.holders

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import co.`milavia`.bricks.extras.utils.ViewUtils
import mobi.garlavel.R
import mobi.garlavel.view.progress.DelayedProgressBar

class ContentViewHolder(private val contentViewStub: ViewStub) {
    var contentLayout: View? = null
        get() {
            inflateContent()
            return field
        }
        private set
    var contentView: ImageView? = null
        get() {
            inflateContent()
            return field
        }
        private set
    var playView: ImageView? = null
        get() {
            inflateContent()
            return field
        }
        private set
    var progressBarView: DelayedProgressBar? = null
        get() {
            inflateContent()
            return field
        }
        private set
    var reloadIconBackgroundView: View? = null
        get() {
            inflateContent()
            return field
        }
        private set
    var reloadIconImageView: View? = null
        get() {
            inflateContent()
            return field
        }
        private set

    /**
     * Once true, inflateContent returns at once; ViewStub.inflate may run only once, because the
     * stub removes itself from its parent.
     */
    var init = false

    private var onClickListener: View.OnClickListener? = null
    private var onReloadContentClickListener: View.OnClickListener? = null
    private var onLongClickListener: View.OnLongClickListener? = null

    private fun inflateContent() {
        if (init) {
            return
        }
        contentViewStub.inflate().let {
            contentView = it.findViewById(R.id.meme)
            playView = it.findViewById(R.id.play)
            progressBarView = it.findViewById(R.id.progressBar)
            reloadIconImageView = it.findViewById(R.id.reloadAttachmentContent)
            reloadIconBackgroundView = it.findViewById(R.id.reloadAttachmentContentBackground)
            contentLayout = it
        }
        // Set before the listener block because the contentLayout!! and reload icon reads below go
        // through the getters, which call back into inflateContent; with init still false they
        // would inflate again.
        init = true
        // set listeners if we have them
        onClickListener?.let { contentLayout!!.setOnClickListener(it) }
        onLongClickListener?.let { contentLayout!!.setOnLongClickListener(it) }
        // The same reload handler goes on both the icon and its background, so a tap on either one
        // triggers it.
        onReloadContentClickListener?.let {
            reloadIconImageView!!.setOnClickListener(it)
            reloadIconBackgroundView!!.setOnClickListener(it)
        }
    }

    fun hideContent() {
        // Checks init instead of reading contentLayout, because that getter would inflate the stub
        // just to hide it.
        if (!init) {
            return
        }
        ViewUtils.setViewVisibility(contentLayout, false)
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        this.onClickListener = listener
    }

    fun setOnLongClickListener(listener: View.OnLongClickListener) {
        this.onLongClickListener = listener
    }

    fun setOnReloadContentClickListener(listener: View.OnClickListener) {
        this.onReloadContentClickListener = listener
    }
}
