/*
 * Keeps the default activity class and type check from SplashActivityProvider.
 */
package app.config2

object DefaultSplashActivityProvider : SplashActivityProvider
