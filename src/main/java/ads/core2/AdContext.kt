package ads.core2

import android.os.Bundle
import app.results.BundleInitializer
import h00.n_2

internal class AdContext : BundleInitializer {
    /**
     * Ignores extras; every call returns n_2.empty().
     */
    override fun runInitialization(extras: Bundle): n_2<Any> {
        return n_2.empty()
    }
}
