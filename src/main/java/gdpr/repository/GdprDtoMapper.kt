/*
 * Converts vendor-list API responses into the consent domain model. mapGvl turns each response
 * list into a map keyed by the item's id. Purposes, features and data categories go through
 * mapVendorConsent, and vendors go through mapVendorConfig with isAccepted false. mapNonTcfVendor
 * copies a name and policy URL. GdprRepositoryImpl calls these extensions inside
 * with(GdprDtoMapper).
 */
package gdpr.repository

import app.consent.tcf.GlobalVendorList
import app.consent.tcf.NonTcfVendor
import app.consent.tcf.TcfDefinition
import app.consent.tcf.TcfVendor
import app.vendorlist.DataResponse
import app.vendorlist.GvlResponse
import app.vendorlist.NonTcfVendorResponse
import app.vendorlist.VendorResponse

object GdprDtoMapper {

    private fun DataResponse.mapVendorConsent(): TcfDefinition =
        TcfDefinition(
            name,
            description,
            illustrations,
            false
        )


  /**
   * The privacy and legitimate-interest URLs come from the last urls entry whose langId is "en".
   * If there is no such entry, both are null.
   */
  private fun VendorResponse.mapVendorConfig(): TcfVendor =
    TcfVendor(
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
      urls.findLast { it.langId == "en" }?.privacy ,
      urls.findLast { it.langId == "en" }?.legIntClaim ,
      isAccepted = false
    )


    /**
     * associate keeps the last element for a repeated id, so duplicate ids collapse to one map
     * entry.
     */
    fun GvlResponse.mapGvl(): GlobalVendorList = GlobalVendorList(
        purposes = purposes.associate { it.id to it.mapVendorConsent() },
        specialPurposes = specialPurposes.associate { it.id to it.mapVendorConsent() },
        features = features.associate { it.id to it.mapVendorConsent() },
        specialFeatures = specialFeatures.associate { it.id to it.mapVendorConsent() },
        vendors = vendors.associate { it.id to it.mapVendorConfig() },
        dataCategories = dataCategories.associate { it.id to it.mapVendorConsent() },
        tcfPolicyVersion = tcfPolicyVersion,
        vendorListVersion = vendorListVersion,
        gvlSpecificationVersion = gvlSpecificationVersion
    )

    fun NonTcfVendorResponse.mapNonTcfVendor(): NonTcfVendor =
        NonTcfVendor(
            name = name,
            privacyUrl = policyUrl
        )
}
