/*
 * Drives the registration card's texts and sign-in button. attach wraps the view in a holder, sets
 * the tutorial hint and binds the title, description and button to the current login state. It
 * also subscribes to button clicks, which log a tap and open AuthActivity. updateView rebinds from
 * the login state while attached and does nothing otherwise, and detach disposes the click
 * subscription and unbinds. The instance is fragment-scoped and attach overwrites the stored
 * subscription and holder, so each attach should be paired with a detach before the next one.
 */
package mobi.garlavel.gallery.items.elements.registration

import android.app.Activity
import android.view.View
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.safeDispose
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.AuthSessionManager

@FragmentScope
class RegistrationViewController @Inject constructor(
    private val activity: Activity,
    private val innerEventsTracker: InnerEventsTracker,
    private val authSessionManager: AuthSessionManager,
    private val tapInsteadSwipeCriterion: TapInsteadSwipeCriterion
) {
    private var viewHolder: RegistrationViewHolder? = null

    private var enterClickDisposable: Disposable? = null

    fun attach(view: View) {
        val viewHolder = RegistrationViewHolder(view)
        val shouldShowTutorial = !tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled
        ViewUtils.setViewsVisibility(shouldShowTutorial, viewHolder.containerView?.findViewById<View>(R.id.tutorialView))
        // The holder gets true when no user is logged in, which selects the registration texts and
        // shows the enter button.
        viewHolder.bindState(!authSessionManager.isUserLoggedIn)
        this.viewHolder = viewHolder
        // subscribe to the click
        enterClickDisposable = viewHolder.containerView?.findViewById<View>(R.id.enterButton)!!.clicks().subscribe { onEnterClicked() }
    }

    private fun onEnterClicked() {
        innerEventsTracker.trackIERegistrationTapped()
        activity.startActivity(AuthActivity.createIntent(activity, "ie"))
    }

    fun detach() {
        // Both fields are set to null after disposal, so a repeated detach finds nothing to
        // release. updateView after detach is then a no-op, because viewHolder is null.
        enterClickDisposable.safeDispose()
        enterClickDisposable = null
        viewHolder?.unbind()
        viewHolder = null
    }

    fun updateView() {
        viewHolder?.bindState(!authSessionManager.isUserLoggedIn)
    }

    private class RegistrationViewHolder(view: View) : NewBaseControllerViewHolder(view) {

        fun bindState(isLoggedOut: Boolean) {
            // When logged out, the card shows the registration title and description. When logged
            // in, it swaps in the granted-state strings and hides the enter button.
            containerView?.findViewById<TextView>(R.id.title)!!.setText(if (isLoggedOut) R.string.user_registration_title else R.string.push_req_title_granted_state)
            containerView?.findViewById<TextView>(R.id.description)!!.setText(if (isLoggedOut) R.string.user_registration_description else R.string.push_req_description_granted_state)
            ViewUtils.setViewVisibility(containerView?.findViewById<View>(R.id.enterButton), isLoggedOut)
        }
    }

}
