/*
 * Stores and reads the latest phone state through a DAO, converting the enum to and from its name.
 */
package app.gallery.phone

import app.cache5.PhoneStateStore
import converter.EnumConverter
import extraelement.PhoneStateEntity
import mobi.garlavel.gallery.items.elements.phone.model.PhoneState

class PhoneStateRepository(
    private val phoneStateDao: PhoneStateStore
) {
    private val phoneStateCache = EnumConverter(PhoneStateParser())

    fun getPhoneState(): PhoneState? =
        phoneStateCache.decode(
            phoneStateDao.getLatest()
                ?.phoneStateName
        )

    fun setPhoneState(data: PhoneState?) {
        // When encoding yields null, the elvis return exits before any row is built, so nothing is
        // inserted.
        phoneStateDao.insert(
            PhoneStateEntity(
                0,
                phoneStateName = phoneStateCache.encode(data) ?: return
            )
        )
    }

    class PhoneStateParser : EnumConverter.EnumFactory<PhoneState> {
        /**
         * Throws if the stored name matches no PhoneState constant.
         */
        override fun create(enumName: String): PhoneState =
            PhoneState.valueOf(enumName)
    }
}
