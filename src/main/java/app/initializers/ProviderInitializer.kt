/*
 * Hands the injected InitializerProvider to the shared AdSdkManager unless the manager is already
 * initialized, emitting lock either way. The setter runs lazily, when the callable is subscribed.
 */
package app.initializers

import ads.init.AdSdkManager
import ads.init.InitializerProvider
import android.os.Bundle
import app.results.BundleInitializer
import io.reactivex.Observable
import rx.ext.lock

class ProviderInitializer(private val initializerProvider: InitializerProvider) : BundleInitializer {

    override fun runInitialization(extras: Bundle): Observable<Any> {
        return if (AdSdkManager.instance.isInitialized()) {
            Observable.just(lock)
        } else {
            Observable.fromCallable {
                AdSdkManager.instance.setInitProvider(initializerProvider)
                lock
            }
        }
    }
}
