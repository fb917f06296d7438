/*
 * Runtime-retained qualifier that separates one injected binding from others of the same type.
 */
package mobi.garlavel.boost.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PremiumWalletReviewEnabledQualifier
