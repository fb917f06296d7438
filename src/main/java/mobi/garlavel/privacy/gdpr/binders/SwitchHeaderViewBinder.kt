/*
 * Binds one header row of the GDPR consent screen for one of six integer section types. The row
 * shows a title, a collapsed-state text with an arrow, and an accept-all switch. bindData
 * subscribes to the view model's expanded-items and notification streams to keep the arrow and
 * switch current. It also routes switch clicks to analytics and a bulk accept or reject of that
 * section, and indicator clicks to toggling the section's expanded state. Subscriptions are
 * grouped per view holder, so each bound holder must later go through unbindData to be disposed;
 * any type outside 0–5 throws IllegalArgumentException.
 */
package mobi.garlavel.privacy.gdpr.binders

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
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
import mobi.garlavel.privacy.gdpr.data.areFeaturesAccepted
import mobi.garlavel.privacy.gdpr.data.areNonTcfVendorsAccepted
import mobi.garlavel.privacy.gdpr.data.arePurposesAccepted
import mobi.garlavel.privacy.gdpr.data.areSpecialFeaturesAccepted
import mobi.garlavel.privacy.gdpr.data.areSpecialPurposesAccepted
import mobi.garlavel.privacy.gdpr.data.areVendorsAccepted
import mobi.garlavel.privacy.gdpr.data.setAllFeaturesAccepted
import mobi.garlavel.privacy.gdpr.data.setAllNonTcfVendorsAccepted
import mobi.garlavel.privacy.gdpr.data.setAllPurposesAccepted
import mobi.garlavel.privacy.gdpr.data.setAllSpecialFeaturesAccepted
import mobi.garlavel.privacy.gdpr.data.setAllSpecialPurposesAccepted
import mobi.garlavel.privacy.gdpr.data.setAllVendorsAccepted
import mobi.garlavel.util.Optional

