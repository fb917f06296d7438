/*
 * Qualifier under which the VK SocialAuthenticator is bound and requested at injection points.
 */
package mobi.garlavel.social.auth.injection

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class VkAuthenticator
