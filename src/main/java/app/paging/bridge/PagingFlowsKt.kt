/*
 * Public wrappers that forward to internal helpers caching PagingData Flowables in a scope and
 * exposing Pagers as Flowables.
 */
package app.paging.bridge

import androidx.paging.Pager
import androidx.paging.PagingData
import io.reactivex.Flowable
import kotlinx.coroutines.CoroutineScope

fun <T : Any> Flowable<PagingData<T>>.cachedIn (scope: CoroutineScope) =
    this.cachedInScope(scope)

fun <Key : Any, Value : Any> Pager<Key, Value>.flowFromSource() =
    this.flowable
