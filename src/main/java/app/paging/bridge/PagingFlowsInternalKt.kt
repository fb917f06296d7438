package app.paging.bridge

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.reactivex.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asFlowable

/**
 * Converts this [Flowable] of [PagingData] to a flow, caches it within the given [scope]
 * and converts it back to a [Flowable].
 */
internal fun <T : Any> Flowable<PagingData<T>>.cachedInScope(scope: CoroutineScope) =
    this.asFlow().cachedIn(scope).asFlowable()

/**
 * The [PagingData] of this pager as a [Flowable].
 */
internal val <Key : Any, Value : Any> Pager<Key, Value>.flowable: Flowable<PagingData<Value>>
    get() = this.flow.conflate().asFlowable()
