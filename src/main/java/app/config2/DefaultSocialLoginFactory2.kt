/*
 * Singleton that uses every SocialLoginFactory2 default method unchanged.
 */
package app.config2

internal object DefaultSocialLoginFactory2 : SocialLoginFactory2
