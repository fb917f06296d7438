/*
 * Helpers for the map screen: building a comma-separated id list for a query parameter, checking
 * whether the device can provide location, and building the location-consent text with clickable
 * terms and privacy links. The members share no state, so they can be called in any order.
 */
package mobi.garlavel.map

import android.content.Context
import android.graphics.Typeface
import android.location.LocationManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import mobi.garlavel.R
import mobi.garlavel.map.clustering_exp.models.MapSimpleObjectClusterItem
import mobi.garlavel.messenger.ui.utils.SpannableUtils

object MapUtils {

    /**
     * Only the first 100 items are used, and each becomes its id with a prefix chosen by its type.
     * For example, items of types "u", "a" and "x" with ids 5, 7 and 9 give "u:5,a:7,9". An empty
     * list gives an empty string.
     */
    fun formatUserIdsQueryParam(users: List<MapSimpleObjectClusterItem>): String {
        return users.take(100).joinToString(separator = ",") { item ->
            when (item.type) {
                "u" -> "u:"
                "a" -> "a:"
                else -> ""
            } + "${item.id}"
        }
    }

    fun isLocationOnDeviceEnabled(context: Context): Boolean {
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        var gpsEnabled = false
        var networkEnabled = false

        // Each provider is checked in its own try block, so an exception from one still lets the
        // other be checked. A provider that throws counts as disabled.
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
        }

        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
        }

        return gpsEnabled || networkEnabled
    }

    /**
     * Builds the text "<consent text> <terms><and><privacy>". Only the terms and privacy parts get
     * clickable bold spans, so tapping the connecting text does nothing.
     */
    fun createSpannedTermsString(
        context: Context,
        onTerms: () -> Unit,
        onPrivacy: () -> Unit
    ): CharSequence {
        val getLocation = context.getString(R.string.geo_terms_accept)
        val tosString = context.getString(R.string.sign_up_terms_of_service)
        val privacyString = context.getString(R.string.sign_up_privacy_notice)
        val andString = context.getString(R.string.sign_up_and)
        val builder = SpannableStringBuilder(getLocation).apply {
            append(" ")
        }

        // The start is taken before appending, so the span covers exactly the terms text. For
        // example, with a 10-character consent string plus the space, the terms run from 11 to 11
        // plus their length.
        var clickableSpanStart: Int = builder.length
        var clickableSpanEnd: Int = clickableSpanStart + tosString.length
        builder.append(tosString)
            .append(andString)
        SpannableUtils.setSpans(
            builder,
            clickableSpanStart,
            clickableSpanEnd,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onTerms()
                }

                // The empty override skips ClickableSpan's default link color and underline, so
                // the link is styled only by the bold StyleSpan.
                override fun updateDrawState(ds: TextPaint) {}
            },
            StyleSpan(Typeface.BOLD)
        )

        // The start is recomputed after the connecting text was appended, so the privacy span
        // begins right where the privacy text starts.
        clickableSpanStart = builder.length
        clickableSpanEnd = clickableSpanStart + privacyString.length
        builder.append(privacyString)
        SpannableUtils.setSpans(
            builder,
            clickableSpanStart,
            clickableSpanEnd,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onPrivacy()
                }

                override fun updateDrawState(ds: TextPaint) {}
            },
            StyleSpan(Typeface.BOLD)
        )

        return builder
    }

}
