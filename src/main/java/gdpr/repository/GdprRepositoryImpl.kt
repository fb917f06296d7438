/*
 * Implements TcfConsentProvider on top of GdprApi. Each response's data is unwrapped with !!, so
 * null data throws, and is then mapped through GdprDtoMapper. putTCString passes the string
 * through unchanged.
 */
package gdpr.repository

import app.consent.TcfConsentProvider
import app.consent.tcf.GlobalVendorList
import app.consent.tcf.NonTcfVendor
import mobi.garlavel.gdpr.data.GdprApi

class GdprRepositoryImpl(private val api: GdprApi): TcfConsentProvider {
    override suspend fun getGvl(): GlobalVendorList {
        return with(GdprDtoMapper) { api.getGvl().data!!.mapGvl() }
    }

    override suspend fun getNonTcfVendors(): List<NonTcfVendor> {
        return api.getNonTcfVendors().data!!.map {
            with(GdprDtoMapper) { it.mapNonTcfVendor() }
        }
    }

    override suspend fun putTCString(tcString: String) {
        api.putTCString(tcString)
    }
}
