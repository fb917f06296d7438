/*
 * Drives an auth home screen built on a ViewPager: attach wires a navigator and a fragment adapter
 * to the pager and registers a keyboard listener, and detach undoes each of these. The page
 * indicator is hidden while the keyboard is visible. attach must run before detach, because detach
 * reads the lateinit view holder.
 */
package mobi.garlavel.social.auth.home.ab

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.ViewController
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.social.auth.home.AuthNavigator

class NewAuthHomeViewController @Inject constructor(
    private val keyboardController: KeyboardController,
    private val fragment: Fragment
) : ViewController {

    /**
     * The adapter is lazy, so it is built on the first attach and reused across later attach and
     * detach cycles.
     */
    private val adapter by lazy { AuthAdapter(fragment) }

    private lateinit var viewHolder: ViewHolder
    private lateinit var authNavigator: AuthNavigator

    private var subscription: Disposable? = null

    override fun attach(view: View) {
        val holder = ViewHolder(view)
        authNavigator = AuthNavigatorImpl(holder.viewPager, false)

        adapter.attachNavigator(authNavigator)
        holder.viewPager.adapter = adapter

        // Opens on page 0 with no scroll animation.
        holder.viewPager.setCurrentItem(0, false)

        viewHolder = holder

        // The listener reads viewHolder, so it is registered only after viewHolder is set, and
        // detach removes it first for the same reason.
        keyboardController.addListener(keyboardListener)
    }

    override fun detach() {
        keyboardController.removeListener(keyboardListener)

        subscription.safeDispose()

        adapter.detachNavigator()

        // Every fragment held by the adapter must implement IAuthNavigatorContainer, or the cast
        // throws.
        adapter.fragments.forEach { fragment ->
            (fragment as IAuthNavigatorContainer).setAuthNavigator(null)
        }

        viewHolder.unbind()

        subscription = null
    }

    @Suppress("MemberVisibilityCanBePrivate")
    class ViewHolder(view: View) : BaseControllerViewHolder(view) {
        @BindView(R.id.viewPager) lateinit var viewPager: ViewPager
        @BindView(R.id.pageIndicator) lateinit var pageIndicator: View
    }

    private val keyboardListener = object : KeyboardController.IKeyboardListener {
        override fun onKeyboardChanged(isVisible: Boolean, isFullscreen: Boolean, width: Int, height: Int) {
            ViewUtils.setViewVisibility(viewHolder.pageIndicator, !isVisible)
        }
    }

}
