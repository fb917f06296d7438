package consent

import app.boost.contract.StringKeys

/**
 * Enum to represent the different vendors for which consent is managed.
 *
 * Each vendor has an id, a string key for the vendor name,
 * and a list of purpose IDs that are supported by the vendor.
 *
 * @property id The identifier for the vendor.
 * @property title The string key for the vendor name.
 * @property purposeIds The list of purpose IDs supported by the vendor.
 */
@Suppress("MagicNumber")
enum class ConsentVendor(val id: Int, val title: Int, val purposeIds: List<Int>) {

    /**
     * Vendor representing Google advertising and analytics services.
     *
     * The vendor supports the following purposes:
     * - [ConsentPurpose.AD_STORAGE]
     * - [ConsentPurpose.ANALYTICS_STORAGE]
     * - [ConsentPurpose.AD_USER_DATA]
     * - [ConsentPurpose.AD_PERSONALIZATION]
     */
    GOOGLE(
        id = 1,
        title = StringKeys.googleVendorTitle,
        purposeIds = listOf(
            ConsentPurpose.AD_STORAGE.id,
            ConsentPurpose.ANALYTICS_STORAGE.id,
            ConsentPurpose.AD_USER_DATA.id,
            ConsentPurpose.AD_PERSONALIZATION.id
        )
    )
}
