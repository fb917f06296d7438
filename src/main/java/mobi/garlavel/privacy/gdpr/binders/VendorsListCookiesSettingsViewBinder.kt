/*
 * Fills a vendor's device-storage section with three values: the maximum cookie age, whether
 * non-cookie access is used, and a disclosure URL. Each bind step sets the visibility of its Group
 * on every bind, hiding it when the value is null and otherwise showing and filling it. A recycled
 * row therefore never keeps a section that the new item lacks. Tapping the disclosure area starts
 * the Intent that Navigator.navigateToLink builds for the URL, and unbindData removes that click
 * listener again.
 */
package mobi.garlavel.privacy.gdpr.binders

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import java.util.Locale
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.privacy.gdpr.data.VendorCookiesItem

class VendorsListCookiesSettingsViewBinder @Inject constructor(
        private val activity: Activity) : ViewBinder<NewBaseControllerViewHolder, VendorCookiesItem> {

    override fun attach(holder: NewBaseControllerViewHolder) {
        super.attach(holder)
    }

    override fun detach(holder: NewBaseControllerViewHolder) {
        super.detach(holder)
    }

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: VendorCookiesItem) {
        bindCookieMaxAge(viewHolder, data)
        bindNonCookieAccess(viewHolder, data)
        bindDisclosureUrl(viewHolder, data)
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        super.unbindData(viewHolder)
        // Removes the listener that bindDisclosureUrl set, since its lambda holds the previous
        // item and the activity.
        viewHolder.containerView!!.findViewById<View>(R.id.viewDisclosureUrlClicks).setOnClickListener(null)
    }

    private fun bindCookieMaxAge(holder: NewBaseControllerViewHolder, item: VendorCookiesItem) {
        if (item.cookieMaxAgeSeconds == null) {
            holder.containerView!!
                    .findViewById<Group>(R.id.groupCookieStorageDuration)
                    .visibility = View.GONE
        } else {
            holder.containerView!!
                    .findViewById<Group>(R.id.groupCookieStorageDuration)
                    .visibility = View.VISIBLE

            // A positive age is shown as the number followed by the seconds unit; for example,
            // 3600 gives "3600" plus the unit string. Zero or a negative value shows the
            // session-storage text instead.
            holder.containerView!!
                    .findViewById<TextView>(R.id.tvMaxStorageDurationValue)
                    .text =
                    if (item.cookieMaxAgeSeconds!! > 0) {
                        "${item.cookieMaxAgeSeconds} ${activity.getString(R.string.privacy_gdpr_session_seconds)}"
                    } else activity.getString(R.string.privacy_gdpr_session_storage)
        }
    }

    private fun bindNonCookieAccess(holder: NewBaseControllerViewHolder, item: VendorCookiesItem) {
        if (item.usesNonCookieAccess == null) {
            holder.containerView!!
                    .findViewById<Group>(R.id.groupUseNonCookieStorage)
                    .visibility = View.GONE
        } else {
            holder.containerView!!
                    .findViewById<Group>(R.id.groupUseNonCookieStorage)
                    .visibility = View.VISIBLE
            holder.containerView!!
                    .findViewById<TextView>(R.id.tvUseOfNonCookieStorageValue)
                    .text =
                    if (item.usesNonCookieAccess!!) {
                        // Only the "yes" text is capitalized, and only its first character, using
                        // the US locale; the "no" text is shown as stored.
                        activity.getString(R.string.privacy_gdpr_use_of_non_cookie_storage_yes)
                                .capitalize(Locale.US)
                    } else {
                        activity.getString(R.string.privacy_gdpr_use_of_non_cookie_storage_no)
                    }
        }
    }

    private fun bindDisclosureUrl(holder: NewBaseControllerViewHolder, item: VendorCookiesItem) {
        if (item.deviceStorageDisclosureUrl == null) {
            holder.containerView!!
                    .findViewById<Group>(R.id.groupDisclosureUrl)
                    .visibility = View.GONE
        } else {
            holder.containerView!!
                    .findViewById<Group>(R.id.groupDisclosureUrl)
                    .visibility = View.VISIBLE
            // The listener is set only when a URL exists. When the URL is null, this step only
            // hides the group, and any listener from an earlier bind stays until unbindData clears
            // it.
            holder.containerView!!
                    .findViewById<View>(R.id.viewDisclosureUrlClicks)
                    .setOnClickListener {
                        activity.apply {
                            startActivity(
                                    Navigator.navigateToLink(item.deviceStorageDisclosureUrl))
                        }
                    }
        }
    }
}
