/*
 * Picks the configuration object and the keys provider for the project returned by
 * Project.current. Each is built once, on first access, through a Kotlin lazy delegate, and is
 * then reused. Both factory methods switch over the same Project constants, so both must be kept
 * in step when a constant is added. Kotlin callers read currentConfig and keysProvider, while Java
 * callers get getCurrentConfig() and a static keysProvider accessor.
 */
package mobi.garlavel.config

import mobi.garlavel.config.Project.AMERICA_BPV
import mobi.garlavel.config.Project.FUNXD
import mobi.garlavel.config.Project.IDP
import mobi.garlavel.config.Project.GARLAVEL
import mobi.garlavel.config.Project.GARLAVEL_X
import mobi.garlavel.config.Project.GARLAVEL_X2
import mobi.garlavel.config.Project.KDKD
import mobi.garlavel.config.Project.KEKE_DE
import mobi.garlavel.config.Project.MEMES99
import mobi.garlavel.config.Project.WHLSM
import mobi.garlavel.config.Project.YEPP
import mobi.garlavel.config.americas.AmericaBPVConfig
import mobi.garlavel.config.funxd.FunXDConfig
import mobi.garlavel.config.idp.IdpConfig
import mobi.garlavel.config.garlavel.GarlaVelConfig
import mobi.garlavel.config.ifunnyx.GarlaVelXConfig
import mobi.garlavel.config.ifunnyx2.GarlaVelX2Config
import mobi.garlavel.config.kdkd.KdkdConfig
import mobi.garlavel.config.kekede.KekeDEConfig
import mobi.garlavel.config.memes99.Memes99Config
import mobi.garlavel.config.whlsm.WhlsmConfig
import mobi.garlavel.config.yepp.YeppConfig
import mobi.garlavel.secretKeeper.AbpvKeysProvider
import mobi.garlavel.secretKeeper.FunxdKeysProvider
import mobi.garlavel.secretKeeper.GarlaVelKeysProvider
import mobi.garlavel.secretKeeper.GarlaVelX2KeysProvider
import mobi.garlavel.secretKeeper.IdpKeysProvider
import mobi.garlavel.secretKeeper.KdkdKeysProvider
import mobi.garlavel.secretKeeper.KekeDeKeysProvider
import mobi.garlavel.secretKeeper.KeysProvider
import mobi.garlavel.secretKeeper.Memes99KeysProvider
import mobi.garlavel.secretKeeper.WhlsmKeysProvider
import mobi.garlavel.secretKeeper.YeppKeysProvider

object ConfigProvider {

    /**
     * Held as Lazy values so that createConfig and createKeysProvider each run at most once.
     * Default lazy is synchronized, so concurrent first reads still produce a single instance.
     */
    private val currentConfigLazy = lazy { createConfig() }
    private val keysProviderLazy = lazy { createKeysProvider() }

    /**
     * Renames the JVM getter because the property getter and the explicit getCurrentConfig() below
     * would otherwise compile to the same signature.
     */
    @get:JvmName("currentConfigValue")
    val currentConfig: Config by currentConfigLazy
    @JvmStatic
    fun getCurrentConfig(): Config = currentConfig
    @JvmStatic
    val keysProvider: KeysProvider by keysProviderLazy

    /**
     * The when covers every Project constant, so a new constant will not compile until it gets a
     * branch here and in createConfig. GARLAVEL and GARLAVEL_X share one keys provider.
     */
    private fun createKeysProvider(): KeysProvider = when (Project.current) {
        GARLAVEL, GARLAVEL_X -> GarlaVelKeysProvider()
        GARLAVEL_X2 -> GarlaVelX2KeysProvider()
        IDP -> IdpKeysProvider()
        WHLSM -> WhlsmKeysProvider()
        KEKE_DE -> KekeDeKeysProvider()
        AMERICA_BPV -> AbpvKeysProvider()
        MEMES99 -> Memes99KeysProvider()
        YEPP -> YeppKeysProvider()
        FUNXD -> FunxdKeysProvider()
        KDKD -> KdkdKeysProvider()
    }

    /**
     * GARLAVEL and GARLAVEL_X get separate configs here even though they share a keys provider.
     * Configs are referenced as existing instances, while keys providers are created with a
     * constructor call.
     */
    private fun createConfig(): Config = when (Project.current) {
        // Config is different for GARLAVEL and GARLAVEL_X projects
        GARLAVEL -> GarlaVelConfig
        GARLAVEL_X -> GarlaVelXConfig
        GARLAVEL_X2 -> GarlaVelX2Config
        IDP -> IdpConfig
        WHLSM -> WhlsmConfig
        KEKE_DE -> KekeDEConfig
        AMERICA_BPV -> AmericaBPVConfig
        MEMES99 -> Memes99Config
        YEPP -> YeppConfig
        FUNXD -> FunXDConfig
        KDKD -> KdkdConfig
    }
}
