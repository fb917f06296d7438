/*
 * Builds the native-ad header-bidding adapter factories for the V3 engine and supplies the bid
 * request timeout. The constructor maps one config per network for the given nativeAdSourceType,
 * casts it to the concrete config type and hands it, with test-mode, analytics, price and
 * experiment helpers, to a nested factory; the resulting set is exposed to the base class through
 * adapterFactories. Each factory's create returns null when its config is disabled, calls
 * SoftAssert.fail and returns null when a required id is empty, and otherwise asks the
 * ProjectBrareRoAdapters provider for an adapter. The Brazil region flag is computed once while
 * the set is built, and the timeout is read from the experiment helper on each call.
 */
package mobi.garlavel.ads.brarero.engine_v3

import android.content.Context

import androidx.annotation.VisibleForTesting

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.brarero.adapters.NativeBrareRoAdapter
import ads.smaato.AmazonHBData
import ads.smaato.AmazonVastHBSettings
import co.`milavia`.bricks.ads.brarero.adapters.data.AppodealHBData
import co.`milavia`.bricks.ads.brarero.adapters.data.FacebookHBData
import co.`milavia`.bricks.ads.brarero.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.brarero.adapters.data.SmaatoHBData
import co.`milavia`.bricks.ads.brarero.price.PriceMapper
import brarero.storage.Bid

import com.common.interfaces.NativeAdSourceType

import dagger.Lazy

import mobi.garlavel.ads.brarero.common.NativeBrareRoAdapterFactory
import mobi.garlavel.ads.brarero.common.NativeBrareRoFeaturesListenerBase
import mobi.garlavel.ads.brarero.engine_v3.configs.AmazonNativeMRECConfig
import mobi.garlavel.ads.brarero.engine_v3.configs.AmazonNativeVastConfig
import mobi.garlavel.ads.brarero.engine_v3.configs.AppodealNativeMRECConfig
import mobi.garlavel.ads.brarero.engine_v3.configs.AppodealNativeRichMediaConfig
import mobi.garlavel.ads.brarero.engine_v3.configs.FacebookBiddingConfig
import mobi.garlavel.ads.brarero.engine_v3.configs.PrebidNativeConfig
import mobi.garlavel.ads.brarero.engine_v3.configs.PrebidNativeMRECConfig
import mobi.garlavel.ads.brarero.engine_v3.configs.PrebidNativeVastConfig
import mobi.garlavel.ads.brarero.engine_v3.configs.SmaatoNativeMRECConfig
import mobi.garlavel.ads.brarero.engine_v3.configs.mapper.FacebookConfigMapper
import mobi.garlavel.ads.brarero.engine_v3.configs.mapper.NativeConfigMapper
import mobi.garlavel.ads.brarero.engine_v3.configs.mapper.VastConfigMapper
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.di.annotations.Features
import mobi.garlavel.app.settings.entities.experiments.AmazonSdkMrecRenderingExperiment
import mobi.garlavel.app.settings.entities.experiments.PrebidSdkMrecRenderingExperiment
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.config.Project
import mobi.garlavel.config.ProjectBrareRoAdapters
import mobi.garlavel.debugpanel.ads.AdsTestModeManager
import mobi.garlavel.debugpanel.ads.TestModeNativeAdNetwork
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.international.manager.RegionManager

/**
 * Most constructor parameters are plain parameters used only while adapterFactories is
 * initialized; only biddingExperimentHelper and regionManager are kept as fields. Constructor
 * properties are assigned before body properties are initialized, so regionManager is already set
 * when isGarlaVelBrazilRegion runs during that initialization. featuresManager, supportedNetworks
 * and isMaxMediationEnabled go straight to the base class.
 */
