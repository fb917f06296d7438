/*
 * Declares every app key as a property with a default getter. An implementing class overrides only
 * the values it needs to change and inherits the rest, so adding a property here gives it to all
 * providers at once.
 */
package mobi.garlavel.secretKeeper

/**
 * The getters return constants and the interface holds no backing fields, so each read gives the
 * same value and implementations carry no state.
 */
interface KeysProvider {
    val twitterSecret : String
        get() = "TWITTER_SECRET_PLACEHOLDER"

    val commonClientId : String
        get() = "COMMON_CLIENT_ID_PLACEHOLDER"

    val commonClientSecret : String
        get() = "COMMON_CLIENT_SECRET_PLACEHOLDER"

    val googleClientSecret : String
        get() = "GOOGLE_CLIENT_SECRET_PLACEHOLDER"

    val partnershipSecret : String
        get() = "PARTNERSHIP_SECRET_PLACEHOLDER"

    val okAppKey : String
        get() = ""

    val okAppId : String
        get() = ""

    val protectiveInteractorSecret : String
        get() = "PROTECTIVE_INTERACTOR_SECRET_PLACEHOLDER"

    val twitterKey : String
        get() = "TWITTER_KEY_PLACEHOLDER"

    val appsFlyerKey : String
        get() = "APPSFLYER_KEY_PLACEHOLDER"

    val googleServerClientId : String
        get() = "GOOGLE_SERVER_CLIENT_ID_PLACEHOLDER"

    val apKey : String
        get() = "AP_KEY_PLACEHOLDER"
}
