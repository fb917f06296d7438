/*
 * Dagger qualifier, kept at runtime, for telling same-typed bindings apart.
 */
package mobi.garlavel.wallet.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WalletOnboardingQualifier
