/*
 * Builds an experiment-deactivated analytics event for Gson, whose properties nest an experiment
 * object that holds a name and a variant.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

class ExperimentDeactivated : InnerStatEvent() {

    var properties: ExperimentDeactivatedEventProperties? = null

    /**
     * Call this before serializing, because properties starts as null and Gson leaves null fields
     * out by default; each call replaces the whole nested object.
     */
    fun initProperties(name: String, variant: String) {
        properties = ExperimentDeactivatedEventProperties(ExperimentDeactivatedEventProperties.ExperimentDeactivatedEventExperiment(name, variant))
    }

    class ExperimentDeactivatedEventProperties(experiment: ExperimentDeactivatedEventExperiment? = null) {

        @SerializedName("experiment")
        var experiment: ExperimentDeactivatedEventExperiment? = experiment

        class ExperimentDeactivatedEventExperiment(name: String = "", variant: String = "") {

            @SerializedName("name")
            var name: String = name

            @SerializedName("variant")
            var variant: String = variant

        }
    }
}
