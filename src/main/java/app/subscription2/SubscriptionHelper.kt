package app.subscription2

import androidx.lifecycle.h0_2
import app.assertion.Assert
import app.download.DownloadResource
import app.rx.DisposableRegistry
import h00.n_2
import k00.a_2
import l00.c_2

object SubscriptionHelper {

    /**
     * Execute a rxjava subscription. Save it to [disposableMap] with a given [tag].
     */
    @JvmStatic
    fun subscribe(
        tag: String, disposableMap: DisposableRegistry<String>, data: h0_2<DownloadResource<*>>,
        observable: n_2<DownloadResource<*>>
    ) {
        // A tag already held is reported, then its old subscription is disposed so the new one can
        // take over the tag.
        if (disposableMap.contains(tag)) {
            Assert.fail("Already subscribed")
            disposableMap.dispose(tag)
        }

        // The block given to W removes the tag once the stream stops, and errors reach data as an
        // error resource built from the throwable.
        val disposable: c_2 = observable.observeOn(a_2.mainThread())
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
