/*
 * Qualifies the String binding used for the product id.
 */
package mobi.garlavel.wallet.ui.promocode.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ProductIdQualifier
