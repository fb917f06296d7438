/*
 * Holds two process-wide values, each built on first access. One is the Config read from
 * ConfigProvider.currentConfig. The other is the OkKeysProvider chosen by AppFlavor.current. Both
 * use Kotlin lazy, whose default mode synchronizes so concurrent first reads create one instance,
 * and @JvmStatic lets Java callers read them as static getters.
 */
package app.config2

import app.cyleza.AlphaOkKeys
import app.cyleza.BetaOkKeys
import app.cyleza.GammaOkKeys
import app.cyleza.DeltaOkKeys
import app.cyleza.OkKeysProvider
import app.cyleza.OmegaOkKeys
import mobi.garlavel.config.Config
import mobi.garlavel.config.ConfigProvider

internal object ProjectModules {

    /**
     * The Config reference is read once; later reads return that cached reference.
     */
    private val platformModuleLazy = lazy { createPlatformModule() }
    @JvmStatic
    val platformModule get() = platformModuleLazy.value

    /**
     * The key provider is chosen once, from the flavor current at the first read of interactor.
     */
    private val interactorLazy = lazy { createInteractor() }
    @JvmStatic
    val interactor get() = interactorLazy.value

    private fun createInteractor(): OkKeysProvider {
        return buildInteractor()
    }

    private fun buildInteractor(): OkKeysProvider {
        // This when has no else branch, so it compiles only while every flavor is listed. GARLAVEL
        // and GARLAVEL_X share the same key set.
        return when (AppFlavor.current) {
            AppFlavor.GARLAVEL, AppFlavor.GARLAVEL_X -> BetaOkKeys()
            AppFlavor.IDP -> GammaOkKeys()
            AppFlavor.WHLSM -> OmegaOkKeys()
            AppFlavor.KEKE_DE -> DeltaOkKeys()
            AppFlavor.AMERICA_BPV -> AlphaOkKeys()
        }
    }
    private fun createPlatformModule(): Config {
        return ConfigProvider.currentConfig
    }
}
