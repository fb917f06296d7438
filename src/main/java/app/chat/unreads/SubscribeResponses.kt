package app.chat.unreads

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import mobi.garlavel.messenger2.backend.SafeResponse
import mobi.garlavel.messenger2.backend.safeResponseSubscribe

fun <T> Observable<SafeResponse<T>>.subscribeResponses(
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit = {}
): Disposable = safeResponseSubscribe(onSuccess, onError)

@JvmName("subscribeResponsesOf")
fun <T> subscribeResponses(
    responses: Observable<SafeResponse<T>>,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit = {}
): Disposable = responses.safeResponseSubscribe(onSuccess, onError)
