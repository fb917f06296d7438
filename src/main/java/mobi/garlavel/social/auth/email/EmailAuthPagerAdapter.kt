/*
 * Supplies the two email-auth pages from the Tabs enum and decides which page is connected to the
 * host's shared streams. The host calls bindItem on each page change. The adapter then detaches
 * the page bound before by passing nulls and attaches the new page with the validity observer and
 * the start-click observable, so at most one page holds them at a time. onDestroy detaches any
 * page that is still bound.
 */
package mobi.garlavel.social.auth.email

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.`milavia`.bricks.views.pager.FragmentStatePagerAdapterLimited
import io.reactivex.Observable
import io.reactivex.Observer
import mobi.garlavel.R
import mobi.garlavel.social.auth.login.email.EmailFragmentLoginView
import mobi.garlavel.social.auth.register.email.EmailFragmentRegisterView

internal class EmailAuthPagerAdapter(fragmentManager: FragmentManager,
                                     private val dataValidityObserver: Observer<Boolean>,
                                     private val startLoginObservable: Observable<*>)
    : FragmentStatePagerAdapterLimited(fragmentManager) {

    private var currentAttachable: Attachable? = null

    /**
     * Maps a fragment back to its page by exact class. For example, an EmailFragmentLoginView
     * gives LOG_IN and index 1, and any other class throws IllegalArgumentException.
     */
    override fun getItemIndex(item: Any): Int {
        val tab = Tabs.values().firstOrNull {
            it.fragmentClass == item::class.java
        } ?: throw IllegalArgumentException("Unknown fragment: $item")
        return tab.index()
    }

    fun bindItem(newPosition: Int) {
        // getOrNull gives null for a position with no stored fragment, and that detaches the
        // current page. A stored fragment that is not Attachable makes the cast throw.
        val item = fragments.getOrNull(newPosition) as Attachable?
        switchAttachable(item)
    }

    private fun switchAttachable(value: Attachable?) {
        // Binding the page that is already bound does nothing, so that page is not detached and
        // then reattached.
        if (currentAttachable != value) {
            // detach old
            currentAttachable?.setupAttachment(null, null)
            currentAttachable = value
            // attach new
            value?.setupAttachment(dataValidityObserver, startLoginObservable)
        }
    }

    override fun getCount(): Int {
        return Tabs.values().size
    }

    override fun getItem(position: Int): Fragment {
        return Tabs.values()[position].createFragment()
    }

    fun onDestroy() {
        switchAttachable(null)
    }

    enum class Tabs(internal val fragmentClass: Class<out Fragment>, @StringRes val tabTitle: Int) {

        SIGN_UP(EmailFragmentRegisterView::class.java, R.string.user_registration_title) {
            override fun createFragment(): Fragment = EmailFragmentRegisterView()
        },
        LOG_IN(EmailFragmentLoginView::class.java, R.string.sign_in_log_in_tab_title) {
            override fun createFragment(): Fragment = EmailFragmentLoginView()
        };

        abstract fun createFragment(): Fragment

        fun index(): Int {
            return ordinal
        }
    }

    interface Attachable {
        fun setupAttachment(dataValidityObserver: Observer<Boolean>?, startObservable: Observable<*>?)
    }
}
