/*
 * Bulk accept and deny helpers that return a new vendor list in which every purpose flag of every
 * vendor is set to the same value.
 */
package gdpr.consent.ui

import consent.AnalyticsVendor

internal fun List<AnalyticsVendor>.setAllAccepted(): List<AnalyticsVendor> =
    applyAcceptance(accepted = true)

internal fun List<AnalyticsVendor>.setAllDenied(): List<AnalyticsVendor> =
    applyAcceptance(accepted = false)

private fun List<AnalyticsVendor>.applyAcceptance(accepted: Boolean): List<AnalyticsVendor> =
    map { vendor ->
        vendor.copy(
            purposes = vendor.purposes.mapValues { accepted }
        )
    }
