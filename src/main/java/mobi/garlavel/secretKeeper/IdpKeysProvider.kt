/*
 * Overrides six keys: the common client ID and secret, both Google values, and the OK app ID and
 * key. The Twitter, partnership, AppsFlyer and the other keys still come from the KeysProvider
 * defaults.
 */
package mobi.garlavel.secretKeeper

class IdpKeysProvider : KeysProvider {
    override val commonClientId : String
        get() = "COMMON_CLIENT_ID_PLACEHOLDER"

    override val commonClientSecret : String
        get() = "COMMON_CLIENT_SECRET_PLACEHOLDER"

    override val googleClientSecret : String
        get() = "GOOGLE_CLIENT_SECRET_PLACEHOLDER"

    override val googleServerClientId : String
        get() = "GOOGLE_SERVER_CLIENT_ID_PLACEHOLDER"

    override val okAppId : String
        get() = "OK_APP_ID_PLACEHOLDER"

    override val okAppKey : String
        get() = "OK_APP_KEY_PLACEHOLDER"
}
