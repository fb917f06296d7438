/*
 * Persists PhoneState as its enum name through PhoneStateStore. enumMapper converts between the
 * two in both directions. save hands a new entity to insert, and fetch reads only what getLatest
 * returns.
 */
package mobi.garlavel.gallery.items.elements.phone.model

import androidx.annotation.WorkerThread
import app.cache5.PhoneStateStore
import extraelement.PhoneStateEntity
import mobi.garlavel.util.mapper.EnumMapper
import javax.inject.Inject

class PhoneStateRepository @Inject constructor(private val phoneStateDao: PhoneStateStore) {

    /**
     * valueOf throws IllegalArgumentException for a stored name that matches no constant, so
     * renaming a PhoneState constant breaks reading older rows.
     */
    private val enumMapper = EnumMapper(object : EnumMapper.EnumCreator<PhoneState> {
        override fun create(enumName: String): PhoneState {
            return PhoneState.valueOf(enumName)
        }
    })

    @WorkerThread
    fun save(data: PhoneState?) {
        val phoneStateName = enumMapper.mapBack(data)
        // When mapBack yields no name, nothing is written.
        if (phoneStateName != null) {
            phoneStateDao.insert(PhoneStateEntity(0, phoneStateName))
        }
    }

    @WorkerThread
    fun fetch(): PhoneState? {
        // On an empty store this is null, and the null name goes to map.
        val fetchedPhoneState = phoneStateDao.getLatest()
        return enumMapper.map(fetchedPhoneState?.phoneStateName)
    }
}
