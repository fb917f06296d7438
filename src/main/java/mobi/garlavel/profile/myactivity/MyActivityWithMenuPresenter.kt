/*
 * Keeps one child fragment under FRAGMENT_TAG in a container, either a logged-in or a logged-out
 * activity screen, and swaps in a new one when news arrives. attach subscribes to the counters
 * first, then either shows a new fragment or re-attaches the tagged one. detach only detaches that
 * fragment, so a later attach can reuse it. Every transaction uses commitAllowingStateLoss.
 */
package mobi.garlavel.profile.myactivity

import android.os.Bundle
import android.view.View

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import co.`milavia`.bricks.extras.fragment.BaseFragment

import io.reactivex.functions.Consumer

import javax.inject.Inject
import javax.inject.Named

import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate
import mobi.garlavel.orm.model.Counters
import mobi.garlavel.social.auth.AuthSessionManager

@FragmentScope
class MyActivityWithMenuPresenter @Inject constructor(
    private val authSessionManager: AuthSessionManager,
    @Named("CHILD_FRAGMENT_MANAGER") private val fragmentManager: FragmentManager,
    private val countersManager: NotificationCounterManagerDelegate
) : BasePresenter() {

    /**
     * Holds the news state from the latest counters emission. If the observable emits
     * synchronously on subscribe, the check in attach already sees that value.
     */
    private var hasNews: Boolean = false

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        // This is a snapshot taken at attach. The subscription looks the fragment up again on
        // each emission.
        val activityFragment = fragmentManager
            .findFragmentByTag(FRAGMENT_TAG)
        addDisposable(countersManager.countersObservable.subscribe(
            Consumer<Counters> {
                hasNews = it.news > 0

                // Swaps only when a tagged fragment already exists. For example, news = 3 with a
                // fragment present calls showActivityFragment, while news = 0 changes nothing.
                if (hasNews && fragmentManager.findFragmentByTag(FRAGMENT_TAG) != null) {
                    showActivityFragment(view.id)
                }
            }, ErrorHandler
        ))

        // A new fragment is shown when none is tagged, when news is pending, or when the kept one
        // no longer matches the login state, for example a MyActivityUnauthFragment left over
        // after the user logs in.
        if (activityFragment == null || hasNews || isFragmentMismatched(activityFragment)) {
            showActivityFragment(view.id)
        } else {
            // No news and a matching fragment: this re-attaches the fragment that detach() left in
            // the manager.
            val currentFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG)
            attachFragment(currentFragment!!)
        }
    }

    @Suppress("ProtectedInFinal")
    protected fun showActivityFragment(@IdRes containerId: Int) {
        removeFragment()
        // Cleared here so the news just shown is not taken as pending by a later attach.
        hasNews = false
        countersManager.resetNewsCounter()
        replaceFragment(containerId, createActivityFragment())
    }

    private fun createActivityFragment(): BaseFragment =
            if (authSessionManager.isUserLoggedIn) MyActivityStandaloneFragment() else MyActivityUnauthFragment()

    private fun isFragmentMismatched(currentFragment: Fragment): Boolean {
        return if (authSessionManager.isUserLoggedIn) {
            currentFragment !is MyActivityStandaloneFragment
        } else {
            currentFragment !is MyActivityUnauthFragment
        }
    }

    private fun removeFragment() {
        val fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG)
        if (fragment != null) {
            fragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
    }

    private fun attachFragment(fragment: Fragment) {
        fragmentManager.beginTransaction()
            .attach(fragment)
            .commitAllowingStateLoss()
    }

    override fun detach() {
        super.detach()
        // The fragment is detached, not removed, so it stays under its tag for the next attach to
        // find.
        val fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG)
        if (fragment != null) {
            fragmentManager.beginTransaction()
                .detach(fragment)
                .commitAllowingStateLoss()
        }
    }

    @Suppress("ProtectedInFinal")
    protected fun replaceFragment(@IdRes id: Int, fragment: Fragment) {
        // replace removes whatever fragment sits in container id and adds this one under
        // FRAGMENT_TAG.
        fragmentManager.beginTransaction()
            .replace(id, fragment, FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    companion object {
        private const val FRAGMENT_TAG = "mobi.garlavel.profile.myactivity.ActivityFragment"
    }
}
