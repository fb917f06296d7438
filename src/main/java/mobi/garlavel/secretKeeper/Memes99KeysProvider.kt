/*
 * Overrides the Google server client ID and client secret; every other key keeps its KeysProvider
 * default.
 */
package mobi.garlavel.secretKeeper

class Memes99KeysProvider : KeysProvider {
    override val googleServerClientId : String
        get() = "GOOGLE_SERVER_CLIENT_ID_PLACEHOLDER"

    override val googleClientSecret : String
        get() = "GOOGLE_CLIENT_SECRET_PLACEHOLDER"
}
