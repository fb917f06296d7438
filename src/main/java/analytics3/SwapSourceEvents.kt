/*
 * Sends analytics events recording which source swapped the experiment or feature parameters.
 */
package analytics3

import app.analytics4.Event
import app.analytics4.AnalyticsHub
import java.util.Locale

internal class SwapSourceEvents {

    companion object {
    }

    fun logExperimentsSwap(source: String) {
        // The prefix is lowercased before formatting, so "Experiments" gives
        // "experiments_params_swap_source"; Locale.US keeps the lowercasing independent of the
        // device locale.
        AnalyticsHub.logEvent(Event(String.format("%s_params_swap_source", "Experiments".lowercase(Locale.US))) {
            putString("source", source)
        })
    }

    fun logFeaturesSwap(source: String) {
        AnalyticsHub.logEvent(Event(String.format("%s_params_swap_source", "Features".lowercase(Locale.US))) {
            putString("source", source)
        })
    }
}
