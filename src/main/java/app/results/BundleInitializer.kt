package app.results

import android.os.Bundle
import h00.n_2

interface BundleInitializer {
    /**
     * Callers without extras pass Bundle.EMPTY, so implementations never receive null.
     */
    fun runInitialization(extras: Bundle = Bundle.EMPTY): n_2<Any>
}
