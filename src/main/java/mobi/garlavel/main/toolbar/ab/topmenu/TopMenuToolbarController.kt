/*
 * Drives the top menu toolbar for a fragment. bind wraps the toolbar in a TopMenuViewHolder and
 * redraws the highlighted item whenever the notification counters or the auth session change. It
 * also routes the four button clicks to ToolbarMenuInteractions. All Rx subscriptions collect in
 * one CompositeDisposable, and the auth listener is registered on the session, so unbind must
 * follow bind to release both.
 */
package mobi.garlavel.main.toolbar.ab.topmenu

import android.view.View
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions
import mobi.garlavel.social.auth.AbstractAuthSession
import mobi.garlavel.social.auth.AuthSessionManager

class TopMenuToolbarController(
    private val fragment: Fragment,
    private val toolbarMenuInteractions: ToolbarMenuInteractions,
    private val sessionManager: AuthSessionManager,
    private val notificationCounterManagerDelegate: NotificationCounterManagerDelegate
) :
    ITopMenuToolbarController {

    /**
     * Assigned only in bind; the auth listener or unbind running before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: TopMenuViewHolder
    private val disposables = CompositeDisposable()
    private val authCallback = object : AbstractAuthSession.AuthListener {
        override fun onSessionUpdate(authSession: AbstractAuthSession?) {
            // Reads the news count from the delegate, since the auth event itself carries no
            // counters.
            viewHolder.setActiveItem(
                fragment,
                sessionManager.isUserLoggedIn,
                notificationCounterManagerDelegate.getNewsCounter()
            )
            // Counters are fetched only for a logged-in user; their arrival reaches the holder
            // through the countersObservable subscription made in bind.
            if (sessionManager.isUserLoggedIn) {
                notificationCounterManagerDelegate.notificationCounterManager.loadCounters()
            }
        }
    }

    override fun bind(toolbar: View) {
        viewHolder = TopMenuViewHolder(toolbar)
        // Emissions are moved to the main thread because setActiveItem changes views.
        notificationCounterManagerDelegate.countersObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { counters ->
                viewHolder.setActiveItem(
                    fragment,
                    sessionManager.isUserLoggedIn,
                    counters.news
                )
            }
            .addToDisposable(disposables)
        // Registered only after viewHolder is assigned, so a session update arriving from now on
        // can already reach it.
        sessionManager.authSession.addCallback(authCallback)
        viewHolder.featuredClicks()
            .subscribe { toolbarMenuInteractions.navigateToFeatured() }
            .addToDisposable(disposables)
        viewHolder.collectiveClicks()
            .subscribe { toolbarMenuInteractions.navigateToCollective() }
            .addToDisposable(disposables)
        viewHolder.addMemeClicks()
            .subscribe { toolbarMenuInteractions.navigateToCreateMeme() }
            .addToDisposable(disposables)
        viewHolder.profileClicks()
            .subscribe { toolbarMenuInteractions.navigateToProfile() }
            .addToDisposable(disposables)
    }

    override fun unbind() {
        sessionManager.authSession.removeCallback(authCallback)
        // clear, not dispose, keeps the container usable, so a later bind can add new
        // subscriptions to it.
        disposables.clear()
        viewHolder.unbind()
    }
}
