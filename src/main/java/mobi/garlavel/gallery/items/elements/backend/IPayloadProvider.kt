/*
 * Per-type source of extra element payloads that exposes each payload as observable resource
 * state, with a separate load trigger.
 */
package mobi.garlavel.gallery.items.elements.backend

import androidx.lifecycle.LiveData
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rest.content.extraElements.ExtraElement

interface IPayloadProvider<T> {
    fun isSupported(@ExtraElement.ExtraElementType type: String): Boolean

    fun get(@ExtraElement.ExtraElementType type: String): LiveData<Resource<T>>

    fun load(@ExtraElement.ExtraElementType type: String)

    /**
     * No-op by default.
     */
    fun clear() {}
}
