/*
 * Keeps a process-wide, append-only list of experiment names that callers query by exact match.
 */
package app.experiments3

object ExperimentRegistry {

    private val experiments = mutableListOf<String>()

    fun addExperiments(experiments: List<String>) {
        this.experiments += experiments
    }

    fun hasExperiment(experimentName: String) = experiments.contains(experimentName)
}
