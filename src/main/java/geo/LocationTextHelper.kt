/*
 * Builds text and helpers for the location feature: a terms sentence whose terms and privacy
 * phrases are bold and clickable, a comma-joined id string for up to 100 map cluster items, and a
 * check that at least one location provider is on.
 */
package geo

import android.content.Context
import android.graphics.Typeface
import android.location.LocationManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.map.cluster.MapSimpleObjectClusterItem
import mobi.garlavel.messenger.ui.utils.SpannableUtils
import com.americasbestpics.R

object LocationTextHelper {

    /**
     * The result reads agree, a space, terms, and, privacy; the two phrases are spanned by
     * character offsets taken from the builder length before each is appended.
     */
    fun buildTermsText(context: Context, onTermsClick: () -> Unit, onPrivacyClick: () -> Unit): CharSequence {
        val agree = context.getString(R.string.geo_terms_accept)
        val terms = context.getString(R.string.sign_up_terms_of_service)
        val privacy = context.getString(R.string.sign_up_privacy_notice)
        val and = context.getString(R.string.sign_up_and)

        return SpannableStringBuilder(agree)
            .apply{
                var start: Int
                var end: Int
                append(" ")
                start = length
                // end covers only terms, so the and text appended next stays plain.
                end = start + terms.length
                append(terms).append(and)

                // onClick only fires if the hosting TextView uses a link movement method such as
                // LinkMovementMethod.
                SpannableUtils.setSpans(this, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onTermsClick()
                        }
                        override fun updateDrawState(ds: TextPaint) {
                            // Keeps the default link color and underline off
                        }
                    },
                    android.text.style.StyleSpan(Typeface.BOLD))

                // Offsets are taken again after and was appended, so the privacy span starts right
                // at that phrase.
                start = length
                end = start + privacy.length

                append(privacy)

                SpannableUtils.setSpans(this, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onPrivacyClick()
                        }
                        override fun updateDrawState(ds: TextPaint) {
                            // Keeps the default link color and underline off
                        }
                    },
                    android.text.style.StyleSpan(Typeface.BOLD))
            }
    }

    /**
     * Gives "u:12,a:7" style ids. Past 100 items the rest are dropped.
     */
    fun joinUserNames(list: List<MapSimpleObjectClusterItem>): String {
        // take(100) keeps the first 100 in list order; an empty list gives an empty string.
        return list.take(100).joinToString(separator = ",") { it -> describeUser(it) }
    }

    private fun describeUser(user: MapSimpleObjectClusterItem): CharSequence {
        // Types other than "u" and "a" get no prefix, so only the bare id is written.
        return when (user.type) {
            "u" -> "u:"
            "a" -> "a:"
            else -> ""
        }.let { it + user.id }

    }

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Each provider is checked separately and an exception counts as disabled, so one failing
        // check does not hide the other.
        var gpsEnabled = false
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
        }

        var networkEnabled = false
        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
        }

        return gpsEnabled || networkEnabled
    }
}
