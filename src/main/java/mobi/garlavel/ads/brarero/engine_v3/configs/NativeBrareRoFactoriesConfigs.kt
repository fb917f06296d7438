/*
 * A sealed family of per-source ad settings, with one lookup that builds the requested subtype for
 * a NativeAdSourceType. The caller names the config class as a type argument. Its class picks
 * which mapper method to call, and the result is cast back to that type. Classes without a branch
 * fall back to UNKNOWN.
 */
package mobi.garlavel.ads.brarero.engine_v3.configs

import com.common.interfaces.NativeAdSourceType
import mobi.garlavel.ads.brarero.engine_v3.configs.mapper.FacebookConfigMapper
import mobi.garlavel.ads.brarero.engine_v3.configs.mapper.NativeConfigMapper
import mobi.garlavel.ads.brarero.engine_v3.configs.mapper.VastConfigMapper

sealed class NativeBrareRoFactoriesConfigs {
    companion object {
        /**
         * Needs a concrete type argument, because the reified T alone picks the branch. For
         * example, getSettingsFor<PrebidNativeVastConfig>(type, ...) calls
         * vastConfigMapper.mapPrebidVastConfig(type), and facebookConfigMapper is used only for
         * FacebookBiddingConfig.
         */
        inline fun <reified T : NativeBrareRoFactoriesConfigs> getSettingsFor(
            nativeAdSourceType: NativeAdSourceType,
            nativeConfigMapper: NativeConfigMapper,
            vastConfigMapper: VastConfigMapper,
            facebookConfigMapper: FacebookConfigMapper,
        ): T {
            // Branches match by exact class equality. For an unlisted T the result is UNKNOWN, and
            // the reified cast then succeeds only if T is UNKNOWN or the base class; otherwise it
            // throws ClassCastException.
            return when (T::class) {
                AmazonNativeMRECConfig::class -> nativeConfigMapper.mapAmazonMRECConfig(
                    nativeAdSourceType
                )
                PrebidNativeMRECConfig::class -> nativeConfigMapper.mapPrebidMRECConfig(
                    nativeAdSourceType
                )
                PrebidNativeConfig::class -> nativeConfigMapper.mapPrebidNativeConfig(
                    nativeAdSourceType
                )
                SmaatoNativeMRECConfig::class -> nativeConfigMapper.mapSmaatoMRECConfig(
                    nativeAdSourceType
                )
                AmazonNativeVastConfig::class -> vastConfigMapper.mapAmazonVastConfig(
                    nativeAdSourceType
                )
                AppodealNativeRichMediaConfig::class -> nativeConfigMapper.mapAppodealRichMediaConfig(
                    nativeAdSourceType
                )
                AppodealNativeMRECConfig::class -> nativeConfigMapper.mapAppodealMRECConfig(
                    nativeAdSourceType
                )
                PrebidNativeVastConfig::class -> vastConfigMapper.mapPrebidVastConfig(
                    nativeAdSourceType
                )
                FacebookBiddingConfig::class -> facebookConfigMapper.mapFacebookConfig(
                    nativeAdSourceType
                )
                else -> UNKNOWN
            } as T
        }
    }

    /**
     * A singleton with no settings, returned by the lookup's fallback branch.
     */
    object UNKNOWN : NativeBrareRoFactoriesConfigs()
}
