/*
 * Converts Global Vendor List and non-TCF vendor responses into domain entities. toGvl turns each
 * list of purposes, features, special features, data categories and vendors into a map keyed by
 * id. It uses the private toData and toVendor converters for each item and copies the three
 * version fields unchanged.
 */
package mobi.garlavel.gdpr.data

import mobi.garlavel.gdpr.data.models.DataResponse
import mobi.garlavel.gdpr.data.models.GvlResponse
import mobi.garlavel.gdpr.data.models.NonTcfVendorResponse
import mobi.garlavel.gdpr.data.models.VendorResponse
import mobi.garlavel.gdpr.domain.entity.Data
import mobi.garlavel.gdpr.domain.entity.Gvl
import mobi.garlavel.gdpr.domain.entity.NonTcfVendor
import mobi.garlavel.gdpr.domain.entity.Vendor

object GdprMapper {

    /**
     * Every mapped entry gets false as the final Data argument, whatever the response holds.
     */
    private fun DataResponse.toData() = Data(name, description, illustrations, false)

    private fun VendorResponse.toVendor(): Vendor {
        // The language is fixed to English. Each of the two lookups below takes the last urls
        // entry whose langId is "en" and yields null when none matches.
        val usrLang = "en"
        val policyUrl = urls.lastOrNull { it.langId == usrLang }?.privacy
        val legIntClaim = urls.lastOrNull { it.langId == usrLang }?.legIntClaim
        return Vendor(
            name,
            features,
            flexiblePurposes,
            legIntPurposes,
            purposes,
            specialFeatures,
            specialPurposes,
            cookieMaxAgeSeconds,
            usesNonCookieAccess,
            deviceStorageDisclosureUrl,
            dataDeclaration,
            dataRetention.stdRetention,
            dataRetention.purposes,
            dataRetention.specialPurposes,
            policyUrl,
            legIntClaim,
            false
        )
    }

    fun GvlResponse.toGvl(): Gvl {
        // associate keeps the last item for a repeated id, so duplicate ids overwrite earlier
        // ones, and empty lists give empty maps.
        val purposes = purposes.associate { it.id to it.toData() }
        val specialPurposes = specialPurposes.associate { it.id to it.toData() }
        val features = features.associate { it.id to it.toData() }
        val specialFeatures = specialFeatures.associate { it.id to it.toData() }
        val vendors = vendors.associate { it.id to it.toVendor() }
        val dataCategories = dataCategories.associate { it.id to it.toData() }
        return Gvl(
            purposes,
            specialPurposes,
            features,
            specialFeatures,
            vendors,
            dataCategories,
            tcfPolicyVersion,
            vendorListVersion,
            gvlSpecificationVersion
        )
    }

    fun NonTcfVendorResponse.toNonTcfVendor() = NonTcfVendor(name, policyUrl)
}
