/*
 * Process-wide list of deactivated experiment names, filled by addAll and queried through the in
 * operator.
 */
package mobi.garlavel.app.settings

object DeactivatedExperiments {

    private val experiments = arrayListOf<String>()

    fun addAll(experiments: List<String>) {
        this.experiments.addAll(experiments)
    }

    operator fun contains(experimentName: String): Boolean {
        return this.experiments.contains(experimentName)
    }
}
