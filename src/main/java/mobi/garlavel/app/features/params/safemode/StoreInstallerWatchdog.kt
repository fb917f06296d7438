/*
 * Declares a feature setting under a private key and passes true for both of its positional flags.
 */
package mobi.garlavel.app.features.params.safemode

import mobi.garlavel.app.settings.entities.FeatureSetting

class StoreInstallerWatchdog : FeatureSetting(KEY, true, true) {

    companion object {
        private const val KEY = "store_installer_watchdog"
    }
}
