/*
 * Persists installation state in Prefs under three keys: the installation id, the secure-id-based
 * hash and the first-installation flag.
 */
package mobi.garlavel.app.installation

import mobi.garlavel.app.prefs.Prefs

class InstallationRepository(
    private val prefs: Prefs
) {
    /**
     * Reads the key that saveInstallationId writes. An empty string means no id is stored, and the
     * !! asserts that the read is non-null.
     */
    fun getInstallationConcatenatedId(): String {
        return prefs.getString(KEY_INSTALLATION_ID, "")!!
    }

    fun getSecureIdInstHash(): String {
        return prefs.getString(KEY_SECURITY_ID_BASED_INST_HASH, "")!!
    }

    fun isFirstInstallation(): Boolean {
        // Defaults to true, so a missing value is treated as a first installation.
        return prefs.getBoolean(FIRST_INSTALLATION_KEY, true)
    }

    fun saveInstallationId(installationId: String) {
        prefs.putString(KEY_INSTALLATION_ID, installationId)
    }

    fun setFirstInstallation(isFirstInstallation: Boolean) {
        prefs.putBoolean(FIRST_INSTALLATION_KEY, isFirstInstallation)
    }

    fun saveSecureIdInstHash(secureIdInstHash: String) {
        prefs.putString(KEY_SECURITY_ID_BASED_INST_HASH, secureIdInstHash)
    }

    private companion object {
        private const val KEY_INSTALLATION_ID = "pref.installation_concatenated_id"
        private const val FIRST_INSTALLATION_KEY = "mobi.garlavel.app.installation.Installation.FIRST_INSTALLATION_KEY"
        private const val KEY_SECURITY_ID_BASED_INST_HASH = "pref.security_id_based_inst_hash"
    }

}
