/*
 * Hosts the email sign-up and log-in pages in a tabbed pager that share one action button. View
 * setup passes a shared click stream and a validity flag to the pager adapter, which hands them to
 * the current page, and the button's enabled state follows that flag. The pager opens on log-in
 * for users who have authorized before and on sign-up otherwise. On view destruction the adapter
 * detaches its page before all subscriptions are disposed and the views are unbound.
 */
package mobi.garlavel.social.auth.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import co.`milavia`.bricks.extras.fragment.BaseFragment
import co.`milavia`.bricks.utils.safeDispose
import com.americasbestpics.R
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.util.rx.widget.observeClick
import mobi.garlavel.util.rx.widget.observeCurrentPosition
import mobi.garlavel.view.FragmentTabWidget
import mobi.garlavel.view.TextTabItem

internal class EmailAuthFragment : BaseFragment() {

    @BindView(R.id.action_view)
    internal lateinit var actionView: TextView

    @BindView(mobi.garlavel.R.id.viewPager)
    internal lateinit var viewPager: ViewPager

    @BindView(mobi.garlavel.R.id.tabLayout)
    internal lateinit var tabLayout: FragmentTabWidget

    private lateinit var unbinder: Unbinder
    private lateinit var adapter: EmailAuthPagerAdapter

    private var clickDisposable: Disposable? = null
    private var pageChangeDisposable: Disposable? = null
    private var actionEnabledDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(mobi.garlavel.R.layout.authorization_activity, container, false)
    }

    override fun onDestroyView() {
        // The current page is detached first, so it drops the shared streams before they are
        // disposed below.
        adapter.onDestroy()
        clickDisposable.safeDispose()
        pageChangeDisposable.safeDispose()
        actionEnabledDisposable.safeDispose()
        unbinder.unbind()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            requireActivity().onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unbinder = ButterKnife.bind(this, view)

        // Starts as false, so the action button stays disabled until the attached page reports
        // valid input.
        val validityCheckSubject = BehaviorSubject.createDefault(false)

        // publish makes the click stream shared, so every page that is attached subscribes to the
        // same clicks. connect starts listening once for the whole life of the view, and
        // clickDisposable ends it.
        val startScenario = actionView.observeClick().publish()
        clickDisposable = startScenario.connect()

        adapter = EmailAuthPagerAdapter(childFragmentManager, validityCheckSubject, startScenario)
        actionEnabledDisposable = validityCheckSubject.subscribe {
            actionView.isEnabled = it
        }
        viewPager.adapter = adapter

        // Each page change reattaches the shared streams to the page now shown.
        pageChangeDisposable = viewPager.observeCurrentPosition().subscribe {
            adapter.bindItem(it)
        }

        for (tab in EmailAuthPagerAdapter.Tabs.values()) {
            val titleText = resources.getString(tab.tabTitle)
            val newTabItem = TextTabItem(mobi.garlavel.R.layout.new_tab, titleText)
            tabLayout.addTab(newTabItem)
        }
        tabLayout.setHideKeyboardWhenScroll(false)
        tabLayout.setup(viewPager, null, viewPager.currentItem)

        selectInitialTab()
    }

    private fun selectInitialTab() {
        val initialTab = if (Prefs.instance().getBoolean("pref.was_authorized_once", false)) {
            EmailAuthPagerAdapter.Tabs.LOG_IN // user has logged in some time in the past, show log in tab
        } else {
            EmailAuthPagerAdapter.Tabs.SIGN_UP // show sign up tab
        }
        // The index is the enum ordinal, so SIGN_UP opens page 0 and LOG_IN opens page 1. Passing
        // false skips the scroll animation.
        viewPager.setCurrentItem(initialTab.index(), false)
    }

    companion object {
        const val TAG = "EmailAuthFragment"
    }
}
