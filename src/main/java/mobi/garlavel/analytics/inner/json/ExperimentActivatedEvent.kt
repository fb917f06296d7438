/*
 * Activation event that reuses the deactivation event's property types. properties stays null
 * until initProperties wraps the experiment name and variant in them.
 */
package mobi.garlavel.analytics.inner.json

import mobi.garlavel.analytics.inner.json.ExperimentDeactivated.ExperimentDeactivatedEventProperties
import mobi.garlavel.analytics.inner.json.ExperimentDeactivated.ExperimentDeactivatedEventProperties.ExperimentDeactivatedEventExperiment

class ExperimentActivatedEvent : InnerStatEvent() {

    var properties: ExperimentDeactivatedEventProperties? = null

    /**
     * Replaces any earlier properties. If it is never called, properties stays null.
     */
    fun initProperties(name: String, variant: String) {
        properties = ExperimentDeactivatedEventProperties(ExperimentDeactivatedEventExperiment(name, variant))
    }
}
