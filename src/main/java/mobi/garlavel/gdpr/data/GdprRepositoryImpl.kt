/*
 * Implements GdprRepository by calling GdprApi and mapping its responses through GdprMapper.
 */
package mobi.garlavel.gdpr.data

import javax.inject.Inject

import mobi.garlavel.gdpr.domain.entity.Gvl
import mobi.garlavel.gdpr.domain.entity.NonTcfVendor
import mobi.garlavel.gdpr.domain.repository.GdprRepository

class GdprRepositoryImpl @Inject constructor(private val api: GdprApi) : GdprRepository {

    /**
     * with(GdprMapper) brings the mapper's extension functions into scope. data!! throws
     * NullPointerException when the response has no data.
     */
    override suspend fun getGvl(): Gvl = with(GdprMapper) { api.getGvl().data!!.toGvl() }

    override suspend fun getNonTcfVendors(): List<NonTcfVendor> = with(GdprMapper) {
        api.getNonTcfVendors().data!!.map { it.toNonTcfVendor() }
    }

    /**
     * The API result is not used, so this returns Unit.
     */
    override suspend fun putTCString(tcString: String) {
        api.putTCString(tcString)
    }
}