// Header types: 0 purposes, 1 special purposes, 2 features, 3 special features, 4 vendors, 5 non-TCF vendors.
class SwitchHeaderViewBinder @Inject constructor(
    private val viewModel: IabGdprViewModel,
    private val analyticsTracker: PrivacyAnalyticsTracker
) : ViewBinder<NewBaseControllerViewHolder, Int> {

    /**
     * Keyed by view holder; getOrPut creates the CompositeDisposable on the first subscription, so
     * all four subscriptions from one bindData share one container, and a repeat bind without
     * unbind adds to it.
     */
    private val disposables = mutableMapOf<NewBaseControllerViewHolder, CompositeDisposable>()

    /**
     * Each section type reads its own aggregate acceptance from the notification data, e.g. type 4
     * asks whether all vendors are accepted.
     */
    private fun GvlNotificationData.isAccepted(type: Int) = when (type) {
        2 -> areFeaturesAccepted()
        0 -> arePurposesAccepted()
        3 -> areSpecialFeaturesAccepted()
        1 -> areSpecialPurposesAccepted()
        4 -> areVendorsAccepted()
        5 -> areNonTcfVendorsAccepted()
        else -> throw IllegalArgumentException("unsupported type = $type")
    }

    /**
     * Type 5 is the only section that cannot expand, so only its indicator text ends up hidden.
     */
    private fun GvlNotificationData.canExpand(type: Int) = when (type) {
        2,
        0,
        3,
        1,
        4 -> true
        5 -> false
        else -> throw IllegalArgumentException("unsupported type = $type")
    }

    @DrawableRes
    private fun Boolean.getExpandedDrawable(): Int {
        // True, meaning the section is expanded, gives the down arrow; false gives the right
        // arrow.
        return if (this) {
            R.drawable.ic_arrow_down_blue_small
        } else {
            R.drawable.ic_arrow_right_blue_small
        }
    }

    /**
     * Reached only through the non-empty filter in bindData, so get() always has a value here.
     */
    private fun Optional<GvlNotificationData>.updateIndicatorVisibility(type: Int, viewHolder: NewBaseControllerViewHolder) {
        val canExpand = get().canExpand(type)
        ViewUtils.setVisibility(arrayOf<View?>(viewHolder.tvExpandedIndicatorText), isVisible = canExpand)
    }

    /**
     * Mutates the collection in place, then assigns it back so the view model's property setter
     * runs; e.g. {0, 4} toggled with 4 becomes {0}, toggled with 2 becomes {0, 4, 2}.
     */
    private fun toggleExpanded(type: Int) {
        viewModel.expandedItems = viewModel.expandedItems
            .apply {
                if (contains(type)) remove(type) else add(type)
            }
    }

    /**
     * Looked up by id on every access and null when containerView is null; callers unwrap with !!,
     * so a holder without a container fails at bind time.
     */
    private val NewBaseControllerViewHolder.tvHeaderText
        get() = containerView?.findViewById<TextView>(R.id.tvHeaderText)

    private val NewBaseControllerViewHolder.scAccepted
        get() = containerView?.findViewById<SwitchCompat>(R.id.scAccepted)

    private val NewBaseControllerViewHolder.tvExpandedIndicatorText
        get() = containerView?.findViewById<TextView>(R.id.tvExpandedIndicatorText)

    @StringRes
    private fun Int.getHeaderTextRes() = when (this) {
        2 -> R.string.privacy_gdpr_features_header_text
        0 -> R.string.privacy_gdpr_purposes_header_text
        3 -> R.string.privacy_gdpr_special_features_header_text
        1 -> R.string.privacy_gdpr_special_purposes_header_text
        4 -> R.string.privacy_gdpr_vendors_header_text
        5 -> R.string.privacy_gdpr_non_tcf_vendors_title
        else -> throw IllegalArgumentException("unsupported type = $this")
    }

    @StringRes
    private fun Int.getCollapsedTextRes() = when (this) {
        2 -> R.string.privacy_gdpr_features_collapsed_text
        0 -> R.string.privacy_gdpr_purposes_collapsed_text
        3 -> R.string.privacy_gdpr_special_features_collapsed_text
        1 -> R.string.privacy_gdpr_special_purposes_collapsed_text
        4 -> R.string.privacy_gdpr_vendors_collapsed_text
        5 -> R.string.privacy_gdpr_non_tcf_vendors_collapsed_text
        else -> throw IllegalArgumentException("unsupported type = $this")
    }

    /**
     * Features (2) and special purposes (1) hide the switch; every other valid type, e.g. 3, shows
     * it.
     */
    private fun isAcceptanceToggleVisible(type: Int) =
        type != 2 && type != 1

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: Int) {
        // Both texts are set once per bind and do not change with the expanded state; only the
        // drawable does.
        viewHolder.tvHeaderText!!.setText(data.getHeaderTextRes())
        viewHolder.tvExpandedIndicatorText!!.setText(data.getCollapsedTextRes())

        // Each expanded-set emission becomes a drawable, e.g. {0, 4} with data 4 gives the down
        // arrow.
        viewModel.expandedItemsObservable
            .map { items -> items.contains(data).getExpandedDrawable() }
            .subscribe { viewHolder.setExpandedIndicatorDrawable(it) }
            .addToDisposable(disposables.getOrPut(viewHolder) { CompositeDisposable() })

        // Empty values are dropped before get() is used; each value first updates indicator
        // visibility, then sets the switch to the section's aggregate acceptance.
        viewModel.notificationsObservable
            .filter { !it.isEmpty() }
            .doOnNext { it.updateIndicatorVisibility(data, viewHolder) }
            .map { it.get().isAccepted(data) }
            .subscribe { viewHolder.applyAcceptedState(it) }
            .addToDisposable(disposables.getOrPut(viewHolder) { CompositeDisposable() })

        // Only visibility changes here; the click subscription below is made whether or not the
        // switch is shown.
        ViewUtils.setVisibility(arrayOf<View?>(viewHolder.scAccepted), isVisible = isAcceptanceToggleVisible(data))

        // The checked state is read after the click has toggled the switch, so the tracked and
        // saved value is the new state.
        viewHolder.scAccepted!!.clicks()
            .map { viewHolder.readCheckedState() }
            .doOnNext { trackToggle(it) }
            .subscribe { updateNotification(data, it) }
            .addToDisposable(disposables.getOrPut(viewHolder) { CompositeDisposable() })

        // Emits this row's type, and the toggle flows back through the expanded-items subscription
        // above as an arrow change.
        viewHolder.tvExpandedIndicatorText!!.clicks()
            .map { data }
            .subscribe { toggleExpanded(it) }
            .addToDisposable(disposables.getOrPut(viewHolder) { CompositeDisposable() })
    }

    private fun NewBaseControllerViewHolder.readCheckedState() = scAccepted!!.isChecked

    private fun NewBaseControllerViewHolder.setExpandedIndicatorDrawable(@DrawableRes drawableRes: Int) =
        tvExpandedIndicatorText!!.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)

    private fun NewBaseControllerViewHolder.applyAcceptedState(isAccepted: Boolean) {
        scAccepted!!.isChecked = isAccepted
    }

    private fun trackToggle(isChecked: Boolean) {
        if (isChecked) analyticsTracker.trackGDPRToggleEnabled() else analyticsTracker.trackGDPRToggleDisabled()
    }

    /**
     * Applies the bulk setter to the current notifications in place and reassigns them; !! throws
     * if notifications is null. For example, type 4 with false marks every vendor not accepted.
     */
    private fun updateNotification(type: Int, isAccepted: Boolean) {
        viewModel.notifications = viewModel.notifications!!.apply {
            when (type) {
                2 -> setAllFeaturesAccepted(isAccepted)
                0 -> setAllPurposesAccepted(isAccepted)
                3 -> setAllSpecialFeaturesAccepted(isAccepted)
                1 -> setAllSpecialPurposesAccepted(isAccepted)
                4 -> setAllVendorsAccepted(isAccepted)
                5 -> setAllNonTcfVendorsAccepted(isAccepted)
                else -> throw IllegalArgumentException("unsupported type = $type")
            }
        }
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        // Only this view holder's subscriptions are dropped.
        disposables.remove(viewHolder)?.dispose()
    }
}
