/*
 * Qualifier for the nullable showcase id bound by the market component factory.
 */
package mobi.garlavel.wallet.ui.market.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SelectedShowcaseId
