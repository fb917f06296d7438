/*
 * Wraps the suspending topics lookup in a ListenableFuture so that callers without coroutines can
 * use it. create returns null when TopicsManager.obtain yields null; otherwise it returns an
 * implementation that runs getTopics in a coroutine on the main dispatcher and turns the resulting
 * Deferred into a future with the imported asListenableFuture.
 */
package ads.topics

import android.content.Context
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import s7.asListenableFuture

abstract class TopicsManagerFutures {
    abstract fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse>

    companion object {
        @JvmStatic
        fun create(context: Context): TopicsManagerFutures? {
            return TopicsManager.obtain(context)?.let { Api33Ext4JavaImpl(it) }
        }
    }

    private class Api33Ext4JavaImpl(private val mTopicsManager: TopicsManager) : TopicsManagerFutures() {
        override fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // Each call builds a fresh scope, so one request's coroutine shares no Job with
            // another; the returned future tracks the Deferred produced by async.
            return CoroutineScope(Dispatchers.Main).async {
                mTopicsManager.getTopics(request)
            }.asListenableFuture()
        }
    }
}
