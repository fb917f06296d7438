/*
 * Dagger qualifier annotation, kept at runtime, for separating bindings of one type.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SelectedLeaderboardQualifier
