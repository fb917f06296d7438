package app.stubs

import android.os.Bundle
import app.results.BundleInitializer
import io.reactivex.Observable

class InvalidInitializer : BundleInitializer {
    /**
     * Always fails: every call hands a new RuntimeException to Observable::h0.
     */
    override fun runInitialization(extras: Bundle): Observable<Any> {
        return RuntimeException("ProjectInvalidInitializer").let { Observable.error(it) }
    }

}
