package mobi.garlavel.messenger2.backend

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

@Suppress("UNCHECKED_CAST")
fun <T> Observable<SafeResponse<T>>.safeResponseSubscribe(
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit = {}
): Disposable = subscribe({ response ->
    if (response.isSuccessful) {
        onSuccess(response.data as T)
    } else {
        onError(response.requireException)
    }
}, { error -> onError(error) })
