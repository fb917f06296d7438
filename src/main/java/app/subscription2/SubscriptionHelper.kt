/*
 * Runs RxJava streams of download resources into LiveData and tracks each subscription in a
 * registry under a string tag. Values and errors are delivered on the Android main thread, and
 * errors are wrapped as an error resource. The tag entry is disposed when the stream terminates or
 * is disposed, so isSubscribed reflects streams that have not yet finished.
 */
package app.subscription2

import androidx.lifecycle.MutableLiveData
import app.assertion.Assert
import app.download.DownloadResource
import app.rx.DisposableRegistry
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

object SubscriptionHelper {

    /**
     * Execute a rxjava subscription. Save it to [disposableMap] with a given [tag].
     */
    @JvmStatic
    fun subscribe(
        tag: String, disposableMap: DisposableRegistry<String>, data: MutableLiveData<DownloadResource<*>>,
        observable: Observable<DownloadResource<*>>
    ) {
        // A duplicate tag is an assertion failure; the old subscription is then disposed and
        // replaced by the new one.
        if (disposableMap.contains(tag)) {
            Assert.fail("Already subscribed")
            disposableMap.dispose(tag)
        }

        // doFinally removes the tag once the stream completes, errors or is disposed.
        val disposable: Disposable = observable.observeOn(AndroidSchedulers.mainThread())
            .doFinally { disposableMap.dispose(tag) }
            .subscribe(
                { dataResource -> data.value = dataResource }
            ) { throwable -> data.value = DownloadResource.errorWithThrowable(throwable) }

        disposableMap.add(tag, disposable)
    }

    /**
     * Unsubscribe from an execution of a subscription with a given tag.
     */
    @JvmStatic
    fun unsubscribe(tag: String, disposableMap: DisposableRegistry<String>) {
        disposableMap.dispose(tag)
    }

    @JvmStatic
    fun isSubscribed(disposableMap: DisposableRegistry<String>, tag: String): Boolean {
        return disposableMap.contains(tag)
    }
}
