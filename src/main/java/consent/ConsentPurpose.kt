package consent

import app.boost.contract.StringKeys

/**
 * Enum to represent the different purposes for which consent is managed.
 *
 * Each purpose has an id, and two string keys for its title and description.
 *
 * @property id The identifier for the purpose.
 * @property title The string key for the purpose title.
 * @property description The string key for the purpose description.
 */
@Suppress("MagicNumber")
enum class ConsentPurpose(
    val id: Int,
    val title: Int,
    val description: Int
) {

    /**
     * Purpose related to advertising storage.
     */
    AD_STORAGE(
        id = 11,
        title = StringKeys.adStorageTitle,
        description = StringKeys.adStorageDescription
    ),

    /**
     * Purpose related to analytics storage.
     */
    ANALYTICS_STORAGE(
        id = 12,
        title = StringKeys.analyticsStorageTitle,
        description = StringKeys.analyticsStorageDescription
    ),

    /**
     * Purpose related to ad user data.
     */
    AD_USER_DATA(
        id = 13,
        title = StringKeys.adUserDataTitle,
        description = StringKeys.adUserDataDescription
    ),

    /**
     * Purpose related to ad personalization.
     */
    AD_PERSONALIZATION(
        id = 14,
        title = StringKeys.adPersonalizationTitle,
        description = StringKeys.adPersonalizationDescription
    )
}
