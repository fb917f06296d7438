/*
 * Binds one processing item row (a purpose, special purpose, feature or special feature) to its
 * texts and an accept switch, and keeps the switch in sync with the view model's notification data
 * in both directions. On each bind, one subscription reads the item's accepted flag from the
 * notification stream and sets the switch. Another turns switch clicks into analytics events and
 * writes the new flag back to the view model. Subscriptions are grouped per view holder, so
 * unbindData drops only one holder's subscriptions.
 */
package mobi.garlavel.privacy.gdpr.binders

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import co.`milavia`.bricks.extras.utils.ViewUtils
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
import mobi.garlavel.privacy.gdpr.data.ProcessingItem
import mobi.garlavel.util.Optional

class SwitchItemViewBinder @Inject constructor(
        private val viewModel: IabGdprViewModel,
        private val analyticsTracker: PrivacyAnalyticsTracker,
) : ViewBinder<NewBaseControllerViewHolder, ProcessingItem> {

    /**
     * Holds one container per view holder this binder binds; clear() rather than dispose() keeps it
     * usable for later binds.
     */
    private val disposables = CompositeDisposable()

    private val holderDisposables = HashMap<NewBaseControllerViewHolder, CompositeDisposable>()

    /**
     * Creates the holder's container and registers it in disposables the first time it is asked
     * for; later calls for the same holder return that same container.
     */
    private fun disposablesFor(viewHolder: NewBaseControllerViewHolder) =
            holderDisposables.getOrPut(viewHolder) { CompositeDisposable().also { disposables.add(it) } }

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: ProcessingItem) {

        // Each lookup puts !! after a safe call, so a holder with no container view, or a layout
        // missing any of these ids, throws NullPointerException during bind.
        viewHolder.containerView?.findViewById<TextView>(R.id.tvHeaderText)!!.text = data.data.name
        viewHolder.containerView?.findViewById<TextView>(R.id.tvDescriptionText)!!.text = data.data.description
        viewHolder.containerView?.findViewById<TextView>(R.id.tvVendorsTitleText)!!.setText(getTitleRes(data.type))
        viewHolder.containerView?.findViewById<TextView>(R.id.tvVendorsListText)!!.text = data.vendors.joinToString(", ")

        // Empty Optionals are skipped, so the switch keeps its current state until notification
        // data exists; each later emission re-reads this item's flag.
        viewModel.notificationsObservable
            .filter(::isNotEmpty)
            .map { readAccepted(data, it) }
            .subscribe { updateSwitch(viewHolder, it) }
            .addToDisposable(disposablesFor(viewHolder))

        // for Features and Special Purposes hide toggle
        ViewUtils.setVisibility(arrayOf(viewHolder.containerView?.findViewById<View>(R.id.scAccepted)),
                isVisible = isToggleVisible(data.type))

        // Android toggles a switch before it delivers the click, so the value read in map is
        // already the new state.
        viewHolder.containerView?.findViewById<View>(R.id.scAccepted)!!.clicks()
            .map { readSwitchChecked(viewHolder) }
            .doOnNext { trackToggle(it) }
            .subscribe { updateNotification(data, it) }
            .addToDisposable(disposablesFor(viewHolder))
    }

    /**
     * Clears the subscriptions of this holder only.
     */
    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        // The holder's container leaves both the map and the shared container, so the next bind
        // for this holder gets a fresh one.
        holderDisposables.remove(viewHolder)?.let { disposables.remove(it) }
    }

    private fun isNotEmpty(it: Optional<GvlNotificationData>) = !it.isEmpty()

    /**
     * True only for types 0 and 3; for example, type 2 gives false and hides the switch.
     */
    private fun isToggleVisible(type: Int): Boolean = type != 2 && type != 1

    private fun readAccepted(data: ProcessingItem, it: Optional<GvlNotificationData>) = isAccepted(data.type, data.data.id, it.get())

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

    private fun updateNotification(data: ProcessingItem, it: Boolean) = setAccepted(data.type, it, data.data.id)

    // type: 0 - purpose, 1 - special purpose, 2 - feature, 3 - special feature
    private fun isAccepted(type: Int, id: Int, data: GvlNotificationData) = when (type) {
        // The list for the type is searched by id; if no entry has that id, !! throws
        // NullPointerException inside the subscriber.
        0 -> data.purposes
        1 -> data.specialPurposes
        2 -> data.features
        3 -> data.specialFeatures
        else -> throw IllegalArgumentException("unsupported type = $type")
    }.find { it.id == id }!!.isAccepted

    /**
     * Any type outside 0..3 throws here, and because bindData calls this before subscribing, a bad
     * type aborts the bind before any subscription exists.
     */
    @StringRes
    private fun getTitleRes(type: Int) = when (type) {
        0 -> R.string.privacy_gdpr_vendors_of_purpose_text
        1 -> R.string.privacy_gdpr_vendors_of_special_purpose_text
        2 -> R.string.privacy_gdpr_vendors_of_feature_text
        3 -> R.string.privacy_gdpr_vendors_of_special_feature_text
        else -> throw IllegalArgumentException("unsupported type = $type")
    }

    /**
     * Mutates the matching entry of the current data in place, then assigns the same object back
     * through the view model setter; notifications must be non-null and contain the id, or !!
     * throws.
     */
    private fun setAccepted(type: Int, accepted: Boolean, id: Int) {
        val it = viewModel.notifications!!
        when (type) {
            0 -> it.purposes
            1 -> it.specialPurposes
            2 -> it.features
            3 -> it.specialFeatures
            else -> throw IllegalArgumentException("unsupported type = $type")
        }.find { it.id == id }!!.isAccepted = accepted
        viewModel.notifications = it
    }
}
