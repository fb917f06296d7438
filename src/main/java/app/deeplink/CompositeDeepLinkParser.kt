/*
 * Merges several DeepLinkParser instances into one. canParse asks the member parsers only when the
 * URI's scheme is in BuildConfig.APP_LINK_SCHEMES or is "garlavel". parse skips that check and
 * uses the first member that accepts the URI.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.features.AppFeatureChecker
import mobi.garlavel.BuildConfig
import deeplink.BanLinkHandler
import deeplink.CommentLinkHandler
import deeplink.CompilationsLinkHandler
import deeplink.ContentLinkHandler
import deeplink.ProfileLinkHandler
import deeplink.SettingsLinkHandler
import deeplink.SharerLinkHandler
import deeplink.TagLinkHandler
import mainmenu.MenuFeatureCriteria
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.deeplink.parsers.WalletDeepLinkParser

class CompositeDeepLinkParser(private val parsers: List<DeepLinkParser>) : DeepLinkParser {

    /**
     * Creates the default list of parsers.
     */
    constructor(
        authSessionManager: AuthSessionManager,
        exploreTwoCriterion: MenuFeatureCriteria,
        storeSafeModeCriterion: AppFeatureChecker
    ) : this(
        listOf(
            BanLinkHandler(),
            CommentLinkHandler(),
            ContentLinkHandler(),
            ProfileLinkHandler(),
            SharerLinkHandler(),
            TagLinkHandler(storeSafeModeCriterion),
            CompilationsLinkHandler(exploreTwoCriterion),
            SettingsLinkHandler(authSessionManager),
            WalletDeepLinkParser()
        )
    )

    /**
     * The bracketed test is true for any other scheme; takeUnless turns true into null, which ends
     * as false. Example: scheme "garlavel" makes the test false, so it survives takeUnless and the
     * result is whatever parsers.any returns.
     */
    override fun canParse(uri: Uri): Boolean =
        (BuildConfig.APP_LINK_SCHEMES.none { scheme: String -> TextUtils.equals(scheme, uri.scheme) }
                && !TextUtils.equals("garlavel", uri.scheme))
                .takeUnless { it }
                ?.let { parsers.any { parser -> parser.canParse(uri) } } ?: false

    /**
     * List order sets precedence, and a null result from the first accepting parser is returned as
     * is, without trying later parsers.
     */
    override fun parse(uri: Uri, context: Context): Intent? =
        parsers.firstOrNull { parser -> parser.canParse(uri) }?.let { parser -> parser.parse(uri, context) }
}