class NativeBrareRoFeaturesListenerV3(
    context: Context,
    @Features featuresManager: AppSettingsManagerFacade,
    adsTestModeManager: AdsTestModeManager,
    nativeAdSourceType: NativeAdSourceType,
    analytics: AdInnerEventsTracker,
    priceMapper: PriceMapper,
    appExperimentsHelper: GarlaVelAppExperimentsHelper,
    nativeConfigMapper: NativeConfigMapper,
    vastConfigMapper: VastConfigMapper,
    facebookConfigMapper: FacebookConfigMapper,
    private val biddingExperimentHelper: BiddingExperimentHelper,
    supportedNetworks: List<String> = emptyList(),
    isMaxMediationEnabled: Boolean = false,
    private val regionManager: Lazy<RegionManager>
) :
    NativeBrareRoFeaturesListenerBase<Bid>(
        featuresManager,
        supportedNetworks,
        isMaxMediationEnabled
    ) {

    /**
     * The set is built once, at construction, so later changes to the mappers, region or
     * nativeAdSourceType do not reach these factories. Each `as` cast narrows a mapper result to
     * the exact config type its factory takes, and it throws ClassCastException during
     * construction if the mapper returns a different type. isGarlaVelBrazilRegion is evaluated
     * twice here, once for each Appodeal factory, and each factory keeps its own Boolean copy.
     */
    override val adapterFactories: Set<NativeBrareRoAdapterFactory<Bid>> = setOf(
        AmazonMrecHBAdapterFactory(
            adsTestModeManager, context, analytics, priceMapper,
            nativeConfigMapper.mapAmazonMRECConfig(nativeAdSourceType) as AmazonNativeMRECConfig,
            appExperimentsHelper.amazonMrecSdkRendering
        ),
        PrebidMrecHBAdapterFactory(
            nativeConfigMapper.mapPrebidMRECConfig(nativeAdSourceType) as PrebidNativeMRECConfig,
            adsTestModeManager,
            appExperimentsHelper.prebidMrecSdkRendering
        ),
        PrebidNativeHBAdapterFactory(
            nativeConfigMapper.mapPrebidNativeConfig(nativeAdSourceType) as PrebidNativeConfig,
            adsTestModeManager
        ),
        SmaatoMrecHBAdapterFactory(
            nativeConfigMapper.mapSmaatoMRECConfig(nativeAdSourceType) as SmaatoNativeMRECConfig
        ),
        AmazonVastHBAdapterFactory(
            adsTestModeManager, context, analytics, priceMapper,
            vastConfigMapper.mapAmazonVastConfig(nativeAdSourceType) as AmazonNativeVastConfig
        ),
        PrebidVastHBAdapterFactory(
            vastConfigMapper.mapPrebidVastConfig(nativeAdSourceType) as PrebidNativeVastConfig,
            adsTestModeManager
        ),
        FacebookHBAdapterFactory(
            context, adsTestModeManager,
            facebookConfigMapper.mapFacebookConfig(nativeAdSourceType) as FacebookBiddingConfig,
            appExperimentsHelper
        ),
        AppodealHBRichMediaFactory(
            context, adsTestModeManager,
            nativeConfigMapper.mapAppodealRichMediaConfig(nativeAdSourceType) as AppodealNativeRichMediaConfig,
            isGarlaVelBr = isGarlaVelBrazilRegion()
        ),
        AppodealMrecHBAdapterFactory(
            context, adsTestModeManager,
            nativeConfigMapper.mapAppodealMRECConfig(nativeAdSourceType) as AppodealNativeMRECConfig,
            isGarlaVelBr = isGarlaVelBrazilRegion()
        )
    )

    /**
     * Returns true only when the current project is GARLAVEL and the region manager reports Brazil
     * as the current region. For example, a GARLAVEL build with a current region whose regionCode
     * is BRAZIL gives true, and any other project gives false without touching the Lazy at all.
     */
    private fun isGarlaVelBrazilRegion(): Boolean {
        // The project check comes first and short-circuits. RegionManager is only resolved when
        // the project is GARLAVEL. A null current region never equals BRAZIL, so it yields false.
        return Project.current == Project.GARLAVEL &&
            RegionCode.BRAZIL == regionManager.get().getCurrentRegion()?.regionCode
    }

    /**
     * Overrides the base timeout with the bidding experiment value, so the request timeout can
     * differ per experiment group without changes to this class.
     */
    override fun getTimeoutMillis(): Long {
        // Read from the helper on every call and not cached here, so each call picks up whatever
        // value the helper returns at that moment.
        return biddingExperimentHelper.bidsRequestTimeoutMillis
    }

    /**
     * Produces the Amazon MREC bidding adapter. It needs an app id, a slot id and a price mapping
     * string. The SDK rendering experiment is kept as an object and queried inside create, not
     * when the factory is built.
     */
    class AmazonMrecHBAdapterFactory @VisibleForTesting constructor(
        private val adsTestModeManager: AdsTestModeManager,
        private val context: Context,
        private val analytics: AdInnerEventsTracker,
        private val priceMapper: PriceMapper,
        private val amazonNativeMRECConfig: AmazonNativeMRECConfig,
        private val amazonSdkMrecRenderingExperiment: AmazonSdkMrecRenderingExperiment
    ) : NativeBrareRoAdapterFactory<Bid> {
        /**
         * The isMaxMediationEnabled argument is passed through unchanged into AmazonHBData; the
         * provider decides which concrete adapter comes back.
         */
        override fun create(
            provider: ProjectBrareRoAdapters,
            isMaxMediationEnabled: Boolean
        ): NativeBrareRoAdapter<Bid>? {
            // A disabled config returns null without any assertion. Only an enabled config with
            // missing data is reported through SoftAssert.
            return if (amazonNativeMRECConfig.isEnabled) {
                // Checks run in a fixed order: app id, then slot id, then price mapping string.
                // Only the first empty field is reported, so a config with both app id and slot id
                // empty fails with "app id is empty" only.
                if (amazonNativeMRECConfig.appId.isEmpty()) {
                    SoftAssert.fail("app id is empty")
                    null
                } else if (amazonNativeMRECConfig.slotId.isEmpty()) {
                    SoftAssert.fail("slot id is empty")
                    null
                } else if (amazonNativeMRECConfig.priceMappingString.isEmpty()) {
                    SoftAssert.fail("price mapping string is empty")
                    null
                } else {
                    // Test mode is looked up per create call for AMAZON_MREC_BIDDING_NATIVE, and
                    // the price list is parsed from the mapping string by priceMapper. The
                    // wrong-slots callback is a bound reference to analytics, so the adapter
                    // reports wrong slots straight to that tracker.
                    provider.amazonNativeMRECBiddingAdapterV3(
                        AmazonHBData(
                            appId = amazonNativeMRECConfig.appId,
                            slotId = amazonNativeMRECConfig.slotId,
                            testAdModeAvailable = adsTestModeManager.isNativeAdNetworkInTestMode(
                                TestModeNativeAdNetwork.AMAZON_MREC_BIDDING_NATIVE
                            ),
                            context = context,
                            bidLifeTimeMillis = amazonNativeMRECConfig.bidLifeTimeMillis,
                            isMaxMediationEnabled = isMaxMediationEnabled,
                            priceList = priceMapper.toPriceList(amazonNativeMRECConfig.priceMappingString)
                        ),
                        wrongSlotsAction = analytics::trackWrongAmazonSlots,
                        nativeAdSourceType = amazonNativeMRECConfig.nativeAdSourceType,
                        isSdkRenderingEnabled = amazonSdkMrecRenderingExperiment.isExperimentEnabled()
                    )
                }
            } else {
                null
            }
        }
    }

    /**
     * Produces the Amazon VAST bidding adapter. It uses the same three required fields and the
     * same checking order as the MREC factory, and also needs player size and VAST URL settings.
     */
    class AmazonVastHBAdapterFactory @VisibleForTesting constructor(
        private val adsTestModeManager: AdsTestModeManager,
        private val context: Context,
        private val analytics: AdInnerEventsTracker,
        private val priceMapper: PriceMapper,
        private val amazonNativeVastConfig: AmazonNativeVastConfig
    ) : NativeBrareRoAdapterFactory<Bid> {
        override fun create(
            provider: ProjectBrareRoAdapters,
            isMaxMediationEnabled: Boolean
        ): NativeBrareRoAdapter<Bid>? {
            // A disabled config returns null silently. An enabled config reaches the id checks
            // below.
            return if (amazonNativeVastConfig.isEnabled) {
                // App id is checked first, then slot id, then the price mapping string; the first
                // empty one ends the call with a single SoftAssert.fail and null.
                if (amazonNativeVastConfig.appId.isEmpty()) {
                    SoftAssert.fail("app id is empty")
                    null
                } else if (amazonNativeVastConfig.slotId.isEmpty()) {
                    SoftAssert.fail("slot id is empty")
                    null
                } else if (amazonNativeVastConfig.priceMappingString.isEmpty()) {
                    SoftAssert.fail("price mapping string is empty")
                    null
                } else {
                    // Unlike the MREC variant, this call takes no SDK-rendering flag. It does take
                    // a second settings object that carries the player width and height, converted
                    // with toInt, along with the VAST URL and its parameters.
                    provider.amazonVastBiddingAdapterV3(
                        AmazonHBData(
                            appId = amazonNativeVastConfig.appId,
                            slotId = amazonNativeVastConfig.slotId,
                            testAdModeAvailable = adsTestModeManager.isNativeAdNetworkInTestMode(
                                TestModeNativeAdNetwork.AMAZON_VAST_BIDDING_NATIVE
                            ),
                            context = context,
                            bidLifeTimeMillis = amazonNativeVastConfig.bidLifeTimeMillis,
                            isMaxMediationEnabled = isMaxMediationEnabled,
                            priceList = priceMapper.toPriceList(amazonNativeVastConfig.priceMappingString)
                        ),
                        AmazonVastHBSettings(
                            adWidth = amazonNativeVastConfig.playerWidth.toInt(),
                            adHeight = amazonNativeVastConfig.playerHeight.toInt(),
                            vastUrl = amazonNativeVastConfig.vastUrl,
                            vastUrlParams = amazonNativeVastConfig.vastUrlParams
                        ),
                        wrongSlotsAction = analytics::trackWrongAmazonSlots,
                        nativeAdSourceType = amazonNativeVastConfig.nativeAdSourceType
                    )
                }
            } else {
                null
            }
        }
    }

    /**
     * Produces the Appodeal rich-media bidding adapter. The isGarlaVelBr flag was fixed when the
     * listener built its factory set, and it is forwarded unchanged on every create call.
     */
    class AppodealHBRichMediaFactory @VisibleForTesting constructor(
        private val context: Context,
        private val adsTestModeManager: AdsTestModeManager,
        private val appodealNativeRichConfig: AppodealNativeRichMediaConfig,
        private val isGarlaVelBr: Boolean
    ) : NativeBrareRoAdapterFactory<Bid> {
        /**
         * Only the seller id is required. Context, test mode and the expiry settings are taken
         * from the constructor arguments and the config as they are.
         */
        override fun create(
            provider: ProjectBrareRoAdapters,
            isMaxMediationEnabled: Boolean
        ): NativeBrareRoAdapter<Bid>? {
            // A disabled config returns null silently. An enabled config with an empty seller id
            // is reported and also returns null.
            return if (appodealNativeRichConfig.isEnabled) {
                if (appodealNativeRichConfig.sellerId.isEmpty()) {
                    SoftAssert.fail("seller id is empty")
                    null
                } else {
                    // Test mode is keyed to APPODEAL_BIDDING_NATIVE, which differs from the key
                    // the Appodeal MREC factory uses, so the two can be put into test mode
                    // separately.
                    provider.appodealNativeRichMediaBiddingAdapterV3(
                        AppodealHBData(
                            context = context,
                            sellerId = appodealNativeRichConfig.sellerId,
                            testAdModeAvailable = adsTestModeManager.isNativeAdNetworkInTestMode(
                                TestModeNativeAdNetwork.APPODEAL_BIDDING_NATIVE
                            ),
                            bidLifeTimeMillis = appodealNativeRichConfig.bidLifeTimeMillis,
                            isMaxMediationEnabled = isMaxMediationEnabled,
                            isNeedDeleteExpiredAd = appodealNativeRichConfig.isNeedDeleteExpiredAd,
                            isGarlaVelBr = isGarlaVelBr
                        ),
                        nativeAdSourceType = appodealNativeRichConfig.nativeAdSourceType
                    )
                }
            } else {
                null
            }
        }
    }

    /**
     * Produces the Appodeal MREC bidding adapter. It is built the same way as the rich-media
     * factory but uses its own config, its own provider method and its own test-mode key.
     */
    class AppodealMrecHBAdapterFactory @VisibleForTesting constructor(
        private val context: Context,
        private val adsTestModeManager: AdsTestModeManager,
        private val appodealNativeMRECConfig: AppodealNativeMRECConfig,
        private val isGarlaVelBr: Boolean
    ) : NativeBrareRoAdapterFactory<Bid> {

        /**
         * Returns null for a disabled config or an empty seller id. Otherwise it returns whatever
         * the provider builds.
         */
        override fun create(
            provider: ProjectBrareRoAdapters,
            isMaxMediationEnabled: Boolean
        ): NativeBrareRoAdapter<Bid>? {
            // The isEnabled check comes before validation, so a disabled config with an empty
            // seller id raises no assertion.
            return if (appodealNativeMRECConfig.isEnabled) {
                if (appodealNativeMRECConfig.sellerId.isEmpty()) {
                    SoftAssert.fail("seller id is empty")
                    null
                } else {
                    // Test mode is keyed to APPODEAL_MREC_BIDDING_NATIVE. isNeedDeleteExpiredAd
                    // and isGarlaVelBr are passed through for the adapter to use.
                    provider.appodealNativeMRECBrareRoAdapterV3(
                        AppodealHBData(
                            context = context,
                            sellerId = appodealNativeMRECConfig.sellerId,
                            testAdModeAvailable = adsTestModeManager.isNativeAdNetworkInTestMode(
                                TestModeNativeAdNetwork.APPODEAL_MREC_BIDDING_NATIVE
                            ),
                            bidLifeTimeMillis = appodealNativeMRECConfig.bidLifeTimeMillis,
                            isMaxMediationEnabled = isMaxMediationEnabled,
                            isNeedDeleteExpiredAd = appodealNativeMRECConfig.isNeedDeleteExpiredAd,
                            isGarlaVelBr = isGarlaVelBr
                        ),
                        nativeAdSourceType = appodealNativeMRECConfig.nativeAdSourceType
                    )
                }
            } else {
                null
            }
        }
    }

    /**
     * Produces the Facebook bidding adapter. Besides the config's own isEnabled flag, it is gated
     * by an app experiment that can switch Facebook bidding off.
     */
    class FacebookHBAdapterFactory @VisibleForTesting constructor(
        private val context: Context,
        private val adsTestModeManager: AdsTestModeManager,
        private val facebookBiddingConfig: FacebookBiddingConfig,
        private val appExperimentsHelper: GarlaVelAppExperimentsHelper
    ) : NativeBrareRoAdapterFactory<Bid> {

        /**
         * Both gates are checked on each call, so toggling the experiment affects the next create
         * call without rebuilding the factory.
         */
        override fun create(
            provider: ProjectBrareRoAdapters,
            isMaxMediationEnabled: Boolean
        ): NativeBrareRoAdapter<Bid>? {
            // When the experiment disables bidding, the config flag is ignored and null is
            // returned with no assertion, even if the ids below are empty.
            val isDisabled = appExperimentsHelper.facebookBiddingDisable.isFacebookBiddingDisable()

            return if (!isDisabled && facebookBiddingConfig.isEnabled) {
                // App id is checked before placement id, and only the first empty one is reported.
                if (facebookBiddingConfig.appId.isEmpty()) {
                    SoftAssert.fail("app id is empty")
                    null
                } else if (facebookBiddingConfig.placementId.isEmpty()) {
                    SoftAssert.fail("placement id is empty")
                    null
                } else {
                    // The test-mode lookup for FACEBOOK_BIDDING_NATIVE fills the field named
                    // isTestMode here, where the other networks use testAdModeAvailable.
                    provider.facebookNativeBrareRoAdapterV3(
                        FacebookHBData(
                            context = context,
                            appId = facebookBiddingConfig.appId,
                            placementId = facebookBiddingConfig.placementId,
                            isTestMode = adsTestModeManager.isNativeAdNetworkInTestMode(
                                TestModeNativeAdNetwork.FACEBOOK_BIDDING_NATIVE
                            ),
                            bidLifeTimeMillis = facebookBiddingConfig.bidLifeTimeMillis,
                            isMaxMediationEnabled = isMaxMediationEnabled
                        ),
                        nativeAdSourceType = facebookBiddingConfig.nativeAdSourceType
                    )
                }
            } else {
                null
            }
        }
    }

    /**
     * Produces the Prebid MREC bidding adapter. Only the config id is required, and the store id
     * comes from the global current config rather than from this factory's config.
     */
    class PrebidMrecHBAdapterFactory @VisibleForTesting constructor(
        private val prebidNativeMRECConfig: PrebidNativeMRECConfig,
        private val adsTestModeManager: AdsTestModeManager,
        private val prebidSdkMrecRenderingExperiment: PrebidSdkMrecRenderingExperiment
    ) : NativeBrareRoAdapterFactory<Bid> {
        /**
         * The SDK-rendering experiment flag is read when create runs and passed to the provider
         * with the bidding data.
         */
        override fun create(
            provider: ProjectBrareRoAdapters,
            isMaxMediationEnabled: Boolean
        ): NativeBrareRoAdapter<Bid>? {
            // A disabled config returns null silently. An enabled config with an empty config id
            // is reported through SoftAssert.
            return if (prebidNativeMRECConfig.isEnabled) {
                if (prebidNativeMRECConfig.configId.isEmpty()) {
                    SoftAssert.fail("config id is empty")
                    null
                } else {
                    // The store id is read from ConfigProvider.currentConfig at call time, so a
                    // config switch before this call changes the store id the adapter gets.
                    // maxKeyLength is converted with toInt for PrebidHBData.
                    provider.prebidNativeMRECBrareRoAdapterV3(
                        PrebidHBData(
                            configId = prebidNativeMRECConfig.configId,
                            storeId = ConfigProvider.currentConfig.storeId,
                            bidLifeTimeMillis = prebidNativeMRECConfig.bidLifeTimeMillis,
                            maxKeyLength = prebidNativeMRECConfig.maxKeyLength.toInt(),
                            isMaxMediationEnabled = isMaxMediationEnabled
                        ),
                        nativeAdSourceType = prebidNativeMRECConfig.nativeAdSourceType,
                        isSdkRenderingEnabled = prebidSdkMrecRenderingExperiment.isExperimentEnabled
                    )
                }
            } else {
                null
            }
        }
    }

    /**
     * Produces the Prebid native bidding adapter. This is the only factory here whose create makes
     * no validation check and contains no SoftAssert call.
     */
    class PrebidNativeHBAdapterFactory @VisibleForTesting constructor(
        private val prebidNativeConfig: PrebidNativeConfig,
        private val adsTestModeManager: AdsTestModeManager
    ) : NativeBrareRoAdapterFactory<Bid> {
        /**
         * With an enabled config the result is whatever the provider returns; with a disabled one
         * it is null.
         */
        override fun create(
            provider: ProjectBrareRoAdapters,
            isMaxMediationEnabled: Boolean
        ): NativeBrareRoAdapter<Bid>? {
            // An enabled config goes straight to the provider, and the config id is passed as it
            // is, even when empty.
            return if (prebidNativeConfig.isEnabled) {
                provider.prebidNativeBrareRoAdapterV3(
                    PrebidHBData(
                        configId = prebidNativeConfig.configId,
                        storeId = ConfigProvider.currentConfig.storeId,
                        bidLifeTimeMillis = prebidNativeConfig.bidLifeTimeMillis,
                        maxKeyLength = prebidNativeConfig.maxKeyLength.toInt(),
                        isMaxMediationEnabled = isMaxMediationEnabled
                    ),
                    nativeAdSourceType = prebidNativeConfig.nativeAdSourceType
                )
            } else {
                null
            }
        }
    }

    /**
     * Produces the Prebid VAST bidding adapter, whose bidding data carries player size and VAST
     * URL settings as well as the fields shared with the other Prebid factories.
     */
    class PrebidVastHBAdapterFactory @VisibleForTesting constructor(
        private val prebidNativeVastConfig: PrebidNativeVastConfig,
        private val adsTestModeManager: AdsTestModeManager
    ) : NativeBrareRoAdapterFactory<Bid> {

        /**
         * Returns null for a disabled config or an empty config id. Otherwise it hands the
         * provider a fully populated PrebidHBData.
         */
        override fun create(
            provider: ProjectBrareRoAdapters,
            isMaxMediationEnabled: Boolean
        ): NativeBrareRoAdapter<Bid>? {
            // A disabled config returns null silently. An enabled config is checked for a config
            // id below.
            return if (prebidNativeVastConfig.isEnabled) {
                if (prebidNativeVastConfig.configId.isEmpty()) {
                    SoftAssert.fail("config id is empty")
                    null
                } else {
                    // The config's isVastWinNotificationEnabled value fills the isVastUrlEnabled
                    // field. The player width and height are converted with toInt, and the store
                    // id is read from the global current config at call time.
                    provider.prebidVastBrareRoAdapterV3(
                        PrebidHBData(
                            configId = prebidNativeVastConfig.configId,
                            storeId = ConfigProvider.currentConfig.storeId,
                            bidLifeTimeMillis = prebidNativeVastConfig.bidLifeTimeMillis,
                            maxKeyLength = prebidNativeVastConfig.maxKeyLength.toInt(),
                            playerWidth = prebidNativeVastConfig.playerWidth.toInt(),
                            playerHeight = prebidNativeVastConfig.playerHeight.toInt(),
                            vastUrl = prebidNativeVastConfig.vastUrl,
                            vastUrlParams = prebidNativeVastConfig.vastUrlParams,
                            isVastUrlEnabled = prebidNativeVastConfig.isVastWinNotificationEnabled,
                            isMaxMediationEnabled = isMaxMediationEnabled
                        ),
                        nativeAdSourceType = prebidNativeVastConfig.nativeAdSourceType
                    )
                }
            } else {
                null
            }
        }
    }

    /**
     * Produces the Smaato MREC bidding adapter. It needs a publisher id and an adspace id, and it
     * uses no test-mode or experiment helpers.
     */
    class SmaatoMrecHBAdapterFactory @VisibleForTesting constructor(
        private val smaatoNativeMRECConfig: SmaatoNativeMRECConfig
    ) : NativeBrareRoAdapterFactory<Bid> {
        /**
         * Returns null for a disabled config or for a missing publisher or adspace id. Otherwise
         * it returns the provider's adapter.
         */
        override fun create(
            provider: ProjectBrareRoAdapters,
            isMaxMediationEnabled: Boolean
        ): NativeBrareRoAdapter<Bid>? {
            // A disabled config returns null silently. An enabled config is checked for its two
            // ids in the steps below.
            return if (smaatoNativeMRECConfig.isEnabled) {
                // The publisher id is checked first, so if both ids are empty, only the publisher
                // id failure is reported.
                if (smaatoNativeMRECConfig.publisherId.isEmpty()) {
                    SoftAssert.fail("publisher id is empty")
                    null
                } else if (smaatoNativeMRECConfig.adspaceId.isEmpty()) {
                    SoftAssert.fail("ad space is is empty")
                    null
                } else {
                    // The bidding data holds only the two ids, the bid lifetime and the mediation
                    // flag. No Context, price list or test-mode value is passed to this network.
                    provider.smaatoNativeMRECBrareRoAdapterV3(
                        SmaatoHBData(
                            publisherId = smaatoNativeMRECConfig.publisherId,
                            adspaceId = smaatoNativeMRECConfig.adspaceId,
                            bidLifeTimeMillis = smaatoNativeMRECConfig.bidLifeTimeMillis,
                            isMaxMediationEnabled = isMaxMediationEnabled
                        ),
                        nativeAdSourceType = smaatoNativeMRECConfig.nativeAdSourceType
                    )
                }
            } else {
                null
            }
        }
    }
}
