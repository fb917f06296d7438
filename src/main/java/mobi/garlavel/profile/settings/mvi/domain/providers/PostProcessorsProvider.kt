/*
 * Looks up the post-processor bound to a social type in an injected map.
 */
package mobi.garlavel.profile.settings.mvi.domain.providers

import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.SocialNetworkPostProcessor

@FragmentScope
class PostProcessorsProvider @Inject constructor(
    private val postProcessors: Map<SocialType, @JvmSuppressWildcards SocialNetworkPostProcessor>
) {

    fun providePostProcessor(type: SocialType): SocialNetworkPostProcessor {
        // Unlike the authenticators, the map entries are instances rather than Providers, and a
        // missing type throws NoSuchElementException.
        return postProcessors.getValue(type)
    }
}
