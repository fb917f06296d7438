/*
 * Dagger module that builds the HTTPS deep link parser from the configured base URL patterns and
 * four criteria covering open chat, new chat, the root menu and safe mode.
 */
package mobi.garlavel.di.deeplink

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.gallery.recommended.RootMenuItemProvider
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion
import mobi.garlavel.util.deeplink.DeepLinkHTTPSSchemeParser
import mobi.garlavel.util.deeplink.DeepLinkHttpsSchemaPatterns

@Module
class DeepLinkModule {

    /**
     * Marked Singleton, so this runs once per component and the base URLs are read from
     * ConfigProvider.currentConfig only at that moment.
     */
    @Provides
    @Singleton
    fun provideBaseHttpsSchemeParser(
        openChatCriterion: OpenChatEnabledCriterion,
        newChatCriterion: NewChatCriterion,
        rootMenuItemProvider: RootMenuItemProvider,
        safeModeCriterion: StoreSafeModeCriterion
    ): DeepLinkHTTPSSchemeParser = DeepLinkHTTPSSchemeParser(
        DeepLinkHttpsSchemaPatterns(ConfigProvider.currentConfig.patternBaseUrls),
        openChatCriterion,
        newChatCriterion,
        rootMenuItemProvider,
        safeModeCriterion
    )
}
