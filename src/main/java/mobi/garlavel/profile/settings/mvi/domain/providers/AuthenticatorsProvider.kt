/*
 * Resolves a social authenticator for a social type from an injected map of providers.
 */
package mobi.garlavel.profile.settings.mvi.domain.providers

import co.`milavia`.auth.social.token.SocialAuthenticator
import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType

@FragmentScope
class AuthenticatorsProvider @Inject constructor(
    private val authenticators: Map<SocialType, @JvmSuppressWildcards Provider<SocialAuthenticator>>
) {

    fun provideAuthenticator(type: SocialType): SocialAuthenticator {
        // getValue throws NoSuchElementException for an unbound type, and each call asks the
        // Provider afresh.
        return authenticators.getValue(type).get()
    }
}
