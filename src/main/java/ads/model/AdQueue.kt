/*
 * Contract for a queue handing out ad data; next may return null.
 */
package ads.model

import com.common.models.AdData

interface AdQueue {
    fun next(): AdData?
    val isEmpty: Boolean
    fun size(): Int
}
