/*
 * Reuses ExperimentsRecyclerViewAdapter for display but overrides how its experiment list is
 * built, keeping only experiments that isAdExperiment accepts.
 */
package mobi.garlavel.debugpanel.view

import android.content.Context
import mobi.garlavel.app.ab.ABExperiment
import mobi.garlavel.app.ab.ABExperiments

class GalriRexRecyclerViewAdapter(
        context: Context,
        experiments: ABExperiments
) : ExperimentsRecyclerViewAdapter(context, experiments) {

    /**
     * No sorting is done here: the filter keeps the order in which the models map yields its
     * values.
     */
    public override fun buildSortedExperiments(abExperiments: ABExperiments): List<ABExperiment> {
        val allExperiments = abExperiments.models.values
        return allExperiments.filter { isAdExperiment(it) }
    }

}
