/*
 * Dispatches a deep-link URI to the first parser in a fixed list of per-host parsers. isSupported
 * puts a scheme gate in front of the sub-parsers, while parseScheme relies only on host matching,
 * so the two can disagree for a URI with a foreign scheme. The injected constructor wires the
 * production list, and the primary one accepts any list.
 */
package mobi.garlavel.util.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.BuildConfig
import mobi.garlavel.explore2.criterion.ExploreTwoCriterion
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.deeplink.parsers.BanDeepLinkParser
import mobi.garlavel.util.deeplink.parsers.CommentDeepLinkParser
import mobi.garlavel.util.deeplink.parsers.CompilationsDeepLinkParser
import mobi.garlavel.util.deeplink.parsers.ContentDeepLinkParser
import mobi.garlavel.util.deeplink.parsers.ProfileDeepLinkParser
import mobi.garlavel.util.deeplink.parsers.SettingsDeepLinkParser
import mobi.garlavel.util.deeplink.parsers.ShareDeepLinkParser
import mobi.garlavel.util.deeplink.parsers.TagDeepLinkParser
import mobi.garlavel.util.deeplink.parsers.WalletDeepLinkParser

@Singleton
class DefaultDeepLinkSchemeParser @VisibleForTesting constructor(private val parsers: List<DeepLinkSchemeParser>) :
    DeepLinkSchemeParser {
    /**
     * Parsers that need app state receive it here. Order matters only if two parsers accept the
     * same host, since find returns the first.
     */
    @Inject
    constructor(
        authSessionManager: AuthSessionManager,
        exploreTwoCriterion: ExploreTwoCriterion,
        storeSafeModeCriterion: StoreSafeModeCriterion
    ) : this(
        listOf(
            BanDeepLinkParser(),
            CommentDeepLinkParser(),
            ContentDeepLinkParser(),
            ProfileDeepLinkParser(),
            ShareDeepLinkParser(),
            WalletDeepLinkParser(),
            TagDeepLinkParser(storeSafeModeCriterion),
            CompilationsDeepLinkParser(exploreTwoCriterion),
            SettingsDeepLinkParser(authSessionManager)
        )
    )

    /**
     * The scheme must equal an entry of APP_LINK_SCHEMES or "garlavel" exactly, case-sensitive. A
     * null scheme never equals "garlavel". Only then are the hosts checked.
     */
    override fun isSupported(uri: Uri): Boolean {
        val validSchemes = BuildConfig.APP_LINK_SCHEMES
        val isSchemeSupported = validSchemes.any {
            TextUtils.equals(it, uri.scheme)
        } || TextUtils.equals("garlavel", uri.scheme)
        return if (isSchemeSupported) {
            parsers.any { it.isSupported(uri) }
        } else {
            false
        }
    }

    override fun parseScheme(uri: Uri, context: Context): Intent? {
        return parsers.find { it.isSupported(uri) }?.parseScheme(uri, context)
    }
}
