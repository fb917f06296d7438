// Stand-in for androidx.paging:paging-rxjava2 (not served here for Paging 3): a PagingSource that loads through an Rx Single, and the Flowable of a Pager.
package androidx.paging.rxjava2

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.reactivex.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asFlowable

object PagingRx {
    @JvmStatic
    fun <Key : Any, Value : Any> getFlowable(pager: Pager<Key, Value>): Flowable<PagingData<Value>> = pager.flow.asFlowable()

    @JvmStatic
    fun <T : Any> cachedIn(flowable: Flowable<PagingData<T>>, scope: CoroutineScope): Flowable<PagingData<T>> =
        flowable.asFlow().cachedIn(scope).asFlowable()
}
