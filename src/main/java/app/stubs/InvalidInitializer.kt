package app.stubs

import android.os.Bundle
import app.results.BundleInitializer
import h00.n_2
import io.reactivex.Observable

class InvalidInitializer : BundleInitializer {
    /**
     * Always fails: every call hands a new RuntimeException to n_2::h0.
     */
    override fun runInitialization(extras: Bundle): n_2<Any> {
        return RuntimeException("ProjectInvalidInitializer").let { Observable.error(it) }
    }

}
