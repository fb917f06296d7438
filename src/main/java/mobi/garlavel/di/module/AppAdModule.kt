/*
 * Dagger module for app-wide ad objects: the user data provider, three bid stores for native ads,
 * the test mode extras source and the MoPub test mode manager.
 */
package mobi.garlavel.di.module

import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.brarero.storage.BidValidator
import co.`milavia`.bricks.ads.brarero.storage.BidsComparator
import co.`milavia`.bricks.ads.brarero.storage.NativeBidsStorage
import co.`milavia`.bricks.ads.in_house_native.TestModeExtrasProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import mobi.garlavel.ads.UserDataProvider
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.ads.AdsTestModeManager
import mobi.garlavel.debugpanel.ads.TestModeMopubManager
import mobi.garlavel.map.LastGeoLocationHolder
import mobi.garlavel.social.auth.AuthSessionManager

@Module
class AppAdModule {

    @Provides
    @Singleton
    fun provideUserDataProvider(
        authSessionManager: AuthSessionManager,
        lastGeoLocationHolder: LastGeoLocationHolder
    ): IUserDataProvider = UserDataProvider(authSessionManager, lastGeoLocationHolder)

    @Provides
    @Singleton
    fun providePrimaryNativeBidStorage(bidsComparator: BidsComparator, bidValidator: BidValidator): NativeBidsStorage =
        NativeBidsStorage(bidsComparator, bidValidator)

    @Provides
    @Singleton
    @Named("SecondaryBids")
    fun provideSecondaryNativeBidStorage(bidsComparator: BidsComparator, bidValidator: BidValidator): NativeBidsStorage =
        NativeBidsStorage(bidsComparator, bidValidator)

    @Provides
    @Singleton
    @Named("RepliesBids")
    fun provideRepliesBidsStorage(bidsComparator: BidsComparator, bidValidator: BidValidator): NativeBidsStorage =
        NativeBidsStorage(bidsComparator, bidValidator)

    /**
     * Cached as a singleton, so the first AdsTestModeManager received keeps serving as the extras
     * provider.
     */
    @Provides
    @Singleton
    fun provideTestModeExtrasProvider(adsTestModeManager: AdsTestModeManager): TestModeExtrasProvider = adsTestModeManager

    /**
     * Unscoped, so each injection builds a new manager.
     */
    @Provides
    fun provideTestModeMopubManager(prefs: Prefs, debugPanelCriterion: DebugPanelCriterion): TestModeMopubManager =
        TestModeMopubManager(prefs, debugPanelCriterion)
}
