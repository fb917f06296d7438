/*
 * Exposes whether the app component's version manager reports an updated version, along with its
 * negation.
 */
package app.startup2

import app.fragment.components.Injector

object FeatureFlagCheck {

    @JvmStatic
    val isEnabled: Boolean
        get() = Injector.getAppComponent().versionManager.isUpdatedVersion

    val isDisabled: Boolean
        get() = !isEnabled
}
