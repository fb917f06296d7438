/*
 * Builds the set of header-bidding factories that a native ad source hands to its base controller,
 * with one factory for each network and ad format. At construction, createConfig gives each
 * factory its own config, chosen by type from one of three mappers. Configs are therefore read
 * once and kept for the life of the object. In safety-ad mode the set shrinks to the two Amazon
 * factories. When asked for a provider, a factory checks that its config is enabled and that its
 * required ids are non-empty. It then builds network-specific bidding data and calls the matching
 * create method on the given BrareRoFactory; if any check fails it returns null.
 */
package ads.brarero

import android.content.Context
import ads.AdProvider
import com.common.interfaces.NativeAdSourceType
import ads.smaato.AmazonHBData
import ads.smaato.AmazonVastHBSettings
import ads.smaato.AppodealHBData
import ads.smaato.FacebookHBData
import ads.smaato.PrebidHBData
import ads.smaato.SmaatoHBData
import ads.config3.AmazonNativeMRECConfig
import ads.config3.AmazonNativeVastConfig
import ads.config3.AppodealNativeMRECConfig
import ads.config3.AppodealNativeRichMediaConfig
import ads.config3.BiddingConfig
import ads.config3.DisabledAdConfig
import ads.config3.FacebookBiddingConfig
import ads.config3.PrebidNativeConfig
import ads.config3.PrebidNativeMRECConfig
import ads.config3.PrebidNativeVastConfig
import ads.config3.SmaatoNativeMRECConfig
import ads.bidding3.BiddingConfigFactory
import ads.bidding3.VastBiddingConfigFactory
import ads.bidding3.FacebookBiddingConfigProvider
import app.analytics.ads.AdEventReporter
import app.bidding3.PriceListParser
import app.config2.AppFlavor
import app.config2.BrareRoFactory
import app.config2.ProjectModules
import app.debug.ads.NativeNetwork
import app.debug.ads.TestModeManager
import app.assertion.SoftAssert
import app.brarero.BrareRoAdapterController
import app.brarero.MediatedProviderFactory
import app.settings.experiments.AmazonMrecRenderingSettings
import app.settings.experiments.PrebidRenderingMrecExperiment
import app.experiments3.Experiments2
import app.settings.manager.AppSettingsManager
import brarero.storage.Bid
import region.RegionManager
import javax.inject.Provider
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.international.domain.RegionCode

/**
 * Most constructor parameters are not kept as properties. The bidder initializers below use them,
 * and those run once, top to bottom, during construction. supportedNetworks and
 * isMaxMediationEnabled go only to the base controller; they default to an empty list and false.
 */
