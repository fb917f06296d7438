/*
 * Lists what the search-tabs component needs from its host graph: context, feature and experiment
 * helpers, deeplink parsing and navigation, auth session, keyboard control and Gson.
 */
package mobi.garlavel.explore2.ui.fragment.search.di

import android.content.Context
import com.google.gson.Gson
import mobi.garlavel.KeyboardController
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.deeplink.DeepLinkingProcessor
import mobi.garlavel.util.deeplink.DefaultDeepLinkSchemeParser

/**
 * Any object implementing these methods can satisfy the component, and each return type becomes
 * injectable inside it without a qualifier.
 */
interface ExploreSearchTabsDependencies {

    fun getContext() : Context
    fun getGarlaVelAppFeaturesHelper(): GarlaVelAppFeaturesHelper
    fun getGarlaVelAppExperimentsHelper(): GarlaVelAppExperimentsHelper
    fun getDefaultDeepLinkSchemeParser() : DefaultDeepLinkSchemeParser
    fun getDeepLinkingProcessor(): DeepLinkingProcessor
    fun getExploreDeeplinkNavigator(): ExploreDeeplinkNavigator
    fun getAuthSessionManager(): AuthSessionManager
    fun getKeyboardController(): KeyboardController
    fun getGson(): Gson
}
