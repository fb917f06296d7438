/*
 * Takes every default method of SocialLoginFactory unchanged and overrides none of them.
 */
package app.config2

object DefaultSocialLoginFactory : SocialLoginFactory
