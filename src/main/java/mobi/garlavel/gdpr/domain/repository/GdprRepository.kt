/*
 * Suspending data source that loads the vendor list and non-TCF vendors and stores a TC string.
 */
package mobi.garlavel.gdpr.domain.repository

import mobi.garlavel.gdpr.domain.entity.Gvl
import mobi.garlavel.gdpr.domain.entity.NonTcfVendor

interface GdprRepository {

    suspend fun getGvl(): Gvl

    suspend fun getNonTcfVendors(): List<NonTcfVendor>

    suspend fun putTCString(tcString: String)
}
