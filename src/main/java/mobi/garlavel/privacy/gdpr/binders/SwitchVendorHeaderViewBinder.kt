/*
 * Binds a vendor header row: it shows the vendor's name and an accept switch kept in sync with
 * that vendor's entry in the view model's notification data. One subscription follows the
 * notification stream and sets the switch from the vendor's accepted state. Another turns switch
 * clicks into analytics events and applies the new state to the vendor through setAllAccepted.
 * Both subscriptions go into a per-holder container that unbindData disposes.
 */
package mobi.garlavel.privacy.gdpr.binders

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.privacy.common.PrivacyAnalyticsTracker
import mobi.garlavel.privacy.gdpr.IabGdprViewModel
import mobi.garlavel.privacy.gdpr.data.GvlNotificationData
import mobi.garlavel.privacy.gdpr.data.isAccepted
import mobi.garlavel.privacy.gdpr.data.setAllAccepted
import mobi.garlavel.rest.gdpr.Vendor
import mobi.garlavel.util.Optional

class SwitchVendorHeaderViewBinder @Inject constructor(
        private val viewModel: IabGdprViewModel,
        private val analyticsTracker: PrivacyAnalyticsTracker
) : ViewBinder<NewBaseControllerViewHolder, Vendor> {

    /**
     * One container per holder bound here, so unbindData drops only the subscriptions of that
     * holder.
     */
    private val disposables = mutableMapOf<NewBaseControllerViewHolder, CompositeDisposable>()

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: Vendor) {
        viewHolder.containerView?.findViewById<TextView>(R.id.tvHeaderText)!!.text = data.name

        // Empty Optionals are skipped; once data exists, each emission looks the vendor up by id,
        // and a missing id throws NullPointerException in the subscriber.
        viewModel.notificationsObservable
            .filter(::isNotEmpty)
            .map { readVendorAccepted(data, it) }
            .subscribe { updateSwitch(viewHolder, it) }
            .addToDisposable(disposables.getOrPut(viewHolder) { CompositeDisposable() })

        // The second getOrPut returns the container created just above, so both subscriptions
        // share it.
        viewHolder.containerView?.findViewById<View>(R.id.scAccepted)!!.clicks()
            .map { readSwitchChecked(viewHolder) }
            .doOnNext { trackToggle(it) }
            .subscribe { updateNotification(data, it) }
            .addToDisposable(disposables.getOrPut(viewHolder) { CompositeDisposable() })
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        // Disposing ends both subscriptions of this holder; the next bind creates a new container
        // through getOrPut.
        disposables.remove(viewHolder)?.dispose()
    }

    private fun isNotEmpty(it: Optional<GvlNotificationData>) = !it.isEmpty()

    private fun readVendorAccepted(data: Vendor, it: Optional<GvlNotificationData>) =
            it.get().vendors.find { it.id == data.id }!!.isAccepted()

    private fun updateSwitch(viewHolder: NewBaseControllerViewHolder, b: Boolean) {
        viewHolder.containerView?.findViewById<SwitchCompat>(R.id.scAccepted)!!.isChecked = b
    }

    private fun readSwitchChecked(viewHolder: NewBaseControllerViewHolder) =
            viewHolder.containerView?.findViewById<SwitchCompat>(R.id.scAccepted)!!.isChecked

    private fun trackToggle(isChecked: Boolean) {
        if (isChecked) {
            analyticsTracker.trackGDPRToggleEnabled()
        } else {
            analyticsTracker.trackGDPRToggleDisabled()
        }
    }

    private fun updateNotification(data: Vendor, it: Boolean) = setVendorAccepted(it, data.id)

    /**
     * Mutates the vendor entry in place, then assigns the same object back through the view model
     * setter; notifications must be non-null and contain this vendor id, or !! throws.
     */
    private fun setVendorAccepted(accepted: Boolean, id: Int) {
        val it = viewModel.notifications!!
        it.vendors.find { it.id == id }!!.setAllAccepted(accepted)
        viewModel.notifications = it
    }
}
