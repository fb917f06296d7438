/*
 * Supplies the settings screen bindings that the dependencies interface does not: the controller
 * implementation, the profile repository, a region-chooser fragment builder and two maps keyed by
 * SocialType. One map holds a post-processor per network and the other the matching qualified
 * authenticator, so code can pick the handler for a network by looking up its SocialType. The
 * abstract @Binds methods only alias existing objects to another type, while the companion's
 * @Provides methods construct new ones.
 */
package mobi.garlavel.profile.settings.mvi.di

import co.`milavia`.auth.social.token.SocialAuthenticator
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import javax.inject.Named
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.profile.settings.mvi.data.OwnProfileRepository2Impl
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.ApplePostProcessor
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.FacebookPostProcessor
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.GooglePostProcessor
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.OkPostProcessor
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.SocialNetworkPostProcessor
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.TwitterPostProcessor
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.VkPostProcessor
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2
import mobi.garlavel.profile.settings.mvi.ui.controller.ProfileSettingsController
import mobi.garlavel.profile.settings.mvi.ui.controller.ProfileSettingsControllerImpl
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.RegionChooseFragmentBuilder
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.social.auth.injection.AppleAuthenticator
import mobi.garlavel.social.auth.injection.FacebookAuthenticator
import mobi.garlavel.social.auth.injection.GoogleAuthenticator
import mobi.garlavel.social.auth.injection.OdnoklassnikiAuthenticator
import mobi.garlavel.social.auth.injection.TwitterAuthenticator
import mobi.garlavel.social.auth.injection.VkAuthenticator

@Module
abstract class SettingsModule {

    /**
     * Fragment scope means every injection within one component instance receives the same
     * controller.
     */
    @Binds
    @FragmentScope
    abstract fun bindProfileSettingsController(impl: ProfileSettingsControllerImpl): ProfileSettingsController

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.FACEBOOK)
    abstract fun bindFacebookPostProcessor(impl: FacebookPostProcessor): SocialNetworkPostProcessor

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.GOOGLE)
    abstract fun bindGooglePostProcessor(impl: GooglePostProcessor): SocialNetworkPostProcessor

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.TWITTER)
    abstract fun bindTwitterPostProcessor(impl: TwitterPostProcessor): SocialNetworkPostProcessor

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.VKONTAKTE)
    abstract fun bindVkPostProcessor(impl: VkPostProcessor): SocialNetworkPostProcessor

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.ODNOKLASSNIKI)
    abstract fun bindOkPostProcessor(impl: OkPostProcessor): SocialNetworkPostProcessor

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.APPLE)
    abstract fun bindApplePostProcessor(impl: ApplePostProcessor): SocialNetworkPostProcessor

    /**
     * These reuse the same keys, but they fill a separate map of type Map<SocialType,
     * SocialAuthenticator>; the qualifier on each parameter selects which upstream authenticator
     * from SettingsDependencies goes under that key.
     */
    @Binds
    @IntoMap
    @SocialMapKey(SocialType.APPLE)
    abstract fun bindAppleSocialAuthenticator(@AppleAuthenticator impl: SocialAuthenticator): SocialAuthenticator

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.FACEBOOK)
    abstract fun bindFacebookSocialAuthenticator(@FacebookAuthenticator impl: SocialAuthenticator): SocialAuthenticator

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.GOOGLE)
    abstract fun bindGoogleSocialAuthenticator(@GoogleAuthenticator impl: SocialAuthenticator): SocialAuthenticator

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.TWITTER)
    abstract fun bindTwitterSocialAuthenticator(@TwitterAuthenticator impl: SocialAuthenticator): SocialAuthenticator

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.VKONTAKTE)
    abstract fun bindVkSocialAuthenticator(@VkAuthenticator impl: SocialAuthenticator): SocialAuthenticator

    @Binds
    @IntoMap
    @SocialMapKey(SocialType.ODNOKLASSNIKI)
    abstract fun bindOdnoklassnikiSocialAuthenticator(@OdnoklassnikiAuthenticator impl: SocialAuthenticator): SocialAuthenticator

    @Module
    companion object {

        @Provides
        @FragmentScope
        @JvmStatic
        fun provideOwnProfileRepository2(
            @Named("fun_rest_interface") api: Retrofit.FunRestInterface
        ): OwnProfileRepository2 {
            // Scoped, so one repository instance is shared across the component's lifetime.
            return OwnProfileRepository2Impl(api)
        }

        @Provides
        @IntoSet
        @JvmStatic
        fun provideRegionChooseFragmentBuilder(): FragmentBuilder<*> {
            // The regions are read from whatever configuration is current when the builder is
            // provided, not when it is later used.
            return RegionChooseFragmentBuilder(ConfigProvider.getCurrentConfig().regions)
        }
    }
}
