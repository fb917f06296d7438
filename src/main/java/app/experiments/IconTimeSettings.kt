/*
 * Exposes the dynamicIconChangeExperiment values: three icon time settings, a maximum for the sad
 * icon time, and whether the experiment is enabled.
 */
package app.experiments

import app.experiments3.Experiments2

/**
 * Each getter reads the experiment again on every call and caches nothing.
 */
class IconTimeSettings(private val appExperimentsHelper: Experiments2) {
    fun getDefaultIconTimeMin(): Long {
        return appExperimentsHelper.dynamicIconChangeExperiment.defaultIconTimeMin
    }

    fun getMaxSadIconTimeMin(): Long {
        return appExperimentsHelper.dynamicIconChangeExperiment.maxSadIconTimeMin
    }

    fun getNeutralIconTimeMin(): Long {
        return appExperimentsHelper.dynamicIconChangeExperiment.neutralIconTimeMin
    }

    fun getSadIconTimeMin(): Long {
        return appExperimentsHelper.dynamicIconChangeExperiment.sadIconTimeMin
    }

    fun isExpEnabled(): Boolean {
        return appExperimentsHelper.dynamicIconChangeExperiment.isExpEnabled()
    }
}
