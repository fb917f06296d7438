/*
 * Converts between ABExperiments and its stored list form. Saving copies each model into a new
 * InnerVariantModel. Loading starts from a fresh ABExperiments and updates only the experiments it
 * already defines, so stored names it does not know are dropped.
 */
package mobi.garlavel.app.ab

import javax.inject.Inject
import mobi.garlavel.app.params.ParamsConverter
import mobi.garlavel.innervariants.InnerVariantModel

class AbExperimentsModelConverter @Inject constructor() : ParamsConverter<ABExperimentsModel, ABExperiments> {

    override fun convertToModel(param: ABExperiments): ABExperimentsModel =
        ABExperimentsModel(param.models.values.map { InnerVariantModel().apply { update(it) } })

    override fun convertFromModel(model: ABExperimentsModel): ABExperiments {
        val experiments = ABExperiments()
        for (stored in model.experiments) {
            experiments.models[stored.name]?.update(stored)
        }
        return experiments
    }
}
