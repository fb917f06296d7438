/*
 * Drives a sliding bottom sheet. attach inflates the content layout named in the arguments into a
 * stub, routes the holder's collapsed event to dismissCallback, and posts an expand request.
 * Because viewHolder is lateinit, attach must run before collapse or detach. detach cancels a
 * pending expand and unbinds the holder. Any collapse, whether from the user or from collapse(),
 * ends in dismissCallback.
 */
package mobi.garlavel.fragment.bottomsheet

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewStub
import androidx.annotation.LayoutRes
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class BaseBottomSheetPresenter @Inject constructor() : Presenter {

    companion object {
        private const val KEY_LAYOUT_ID = "mobi.garlavel.fragment.bottomsheet.BaseBottomSheetPresenter.LAYOUT_ID"
        /**
         * Stores the layout resource in the given bundle, or a new one by default, for attach to
         * read, and returns that same bundle.
         */
        fun fillArgs(args: Bundle = Bundle(), @LayoutRes contentLayoutRes: Int): Bundle {
            args.putInt(KEY_LAYOUT_ID, contentLayoutRes)
            return args
        }
    }

    private lateinit var viewHolder: BaseBottomSheetViewHolder
    /**
     * Handler() binds to the looper of the creating thread, so the posted expand runs there after
     * attach returns.
     */
    private val handler = Handler()
    private var contentStub: ViewStub? = null
    private val expandRunnable = Runnable { expandPanel(this) }

    var dismissCallback: (() -> Unit)? = null


    override fun attach(view: View, args: Bundle) {
        contentStub = view.findViewById(R.id.baseBottomSheetContent)
        val viewHolder = BaseBottomSheetViewHolder(view)
        // getInt yields 0 when no layout was stored, and inflateContent then skips inflation.
        inflateContent(viewHolder, args.getInt(KEY_LAYOUT_ID))
        viewHolder.slidingCollapsed = { dismissCallback?.invoke() }
        handler.post(expandRunnable)
        // Assigned after the post, but the posted expand runs only on a later looper turn, by
        // which time this field is set.
        this.viewHolder = viewHolder
    }

    private fun inflateContent(viewHolder: BaseBottomSheetViewHolder, @LayoutRes layoutRes: Int) {
        if (layoutRes == 0) return
        contentStub?.let {
            it.layoutResource = layoutRes
            it.inflate()
        }
    }

    fun collapse() {
        viewHolder.slidingLayout!!.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }

    override fun detach() {
        // Drops an expand that is still pending so it cannot touch the holder after unbind.
        handler.removeCallbacks(expandRunnable)
        viewHolder.unbind()
    }

    private fun expandPanel(presenter: BaseBottomSheetPresenter) {
        presenter.viewHolder.slidingLayout!!.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
    }
}
