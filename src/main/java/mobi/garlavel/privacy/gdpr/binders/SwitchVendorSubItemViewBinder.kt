/*
 * Binds one sub-item of a vendor into a row. The type 0 to 3 selects purposes, special purposes,
 * features or special features. Legitimate-interest rows get a title and a description with a mail
 * link; all other rows get an accept switch. For switch rows, bindData subscribes twice: once to
 * the view model's notifications, to set the switch from the stored isAccepted flag, and once to
 * switch clicks, to write the new state back through updateNotification and report it to
 * analytics. Both subscriptions are held per view holder, so unbindData has to run before a holder
 * is bound again, or the old subscriptions keep driving the reused switch.
 */
package mobi.garlavel.privacy.gdpr.binders

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.privacy.common.PrivacyAnalyticsTracker
import mobi.garlavel.privacy.common.PrivacySpanFactory
import mobi.garlavel.privacy.gdpr.IabGdprViewModel
import mobi.garlavel.privacy.gdpr.data.GvlNotificationData
import mobi.garlavel.privacy.gdpr.data.SubVendorItem
import mobi.garlavel.privacy.gdpr.data.VendorNotificationData

class SwitchVendorSubItemViewBinder @Inject constructor(
        private val viewModel: IabGdprViewModel,
        private val spanFactory: PrivacySpanFactory,
        private val analyticsTracker: PrivacyAnalyticsTracker) : ViewBinder<NewBaseControllerViewHolder, SubVendorItem> {

    /**
     * Holds one CompositeDisposable per view holder. getOrPut creates it at the first subscription
     * of a bind, and unbindData removes and disposes it.
     */
    private val compositeDisposable = mutableMapOf<NewBaseControllerViewHolder, CompositeDisposable>()
    override fun attach(holder: NewBaseControllerViewHolder) {
        super.attach(holder)
    }

    override fun detach(holder: NewBaseControllerViewHolder) {
        super.detach(holder)
    }

    override fun bindData(viewHolder: NewBaseControllerViewHolder,
                          data: SubVendorItem) {
        viewHolder.containerView!!
                .findViewById<TextView>(R.id.tvHeaderText)
                .apply {
                    // The type picks a format resource, which is filled with data.id. data.data is
                    // then appended after one space, and the span covers exactly the appended
                    // part: from length minus data.data.length up to the end.
                    val base = context.getString(typeToVendorsTitleText(data.type))
                    val text = String.format(Locale.US, base, data.id)
                    val titleText = SpannableStringBuilder("$text ${data.data}")
                    titleText.setSpan(spanFactory.createWhite60ColorTextSpan(),
                            titleText.length - data.data.length,
                            titleText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    this.text = titleText
                }

        // Legitimate-interest rows show this title and hide the switch, and other rows do the
        // reverse, so exactly one of the two is visible.
        viewHolder.containerView!!
                .findViewById<TextView>(R.id.tvLegInterestsTitle)
                .visibility = if (data.isLegIntPurposes) View.VISIBLE else View.GONE
        viewHolder.containerView!!
                .findViewById<SwitchCompat>(R.id.scAccepted)
                .visibility = if (data.isLegIntPurposes) View.GONE else View.VISIBLE
        viewHolder.containerView!!
                .findViewById<TextView>(R.id.tvEmailText)
                .apply {
                    // Text is set only for legitimate-interest rows; on other rows the view is
                    // hidden and keeps whatever text it held before.
                    if (data.isLegIntPurposes) {
                        val descriptionText =
                                context.getString(R.string.privacy_gdpr_vendor_legitimate_interest_descpiption_text)
                        val support = context.getString(R.string.support_garlavel_email)
                        val str = String.format(Locale.US, descriptionText, support)
                        val legIntDescriptionSpannable = SpannableStringBuilder(str)
                        // The mail span covers the last support.length characters, so the
                        // formatted description must end with the support address for the span to
                        // land on it.
                        legIntDescriptionSpannable.setSpan(spanFactory.createMailLinkClickSpan(),
                                legIntDescriptionSpannable.length - support.length,
                                legIntDescriptionSpannable.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        this.text = legIntDescriptionSpannable
                    }
                    this.visibility = if (data.isLegIntPurposes) View.VISIBLE else View.GONE
                }

        // For legitimate-interest rows, takeWhile completes the stream at its first item without
        // touching the switch. Empty notifications are skipped. The parent vendor and the sub-item
        // must both exist in the data, or the !! throws inside the stream.
        viewModel
                .notificationsObservable
                .takeWhile { !data.isLegIntPurposes }
                .filter { !it.isEmpty() }
                .map { it.get() as GvlNotificationData }
                .map { gvlNotificationData ->
                    val vendor =
                            gvlNotificationData
                                    .vendors
                                    .find { it.id == data.parent }!!
                    isAccepted(data.type, data.id, vendor)
                }
                .subscribe { accepted -> viewHolder.containerView!!.findViewById<SwitchCompat>(R.id.scAccepted).isChecked = accepted }
                .addToDisposable(compositeDisposable.getOrPut(viewHolder) { CompositeDisposable() })

        // The switch has already toggled when the click arrives, so isChecked holds the new state.
        // Analytics is tracked before the change is written back.
        viewHolder.containerView!!.findViewById<View>(R.id.scAccepted).clicks()
                .map { viewHolder.containerView!!.findViewById<SwitchCompat>(R.id.scAccepted).isChecked }
                .takeWhile { !data.isLegIntPurposes}
                .doOnNext { flag -> if(flag) analyticsTracker.trackGDPRToggleEnabled() else analyticsTracker.trackGDPRToggleDisabled() }
                .subscribe { accepted -> updateNotification(accepted, data) }
                .addToDisposable(compositeDisposable.getOrPut(viewHolder) { CompositeDisposable() })
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        // Disposes both bind subscriptions of this view holder only.
        compositeDisposable.remove(viewHolder)?.dispose()
    }

    /**
     * Finds the vendor by item.parent and the sub-item by type and id, and changes isAccepted in
     * place. It then assigns the same object back to viewModel.notifications, so the write goes
     * through that property's setter. An unknown type throws, and a missing vendor or sub-item
     * fails at the !!.
     */
    private fun updateNotification(accepted: Boolean, item: SubVendorItem) {
        val notificationsData = viewModel.notifications!!
        val vendor = notificationsData.vendors.find { it.id == item.parent }!!
        val subItems = when (item.type) {
            0 -> vendor.purposes
            1 -> vendor.specialPurposes
            2 -> vendor.features
            3 -> vendor.specialFeatures
            else -> throw IllegalArgumentException("unsupported type = ${item.type}")
        }
        val subItem = subItems.find { it.id == item.id }!!
        subItem.isAccepted = accepted
        viewModel.notifications = notificationsData
    }

    /**
     * Uses the same type-to-list mapping as updateNotification. An id that is not in the chosen
     * list throws at the !!.
     */
    private fun isAccepted(type: Int, id: Int, vendor: VendorNotificationData) =
            when (type) {
                0 ->
                    vendor.purposes
                            .find { it.id == id }!!
                            .isAccepted
                1 -> vendor
                        .specialPurposes
                        .find { it.id == id }!!
                        .isAccepted
                2 -> vendor
                        .features
                        .find { it.id == id }!!
                        .isAccepted
                3 -> vendor
                        .specialFeatures
                        .find {
                            it.id == id
                        }!!
                        .isAccepted
                else -> throw IllegalArgumentException("unsupported type = $type")
            }

    /**
     * Maps the same four types to title format resources. Any other type throws, and because the
     * title is the first thing bindData sets, such a row fails before any of its views are
     * changed.
     */
    @StringRes
    private fun typeToVendorsTitleText(type: Int) =
            when (type) {
                0 -> R.string.privacy_gdpr_vendor_purpose_text
                1 -> R.string.privacy_gdpr_vendor_special_purpose_text
                2 -> R.string.privacy_gdpr_vendor_feature_text
                3 -> R.string.privacy_gdpr_vendor_special_feature_text
                else -> throw IllegalArgumentException("unsupported type = $type")
            }
}
