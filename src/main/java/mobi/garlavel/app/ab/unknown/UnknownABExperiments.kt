package mobi.garlavel.app.ab.unknown

import mobi.garlavel.app.ab.ABExperiment
import mobi.garlavel.app.params.ProductParams

/**
 * Experiments the server sent that ABExperiments does not know, keyed by name.
 */
class UnknownABExperiments : ProductParams<ABExperiment> {
    override val models: MutableMap<String, ABExperiment> = mutableMapOf()
}
