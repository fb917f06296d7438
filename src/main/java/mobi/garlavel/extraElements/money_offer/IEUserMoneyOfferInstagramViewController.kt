/*
 * Shows a gallery card that sends the user to an Instagram profile and logs views and taps. On
 * attach it wraps the view in a holder, subscribes to the button's clicks and applies the element
 * decorator. A tap logs an event, then opens the profile named by the criterion's
 * instagramDeeplink: first in the Instagram app, and otherwise in a browser. detach needs a prior
 * attach, because viewHolder is lateinit and only attach sets it.
 */
package mobi.garlavel.extraElements.money_offer

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.extras.os.IntentsMonitor
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.extraElements.criterions.IEMoneyOfferCriterion
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController

public class IEUserMoneyOfferInstagramViewController @Inject constructor(
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    private val moneyOfferCriterion: IEMoneyOfferCriterion,
    private val innerEventsTracker: InnerEventsTracker,
    private val elementItemDecorator: ElementItemDecorator,
    private val verticalFeedCriterion: VerticalFeedCriterion
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Holds the click subscription. detach clears it rather than disposing it, so the same
     * controller can be attached again and take new subscriptions.
     */
    private val disposables = CompositeDisposable()
    private lateinit var viewHolder: InstagramOfferHolder

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = InstagramOfferHolder(view)
        // Each attach makes a fresh subscription. The tap is logged before navigation, so it is
        // recorded even if opening the profile fails.
        viewHolder.clicks().subscribe {
            innerEventsTracker.trackIEMoneyOfferInstagramTapped()
            openInstagramProfile(moneyOfferCriterion.instagramDeeplink)
        }.addToDisposable(disposables)
        elementItemDecorator.decorate(view)
    }

    /**
     * Used only as the browser route. The intent goes through IntentsMonitor.guardIntent before it
     * is started.
     */
    private fun openUri(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
                .also(IntentsMonitor::guardIntent)
        activity.startActivity(intent)
    }

    private fun openInstagramProfile(username: String) {
        val uri = Uri.parse("https://www.instagram.com/_u/$username")
        val originalUri = Uri.parse("https://www.instagram.com/$username")
        // Prefer the Instagram app; fall back to the web profile if it is missing or fails to start
        try {
            // getLaunchIntentForPackage returns null when the package has no launch activity,
            // which sends control to the else branch.
            val instagramIntent = activity
                    .packageManager
                    .getLaunchIntentForPackage("com.instagram.android")
            if (instagramIntent != null) {
                // Reuses the app's launch intent and turns it into a VIEW of the profile URI.
                instagramIntent.action = Intent.ACTION_VIEW
                instagramIntent.data = uri
                IntentsMonitor.guardIntent(instagramIntent)
                activity.startActivity(instagramIntent)
            } else {
                openUri(originalUri)
            }
        } catch (e: Exception) {
            // Any exception from the app route, such as ActivityNotFoundException, falls back to
            // the web URI. An exception thrown by openUri here is not caught.
            openUri(originalUri)
        }
    }


    override fun detach() {
        // Clearing first stops click events from reaching a holder that is being unbound.
        disposables.clear()
        viewHolder.unbind()
        super.detach()
    }

    override fun getLayoutId(): Int {
        return when {
            // The layout depends on the vertical-feed flag when the controller asks for it.
            verticalFeedCriterion.isVerticalFeedEnabled ->
                R.layout.element_money_offer_instagram_vertical
            else -> R.layout.element_money_offer_instagram
        }
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        // Only a change to visible logs a view. Each new appearance logs again.
        if (visible) innerEventsTracker.trackIEMoneyOfferInstagramViewed()
    }

    private class InstagramOfferHolder(view: View) : NewBaseControllerViewHolder(view) {

        fun clicks(): Observable<Unit> {
            // The button is looked up on every call. The Observable emits Unit once per click.
            return view.findViewById<View>(R.id.btnOfferGoInstagram).clicks()
        }
    }
}
