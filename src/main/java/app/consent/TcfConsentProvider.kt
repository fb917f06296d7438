/*
 * Suspending source of the vendor list and non-TCF vendors, either may be null, and a store for
 * the TC string.
 */
package app.consent

import app.consent.tcf.GlobalVendorList
import app.consent.tcf.NonTcfVendor

interface TcfConsentProvider {
    suspend fun getGvl(): GlobalVendorList?
    suspend fun getNonTcfVendors(): List<NonTcfVendor>?
    suspend fun putTCString(tcString: String)
}
