package mobi.garlavel.app.controllers

import app.fragment.components.Injector

object InstallationHelper {

    /**
     * @return true if new installation or false if is updating version
     */
    fun isNewInstallation() = !isUpdatedFromOldVersion

    /**
     * Read from the version manager on every access, not cached.
     */
    @JvmStatic
    val isUpdatedFromOldVersion: Boolean
        get() = Injector.getAppComponent().versionManager.isUpdatedVersion
}
