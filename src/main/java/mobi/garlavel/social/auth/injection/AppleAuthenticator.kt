/*
 * Runtime-retained qualifier that marks the Apple SocialAuthenticator binding for Dagger
 * injection.
 */
package mobi.garlavel.social.auth.injection

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppleAuthenticator
