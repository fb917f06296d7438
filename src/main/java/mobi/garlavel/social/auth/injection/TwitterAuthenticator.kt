/*
 * Qualifier that tags the Twitter SocialAuthenticator provider and the points where it is
 * injected.
 */
package mobi.garlavel.social.auth.injection

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TwitterAuthenticator
