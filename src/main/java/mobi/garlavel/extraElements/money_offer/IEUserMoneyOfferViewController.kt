/*
 * Shows a gallery card that opens a user's profile and logs views and taps. attach wraps the view
 * in a holder, subscribes to its button's clicks and decorates the view. A tap logs an event, then
 * builds a profile intent from the criterion's userId through Navigator and starts it. detach
 * clears the subscription and unbinds the holder, so it needs a prior attach, because viewHolder
 * is lateinit.
 */
package mobi.garlavel.extraElements.money_offer

import android.view.View
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.extraElements.criterions.IEMoneyOfferCriterion
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.model.UserInfo

public class IEUserMoneyOfferViewController @Inject constructor(
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    private val moneyOfferCriterion: IEMoneyOfferCriterion,
    private val innerEventsTracker: InnerEventsTracker,
    private val elementItemDecorator: ElementItemDecorator,
    private val verticalFeedCriterion: VerticalFeedCriterion
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Keeps the injected activity as this class's own property for use in openProfile.
     */
    private val hostActivity: FragmentActivity = activity
    private val disposables = CompositeDisposable()
    private lateinit var viewHolder: UserOfferHolder

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = UserOfferHolder(view)
        // A new subscription is made on each attach. The tap is logged before the profile opens.
        viewHolder.clicks().subscribe {
            innerEventsTracker.trackIEMoneyOfferUserTapped()
            openProfile(moneyOfferCriterion.userId)
        }.addToDisposable(disposables)
        elementItemDecorator.decorate(view)
    }

    private fun openProfile(uid: String) {
        // Only uid is filled in. The user id from the criterion is the whole of what Navigator
        // receives about the user.
        val userInfo = UserInfo().also { info ->
            info.uid = uid
        }
        val intent = Navigator.navigateToProfile(hostActivity, userInfo)
        // Unlike the Instagram card, there is no fallback, so a failure to start propagates to the
        // click handler.
        hostActivity.startActivity(intent)
    }

    override fun detach() {
        // Stop clicks before unbinding, so a late click cannot act on a detached view.
        disposables.clear()
        viewHolder.unbind()
        super.detach()
    }

    override fun getLayoutId(): Int {
        return when {
            // The vertical-feed flag is read each time a layout id is requested.
            verticalFeedCriterion.isVerticalFeedEnabled -> R.layout.element_money_offer_user_vertical
            else -> R.layout.element_money_offer_user
        }
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        // Logs only on becoming visible, and logs once per appearance.
        if (visible) innerEventsTracker.trackIEMoneyOfferUserViewed()
    }

    private class UserOfferHolder(view: View) : NewBaseControllerViewHolder(view) {

        fun clicks(): Observable<Unit> {
            // The view is looked up on every call, and the Observable emits once per click.
            return view.findViewById<View>(R.id.btnOfferSubscribe).clicks()
        }
    }
}
