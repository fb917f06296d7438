package mobi.garlavel.gallery.items

import androidx.lifecycle.MutableLiveData
import co.`milavia`.bricks.Assert
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.gallery.cache.DownloadResource
import mobi.garlavel.util.rx.DisposableMap

object ContentFetcherUtils {
    /**
     * Subscribes to [observable] on the main thread and posts every emitted resource, or an error resource,
     * into [data]. The subscription is kept in [disposableMap] under [tag] and removed once it finishes.
     *
     * @param tag key of the subscription in [disposableMap]
     * @param disposableMap storage of running subscriptions
     * @param data LiveData field where the loaded content is stored
     * @param observable the observable that loads the content
     */
    @JvmStatic
    fun bindLoadingToLiveData(
        tag: String,
        disposableMap: DisposableMap<String>,
        data: MutableLiveData<DownloadResource<*>>,
        observable: Observable<DownloadResource<*>>
    ) {
        // If Assert.fail returns, the earlier subscription is disposed so two loads never write
        // into data under one tag.
        if (disposableMap.contains(tag)) {
            Assert.fail("Already subscribed")
            disposableMap.dispose(tag)
        }

        // LiveData value must be set on the main thread. doFinally clears the tag on completion,
        // error or disposal, which makes isInProgress false again.
        val disposable = observable
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { disposableMap.dispose(tag) }
            .subscribe(
                { downloadedResource -> data.value = downloadedResource },
                { error -> data.value = DownloadResource.error(error) }
            )
        // Errors become an error resource in data rather than reaching the caller.
        disposableMap.put(tag, disposable)
    }

    /**
     * Stops the loading associated with [tag], if any
     *
     * @param tag key of the subscription to be stopped
     */
    @JvmStatic
    fun dispose(tag: String, disposableMap: DisposableMap<String>) {
        disposableMap.dispose(tag)
    }

    /**
     * True from bindLoadingToLiveData until that load terminates or is disposed.
     */
    @JvmStatic
    fun isInProgress(disposableMap: DisposableMap<String>, tag: String): Boolean {
        return disposableMap.contains(tag)
    }
}
