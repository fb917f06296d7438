/*
 * Builds a consent string for the given vendor list and policy versions from the special-feature,
 * purpose and vendor ID lists, using a builder from e_2. The timestamp comes from today's calendar
 * date, set to midnight. Each list goes through b_2.j before it reaches the builder, and K() gives
 * the result.
 */
package app.consent3

import java.util.Calendar
import java.util.Date
import qu.e_2
import ru.b_2

object TcfConsentEncoder {

    fun encodeConsentString(
        vendorListVersion: Int,
        tcfPolicyVersion: Int,
        specialFeatureOptIns: List<Int>,
        purposesConsent: List<Int>,
        purposesLITransparency: List<Int>,
        vendorConsent: List<Int>,
        vendorLegitimateInterest: List<Int>,
    ): String {
        val calendar = Calendar.getInstance()

        //set start of day
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.ZONE_OFFSET, 0)
            set(Calendar.DST_OFFSET, 0)
        }

        // The same Date instance is passed to both J and M, so the two calls get an identical
        // timestamp.
        val date = Date(calendar.timeInMillis)
        return e_2.newBuilder()
            .U(2)
            .J(date)
            .M(date)
            .F(327)
            .G(2)
            .I(1)
            .H("EN")
            .T(vendorListVersion)
            .P(tcfPolicyVersion)
            .L(true)
            .Q(false)
            .C(b_2.j(specialFeatureOptIns))
            .A(b_2.j(purposesConsent))
            .B(b_2.j(purposesLITransparency))
            .O(false)
            .N("AA")
            .D(b_2.j(vendorConsent))
            .E(b_2.j(vendorLegitimateInterest))
            .K()
    }
}
