/*
 * Publishes the current feed partition as LiveData for observers.
 */
package feed

import androidx.lifecycle.LiveData

interface FeedState {

    fun getCurrentPartition(): LiveData<out FeedPartition>
}