class NativeBiddingAdSource(
    context: Context,
    featuresManager: AppSettingsManager,
    adsTestModeManager: TestModeManager,
    nativeAdSourceType: NativeAdSourceType,
    analytics: AdEventReporter,
    priceMapper: PriceListParser,
    appExperimentsHelper: Experiments2,
    nativeConfigMapper: BiddingConfigFactory,
    vastConfigMapper: VastBiddingConfigFactory,
    facebookConfigMapper: FacebookBiddingConfigProvider,
    biddingExperimentHelper: BiddingExperimentHelper,
    supportedNetworks: List<String> = emptyList(),
    isMaxMediationEnabled: Boolean = false,
    regionManager: Provider<RegionManager>,
    isSafetyAdEnabled: Boolean
) : BrareRoAdapterController<Bid>(featuresManager, supportedNetworks, isMaxMediationEnabled) {

    /**
     * Kept so that timeoutMillis can read the timeout on each access instead of once at
     * construction.
     */
    private val bidExperimentHelper = biddingExperimentHelper
    /**
     * Must stay declared above otherBidders. Property initializers run top to bottom, and the
     * otherBidders initializer calls isBrazilRegion, which reads this field. If it were declared
     * below otherBidders, it would still be unassigned at that call, and regionProvider.get()
     * would throw a NullPointerException.
     */
    private val regionProvider = regionManager

    /**
     * Each createConfig call here runs once, while this object is being built. The two Amazon
     * bidders therefore keep the configs as they stood at that moment, and a later config change
     * only reaches a newly built source.
     */
    private val amazonBidders =
        setOf<MediatedProviderFactory<Bid>>(
            AmazonMrecBidder(
                adsTestModeManager = adsTestModeManager,
                context = context,
                analytics = analytics,
                priceMapper = priceMapper,
                amazonNativeMRECConfig = createConfig<AmazonNativeMRECConfig>(
                    nativeConfigMapper, vastConfigMapper, facebookConfigMapper, nativeAdSourceType
                ),
                amazonSdkMrecRenderingExperiment = appExperimentsHelper.amazonMrecSdkRendering
            ),
            AmazonVastBidder(
                adsTestModeManager = adsTestModeManager,
                context = context,
                analytics = analytics,
                priceMapper = priceMapper,
                amazonNativeVastConfig = createConfig<AmazonNativeVastConfig>(
                    nativeConfigMapper, vastConfigMapper, facebookConfigMapper, nativeAdSourceType
                )
            )
        )

    /**
     * This set is built even in safety-ad mode, where bidders then leaves it out. Its seven config
     * lookups and its two isBrazilRegion calls still run. Each Appodeal bidder receives the Brazil
     * check as a plain Boolean, evaluated here once for that bidder.
     */
    private val otherBidders =
        setOf<MediatedProviderFactory<Bid>>(
            PrebidMrecBidder(
                prebidNativeMRECConfig = createConfig<PrebidNativeMRECConfig>(
                    nativeConfigMapper, vastConfigMapper, facebookConfigMapper, nativeAdSourceType
                ),
                prebidSdkMrecRenderingExperiment = appExperimentsHelper.prebidMrecSdkRendering
            ),
            PrebidNativeBidder(
                prebidNativeConfig = createConfig<PrebidNativeConfig>(
                    nativeConfigMapper, vastConfigMapper, facebookConfigMapper, nativeAdSourceType
                )
            ),
            SmaatoMrecBidder(
                createConfig<SmaatoNativeMRECConfig>(
                    nativeConfigMapper, vastConfigMapper, facebookConfigMapper, nativeAdSourceType
                )
            ),
            PrebidVastBidder(
                prebidNativeVastConfig = createConfig<PrebidNativeVastConfig>(
                    nativeConfigMapper, vastConfigMapper, facebookConfigMapper, nativeAdSourceType
                )
            ),
            FacebookBidder(
                context = context,
                adsTestModeManager = adsTestModeManager,
                facebookBiddingConfig = createConfig<FacebookBiddingConfig>(
                    nativeConfigMapper, vastConfigMapper, facebookConfigMapper, nativeAdSourceType
                ),
                appExperimentsHelper = appExperimentsHelper
            ),
            AppodealRichMediaBidder(
                context = context,
                adsTestModeManager = adsTestModeManager,
                appodealNativeRichConfig = createConfig<AppodealNativeRichMediaConfig>(
                    nativeConfigMapper, vastConfigMapper, facebookConfigMapper, nativeAdSourceType
                ),
                isGarlaVelBr = isBrazilRegion()
            ),
            AppodealMrecBidder(
                context = context,
                adsTestModeManager = adsTestModeManager,
                appodealNativeMRECConfig = createConfig<AppodealNativeMRECConfig>(
                    nativeConfigMapper, vastConfigMapper, facebookConfigMapper, nativeAdSourceType
                ),
                isGarlaVelBr = isBrazilRegion()
            )
        )

    // In safety-ad mode only the Amazon bidders take part
    private val bidders = if (isSafetyAdEnabled) amazonBidders else amazonBidders + otherBidders

    /**
     * Picks the mapper by the requested config type; any other type gets [DisabledAdConfig].
     */
    private inline fun <reified T : BiddingConfig> createConfig(
        nativeConfigMapper: BiddingConfigFactory,
        vastConfigMapper: VastBiddingConfigFactory,
        facebookConfigMapper: FacebookBiddingConfigProvider,
        nativeAdSourceType: NativeAdSourceType
    ): T {
        // The match is on the exact class of T, so a subclass of a listed config type would not
        // match and would fall through to the else branch. Each of the nine types requested in
        // this file has its own branch, so calls from this file never reach else.
        val config = when (T::class) {
            AmazonNativeMRECConfig::class -> nativeConfigMapper.createAmazonNativeConfig(nativeAdSourceType)
            PrebidNativeMRECConfig::class -> nativeConfigMapper.createPrebidMrecConfig(nativeAdSourceType)
            PrebidNativeConfig::class -> nativeConfigMapper.createPrebidNativeConfig(nativeAdSourceType)
            SmaatoNativeMRECConfig::class -> nativeConfigMapper.createSmaatoNativeConfig(nativeAdSourceType)
            // The two VAST configs come from vastConfigMapper and the Facebook config comes from
            // facebookConfigMapper. The other six, including AppodealNativeRichMediaConfig through
            // createAppodealVastConfig, come from nativeConfigMapper.
            AmazonNativeVastConfig::class -> vastConfigMapper.createAmazonVastConfig(nativeAdSourceType)
            AppodealNativeRichMediaConfig::class -> nativeConfigMapper.createAppodealVastConfig(nativeAdSourceType)
            AppodealNativeMRECConfig::class -> nativeConfigMapper.createAppodealMrecConfig(nativeAdSourceType)
            PrebidNativeVastConfig::class -> vastConfigMapper.createPrebidVastConfig(nativeAdSourceType)
            FacebookBiddingConfig::class -> facebookConfigMapper.createFacebookConfig(nativeAdSourceType)
            else -> DisabledAdConfig
        }
        // Because T is reified, this cast is checked at run time. If a mapper returned another
        // type, or DisabledAdConfig were returned for a T it does not extend, a ClassCastException
        // would be thrown here during construction.
        return config as T
    }

    /**
     * True only when the app flavor is GARLAVEL and the current region's code is BRAZIL. A null
     * currentRegion makes the safe call yield null, which never equals BRAZIL, so the result is
     * false. Each call fetches a RegionManager from the provider.
     */
    private fun isBrazilRegion() =
        AppFlavor.current == AppFlavor.GARLAVEL && RegionCode.BRAZIL == regionProvider.get().currentRegion?.regionCode

    /**
     * Every read returns the same set built at construction, so the safety-ad choice is fixed
     * then. setOf and plus keep insertion order, so the Amazon bidders come first: 2 in safety-ad
     * mode, 9 otherwise.
     */
    override val adapterFactories: Set<MediatedProviderFactory<Bid>>
        get() = bidders

    /**
     * Read from the experiment helper on each access, so a changed timeout takes effect without
     * rebuilding this source.
     */
    override val timeoutMillis: Long
        get() = bidExperimentHelper.bidsRequestTimeoutMillis

    /**
     * Produces a Prebid MREC provider through createPrebidVideoBidder. It is enabled only when the
     * config is enabled and configId is non-empty.
     */
    class PrebidMrecBidder(
        private val prebidNativeMRECConfig: PrebidNativeMRECConfig,
        private val prebidSdkMrecRenderingExperiment: PrebidRenderingMrecExperiment
    ) : MediatedProviderFactory<Bid> {

        /**
         * A disabled config gives null with no report. An empty configId is reported through
         * SoftAssert and gives null, and that inner return leaves the whole function instead of
         * yielding a value to when. The SDK-rendering flag is asked of the experiment on each
         * call, so it can differ from one call to the next.
         */
        override fun createMediatedProvider(
            provider: BrareRoFactory,
            isMaxMediationEnabled: Boolean
        ): AdProvider<Bid>? {
            val config = prebidNativeMRECConfig
            return if (config.isEnabled) {
                when {
                    config.configId.isEmpty() -> {
                        SoftAssert.fail("config id is empty")
                        return null
                    }
                    else -> {
                        // storeId comes from the global platform module, not from the config.
                        // maxKeyLength is converted with toInt() because the PrebidHBData field
                        // takes an Int. isMaxMediationEnabled is the value passed into this call,
                        // not one stored in the bidder.
                        provider.createPrebidVideoBidder(
                            prebidHbData = PrebidHBData(
                                configId = config.configId,
                                storeId = ProjectModules.platformModule.storeId,
                                maxKeyLength = config.maxKeyLength.toInt(),
                                bidLifeTimeMillis = config.bidLifeTimeMillis,
                                isSdkRenderingEnabled = prebidSdkMrecRenderingExperiment.isPrebidMrecEnabled(),
                                isMaxMediationEnabled = isMaxMediationEnabled
                            ),
                            nativeAdSourceType = config.nativeAdSourceType
                        )
                    }
                }
            } else {
                null
            }
        }
    }

    /**
     * Builds its provider through createPrebidDisplayBidder, and isEnabled is its only check.
     * configId goes into PrebidHBData without an emptiness test. No SDK-rendering flag is passed,
     * so that field is left to PrebidHBData.
     */
    class PrebidNativeBidder(
        private val prebidNativeConfig: PrebidNativeConfig
    ) : MediatedProviderFactory<Bid> {

        override fun createMediatedProvider(
            provider: BrareRoFactory,
            isMaxMediationEnabled:
            Boolean
        ): AdProvider<Bid>? {
            val config = prebidNativeConfig
            return if (config.isEnabled) {
                provider.createPrebidDisplayBidder(
                    prebidHbData = PrebidHBData(
                        configId = config.configId,
                        storeId = ProjectModules.platformModule.storeId,
                        maxKeyLength = config.maxKeyLength.toInt(),
                        bidLifeTimeMillis = config.bidLifeTimeMillis,
                        isMaxMediationEnabled = isMaxMediationEnabled
                    ),
                    nativeAdSourceType = config.nativeAdSourceType
                )
            } else {
                null
            }
        }
    }

    /**
     * Needs both publisherId and adspaceId to be present. Unlike the Prebid bidders, it sends no
     * storeId or key length, only the two ids, bid lifetime and the mediation flag.
     */
    class SmaatoMrecBidder(private val smaatoNativeMRECConfig: SmaatoNativeMRECConfig) :
            MediatedProviderFactory<Bid> {

        /**
         * The checks run in order, and the first empty field returns at once. For example, if both
         * publisherId and adspaceId are empty, only "publisher id is empty" is reported, and the
         * adspace check never runs. A disabled config returns null before either check.
         */
        override fun createMediatedProvider(
            provider: BrareRoFactory,
            isMaxMediationEnabled:
            Boolean
        ): AdProvider<Bid>? {
            val smaatoNativeMrec = smaatoNativeMRECConfig
            return if (smaatoNativeMrec.isEnabled) {
                when {
                    smaatoNativeMrec.publisherId.isEmpty() -> {
                        SoftAssert.fail("publisher id is empty")
                        return null
                    }
                    smaatoNativeMrec.adspaceId.isEmpty() -> {
                        SoftAssert.fail("ad space is is empty")
                        return null
                    }
                    else -> {
                        provider.createSmaatoNativeBidder(
                            smaatoHBData = SmaatoHBData(
                                publisherId = smaatoNativeMrec.publisherId,
                                adspaceId = smaatoNativeMrec.adspaceId,
                                bidLifeTimeMillis = smaatoNativeMrec.bidLifeTimeMillis,
                                isMaxMediationEnabled = isMaxMediationEnabled
                            ),
                            nativeAdSourceType = smaatoNativeMrec.nativeAdSourceType
                        )
                    }
                }
            } else {
                null
            }
        }
    }

    /**
     * Builds its provider through createPrebidNativeBidder. Unlike PrebidMrecBidder, it takes the
     * SDK-rendering flag from the config itself rather than from an experiment.
     */
    class PrebidVastBidder(
        private val prebidNativeVastConfig: PrebidNativeVastConfig
    ) : MediatedProviderFactory<Bid> {

        /**
         * A disabled config gives null. An enabled config with an empty configId is reported and
         * gives null. Otherwise the full VAST player data is sent.
         */
        override fun createMediatedProvider(
            provider: BrareRoFactory,
            isMaxMediationEnabled: Boolean
        ): AdProvider<Bid>? {
            val config = prebidNativeVastConfig
            if (config.isEnabled) {
                return when {
                    config.configId.isEmpty() -> {
                        SoftAssert.fail("config id is empty")
                        return null
                    }
                    else -> {
                        // Player width, height and key length are converted with toInt() for
                        // PrebidHBData. The config's isVastWinNotificationEnabled is passed under
                        // the field name isVastUrlEnabled, and isVast4Enabled is copied through
                        // unchanged.
                        provider.createPrebidNativeBidder(
                            prebidHbData = PrebidHBData(
                                configId = config.configId,
                                storeId = ProjectModules.platformModule.storeId,
                                maxKeyLength = config.maxKeyLength.toInt(),
                                bidLifeTimeMillis = config.bidLifeTimeMillis,
                                playerWidth = config.playerWidth.toInt(),
                                playerHeight = config.playerHeight.toInt(),
                                vastUrl = config.vastUrl,
                                vastUrlParams = config.vastUrlParams,
                                isVastUrlEnabled = config.isVastWinNotificationEnabled,
                                isSdkRenderingEnabled = config.isSdkRenderingEnabled,
                                isMaxMediationEnabled = isMaxMediationEnabled,
                                isVast4Enabled = config.isVast4Enabled
                            ),
                            nativeAdSourceType = config.nativeAdSourceType
                        )
                    }
                }
            } else {
                return null
            }
        }
    }

    /**
     * Produces an Amazon MREC provider through createAmazonNativeBidder, using its own test-mode
     * entry, AMAZON_MREC_BIDDING_NATIVE. The rendering experiment is read on each call and passed
     * as bannerBidRenderingSettings.
     */
    class AmazonMrecBidder(
        private val adsTestModeManager: TestModeManager,
        private val context: Context,
        private val analytics: AdEventReporter,
        private val priceMapper: PriceListParser,
        private val amazonNativeMRECConfig: AmazonNativeMRECConfig,
        private val amazonSdkMrecRenderingExperiment: AmazonMrecRenderingSettings
    ) : MediatedProviderFactory<Bid> {

        /**
         * Three fields must be non-empty, checked in the order appId, slotId, priceMappingString.
         * The first empty one is reported and ends the call with null. For example, if appId is
         * set, slotId is empty and the price string is empty, only "slot id is empty" is reported.
         */
        override fun createMediatedProvider(
            provider: BrareRoFactory,
            isMaxMediationEnabled: Boolean
        ): AdProvider<Bid>? {
            val amazonPrebid = amazonNativeMRECConfig
            return if (amazonPrebid.isEnabled) {
                when {
                    amazonPrebid.appId.isEmpty() -> {
                        SoftAssert.fail("app id is empty")
                        return null
                    }
                    amazonPrebid.slotId.isEmpty() -> {
                        SoftAssert.fail("slot id is empty")
                        return null
                    }
                    // Checked before the string is parsed, so priceMapper.parse never receives an
                    // empty string from this path. The string is parsed again on every call that
                    // passes these checks, not cached.
                    amazonPrebid.priceMappingString.isEmpty() -> {
                        SoftAssert.fail("price mapping string is empty")
                        return null
                    }
                    else -> {
                        // The test-mode flag is passed by position as AmazonHBData's third
                        // argument, so reordering that constructor's parameters would silently
                        // pass it to another field.
                        return provider.createAmazonNativeBidder(
                            amazonHbData = AmazonHBData(
                                appId = amazonPrebid.appId,
                                slotId = amazonPrebid.slotId,
                                adsTestModeManager.isNativeTestEnabled(NativeNetwork.AMAZON_MREC_BIDDING_NATIVE),
                                bidLifeTimeMillis = amazonPrebid.bidLifeTimeMillis,
                                context = context,
                                priceList = priceMapper.parse(amazonPrebid.priceMappingString),
                                isMaxMediationEnabled = isMaxMediationEnabled
                            ),
                            reportWrongSlots = analytics::reportAdWrongAmazonSlots,
                            nativeAdSourceType = amazonPrebid.nativeAdSourceType,
                            bannerBidRenderingSettings = amazonSdkMrecRenderingExperiment.isNewVariant
                        )
                    }
                }
            } else {
                return null
            }
        }
    }

    /**
     * Runs the same three checks as AmazonMrecBidder, in the same order, and uses the
     * AMAZON_VAST_BIDDING_NATIVE test-mode entry. It also sends player size and VAST URL data in a
     * separate AmazonVastHBSettings, and it has no rendering experiment.
     */
    class AmazonVastBidder(
        private val adsTestModeManager: TestModeManager,
        private val context: Context,
        private val analytics: AdEventReporter,
        private val priceMapper: PriceListParser,
        private val amazonNativeVastConfig: AmazonNativeVastConfig
    ) : MediatedProviderFactory<Bid> {

        /**
         * A disabled config returns null with no report. Otherwise the first empty field among
         * appId, slotId and priceMappingString is reported and returns null. Wrong-slot reports go
         * to the same analytics method as the MREC bidder.
         */
        override fun createMediatedProvider(
            provider: BrareRoFactory,
            isMaxMediationEnabled: Boolean
        ): AdProvider<Bid>? {
            val amazonVast = amazonNativeVastConfig
            return if (amazonVast.isEnabled) {
                when {
                    amazonVast.appId.isEmpty() -> {
                        SoftAssert.fail("app id is empty")
                        return null
                    }
                    amazonVast.slotId.isEmpty() -> {
                        SoftAssert.fail("slot id is empty")
                        return null
                    }
                    amazonVast.priceMappingString.isEmpty() -> {
                        SoftAssert.fail("price mapping string is empty")
                        return null
                    }
                    else -> {
                        // As in AmazonMrecBidder, the test-mode flag goes in by position into
                        // AmazonHBData. Player width and height are narrowed with toInt().
                        provider.createAmazonVastBidder(
                            amazonHbData = AmazonHBData(
                                appId = amazonVast.appId,
                                slotId = amazonVast.slotId,
                                adsTestModeManager.isNativeTestEnabled(NativeNetwork.AMAZON_VAST_BIDDING_NATIVE),
                                bidLifeTimeMillis = amazonVast.bidLifeTimeMillis,
                                context = context,
                                priceList = priceMapper.parse(amazonVast.priceMappingString),
                                isMaxMediationEnabled = isMaxMediationEnabled
                            ),
                            amazonVastHbSettings = AmazonVastHBSettings(
                                adWidth = amazonVast.playerWidth.toInt(),
                                adHeight = amazonVast.playerHeight.toInt(),
                                vastUrl = amazonVast.vastUrl,
                                vastUrlParams = amazonVast.vastUrlParams
                            ),
                            reportWrongSlots = analytics::reportAdWrongAmazonSlots,
                            nativeAdSourceType = amazonVast.nativeAdSourceType
                        )
                    }
                }
            } else {
                return null
            }
        }
    }

    /**
     * isGarlaVelBr is captured at construction, so a later region change does not reach this bidder.
     */
    class AppodealRichMediaBidder(
        private val context: Context,
        private val adsTestModeManager: TestModeManager,
        private val appodealNativeRichConfig: AppodealNativeRichMediaConfig,
        private val isGarlaVelBr: Boolean
    ) : MediatedProviderFactory<Bid> {

        /**
         * sellerId is the only required field, and an empty one is reported and gives null. Test
         * mode is looked up under APPODEAL_BIDDING_NATIVE, and the provider comes from
         * createAppodealNativeBidder. isNeedDeleteExpiredAd is copied from the config unchanged.
         */
        override fun createMediatedProvider(
            provider: BrareRoFactory,
            isMaxMediationEnabled: Boolean
        ): AdProvider<Bid>? {
            val appodealRichMedia = appodealNativeRichConfig
            return if (appodealRichMedia.isEnabled) {
                when {
                    appodealRichMedia.sellerId.isEmpty() -> {
                        SoftAssert.fail("seller id is empty")
                        return null
                    }
                    else -> {
                        // sellerId is passed by position as AppodealHBData's second argument, so
                        // that parameter order must stay as it is. isBrazil is the value fixed
                        // when this source was built.
                        provider.createAppodealNativeBidder(
                            appodealHbData = AppodealHBData(
                                context = context,
                                this.appodealNativeRichConfig.sellerId,
                                testAdModeAvailable = adsTestModeManager.isNativeTestEnabled(NativeNetwork.APPODEAL_BIDDING_NATIVE),
                                bidLifeTimeMillis = this.appodealNativeRichConfig.bidLifeTimeMillis,
                                isMaxMediationEnabled = isMaxMediationEnabled,
                                isNeedDeleteExpiredAd = appodealNativeRichConfig.isNeedDeleteExpiredAd,
                                isGarlaVelBr = isGarlaVelBr
                            ),
                            nativeAdSourceType = appodealNativeRichConfig.nativeAdSourceType
                        )
                    }
                }
            } else {
                return null
            }
        }
    }

    /**
     * Same shape as AppodealRichMediaBidder, but with the MREC config, the
     * APPODEAL_MREC_BIDDING_NATIVE test-mode entry and createAppodealVideoBidder. isGarlaVelBr is
     * likewise fixed when the enclosing source is constructed.
     */
    class AppodealMrecBidder(
        private val context: Context,
        private val adsTestModeManager: TestModeManager,
        private val appodealNativeMRECConfig: AppodealNativeMRECConfig,
        private val isGarlaVelBr: Boolean
    ) : MediatedProviderFactory<Bid> {

        /**
         * A disabled config gives null. An enabled config with an empty sellerId is reported
         * through SoftAssert and gives null. Otherwise a provider is built.
         */
        override fun createMediatedProvider(
            provider: BrareRoFactory,
            isMaxMediationEnabled: Boolean
        ): AdProvider<Bid>? {
            val appodealMrec = appodealNativeMRECConfig
            return if (appodealMrec.isEnabled) {
                when {
                    appodealMrec.sellerId.isEmpty() -> {
                        SoftAssert.fail("seller id is empty")
                        return null
                    }
                    else -> {
                        // sellerId is passed by position as AppodealHBData's second argument here
                        // too, so that parameter must keep its place.
                        provider.createAppodealVideoBidder(
                            appodealHbData = AppodealHBData(
                                context = context,
                                this.appodealNativeMRECConfig.sellerId,
                                testAdModeAvailable = adsTestModeManager.isNativeTestEnabled(NativeNetwork.APPODEAL_MREC_BIDDING_NATIVE),
                                bidLifeTimeMillis = this.appodealNativeMRECConfig.bidLifeTimeMillis,
                                isMaxMediationEnabled = isMaxMediationEnabled,
                                isNeedDeleteExpiredAd = appodealNativeMRECConfig.isNeedDeleteExpiredAd,
                                isGarlaVelBr = isGarlaVelBr
                            ),
                            nativeAdSourceType = appodealNativeMRECConfig.nativeAdSourceType
                        )
                    }
                }
            } else {
                null
            }
        }
    }

    /**
     * Besides its config, this bidder can be switched off by an experiment. The switch is read on
     * every call, unlike the Brazil flag of the Appodeal bidders, so a change reaches the next
     * request without rebuilding the source.
     */
    class FacebookBidder(
        private val context: Context,
        private val adsTestModeManager: TestModeManager,
        private val facebookBiddingConfig: FacebookBiddingConfig,
        private val appExperimentsHelper: Experiments2
    ) : MediatedProviderFactory<Bid> {

        override fun createMediatedProvider(
            provider: BrareRoFactory,
            isMaxMediationEnabled: Boolean
        ): AdProvider<Bid>? {
            val facebook = facebookBiddingConfig
            // When variant B of facebookBiddingDisable is on, the whole bidder is off for this
            // call.
            val aSwitch = appExperimentsHelper.facebookBiddingDisable.isVariantBEnabled
            // The experiment switch is tested first, so when it is on, null is returned without
            // looking at the ids and nothing is reported. For example, with the switch on and a
            // valid enabled config, the result is null. With the switch off and an enabled config
            // whose placementId is empty, "placement id is empty" is reported and the result is
            // null.
            return if (!aSwitch && facebook.isEnabled) {
                when {
                    // appId is checked before placementId. If both are empty, only the app-id
                    // failure is reported, because that branch returns at once.
                    facebook.appId.isEmpty() -> {
                        SoftAssert.fail("app id is empty")
                        return null
                    }
                    facebook.placementId.isEmpty() -> {
                        SoftAssert.fail("placement id is empty")
                        return null
                    }
                    else -> {
                        // appId and placementId are passed by position as FacebookHBData's second
                        // and third arguments. Swapping those two parameters would not fail to
                        // compile if both are strings.
                        provider.createFacebookBidder(
                            facebookHbData = FacebookHBData(
                                context = context,
                                facebook.appId,
                                facebook.placementId,
                                isTestMode = adsTestModeManager.isNativeTestEnabled(NativeNetwork.FACEBOOK_BIDDING_NATIVE),
                                bidLifeTimeMillis = facebook.bidLifeTimeMillis,
                                isMaxMediationEnabled = isMaxMediationEnabled
                            ),
                            nativeAdSourceType = facebook.nativeAdSourceType
                        )
                    }
                }
            } else null
        }
    }
}
