/*
 * States the contract for a source of extra element payloads. Callers check support for a type,
 * start a load, and observe a Resource LiveData. clear is a no-op unless a provider overrides it.
 */
package extra.elements

import androidx.lifecycle.LiveData
import mobi.garlavel.rest.content.extraElements.ExtraElement
import mobi.garlavel.messenger.repository.livedata.Resource

interface ExtraElementProvider<T> {

    fun supports(@ExtraElement.ExtraElementType type: String): Boolean

    fun load(@ExtraElement.ExtraElementType type: String)

    fun get(@ExtraElement.ExtraElementType type: String): LiveData<Resource<T>>

    fun clear() {}
}
