package mobi.garlavel.installation

import mobi.garlavel.config.ConfigProvider

object ProjectIDProvider {
    fun getProjectId(): String {
        val config = ConfigProvider.getCurrentConfig()
        return config.projectId
    }

    /**
     * Project id padded with a leading zero to an even number of symbols.
     */
    val evenSymbolsProjectId: String
        get() {
            val projectId = getProjectId()
            // Pads odd-length ids only, so "123" becomes "0123" while "1234" stays as is.
            return if (projectId.length % 2 == 0) projectId else "0$projectId"
        }
}
