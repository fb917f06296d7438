/*
 * A singleton facade over KeysProvider that exposes the app's keys and client identifiers as
 * read-through properties, so each read asks the provider again.
 */
package mobi.garlavel.secretKeeper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SecretKeeper @Inject constructor(private val keysProvider: KeysProvider) {

    val okAppId: String
        get() = keysProvider.okAppId

    val okAppKey: String
        get() = keysProvider.okAppKey

    /**
     * Rebuilt from okAppId on every read by prefixing a fixed scheme, so it follows any change in
     * the provider's okAppId.
     */
    val odnoklassnikiRedirectUrl: String
        get() = "okauth://ok$okAppId"

    val appsFlyerKey: String
        get() = keysProvider.appsFlyerKey

    val googleServerClientId: String
        get() = keysProvider.googleServerClientId

    val apKey: String
        get() = keysProvider.apKey

    val authSecret: String
        get() = keysProvider.apKey

    val commonClientId: String
        get() = keysProvider.commonClientId

    val commonClientSecret: String
        get() = keysProvider.commonClientSecret
}
