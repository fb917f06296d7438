/*
 * Delays inflating an attachment ViewStub until one of its views is first requested. Every view
 * getter calls inflateIfNeeded, which inflates the stub once, caches the child views and attaches
 * any listeners stored earlier. The setters only store listeners. isInflated and hide never
 * trigger inflation, so hiding a holder whose views were never requested does nothing.
 */
package app.comments.ui

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import com.americasbestpics.R
import mobi.garlavel.view.progress.DelayedProgressBar

class LazyContentHolder(
    private val contentViewStub: ViewStub
) {
    private var rootView: View? = null
    private var memeImage: ImageView? = null
    private var playImage: ImageView? = null
    private var progressBar: DelayedProgressBar? = null
    private var reloadBackground: View? = null
    private var reloadContent: View? = null
    /**
     * Guards the single inflate call, since a ViewStub can be inflated only once.
     */
    private var inflated = false

    private var clickListener: View.OnClickListener? = null
    private var retryListener: View.OnClickListener? = null
    private var longClickListener: View.OnLongClickListener? = null

    private fun inflateIfNeeded() {
        if (inflated) {
            return
        }

        val inflatedRoot = contentViewStub.inflate()
        memeImage = inflatedRoot.findViewById<ImageView>(R.id.meme)
        playImage = inflatedRoot.findViewById<ImageView>(R.id.play)
        progressBar = inflatedRoot.findViewById<DelayedProgressBar>(com.smaato.sdk.R.id.progressBar)
        reloadContent = inflatedRoot.findViewById<View>(R.id.reloadAttachmentContent)
        reloadBackground = inflatedRoot.findViewById<View>(R.id.reloadAttachmentContentBackground)
        rootView = inflatedRoot

        // Set before the listener block because getRootView and the reload getters call
        // inflateIfNeeded again; with the flag set, those calls return at once instead of
        // inflating a second time.
        inflated = true

        // Apply listeners that were set before the stub was inflated
        if (clickListener != null) {
            getRootView()!!.setOnClickListener(clickListener)
        }
        if (longClickListener != null) {
            getRootView()!!.setOnLongClickListener(longClickListener)
        }
        // The same retry listener goes on both reload views, so a tap on either one retries.
        if (retryListener != null) {
            getReloadContent()!!.setOnClickListener(retryListener)
            getReloadBackground()!!.setOnClickListener(retryListener)
        }
    }

    fun getRootView(): View? {
        inflateIfNeeded()
        return rootView
    }

    fun getMemeImage(): ImageView? {
        inflateIfNeeded()
        return memeImage
    }

    fun isInflated(): Boolean {
        return inflated
    }

    fun getPlayImage(): ImageView? {
        inflateIfNeeded()
        return playImage
    }

    fun getProgressBar(): DelayedProgressBar? {
        inflateIfNeeded()
        return progressBar
    }

    fun getReloadBackground(): View? {
        inflateIfNeeded()
        return reloadBackground
    }

    fun getReloadContent(): View? {
        inflateIfNeeded()
        return reloadContent
    }

    /**
     * Returns early when the stub was never inflated, so hiding never forces inflation.
     */
    fun hide() {
        if (!inflated) {
            return
        }
        getRootView()?.visibility = View.GONE
    }

    /**
     * Stored listeners are applied only during inflation; a listener set after the first getter
     * call is kept but not attached to any view.
     */
    fun setClickListener(listener: View.OnClickListener) {
        clickListener = listener
    }

    fun setLongClickListener(listener: View.OnLongClickListener) {
        longClickListener = listener
    }

    fun setRetryListener(listener: View.OnClickListener) {
        retryListener = listener
    }
}
