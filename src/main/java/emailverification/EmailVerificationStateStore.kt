/*
 * Persists one verification view state as its enum constant name through a DAO and reads it back.
 * Saving encodes the state to a name and inserts an entity with id 0; loading fetches the entity
 * and decodes its stored name.
 */
package emailverification

import app.cache5.EmailVerificationStateDao
import converter.EnumConverter
import mobi.garlavel.data.entity.elements.EmailVerificationStateEntity
import mobi.garlavel.gallery_new.items.elements.verification.email.NewElementsEmailVerificationViewController

class EmailVerificationStateStore(
    private val elementDao: EmailVerificationStateDao
) {

    private val stateConverter = EnumConverter(EmailVerificationStateFactory())

    fun loadState(): NewElementsEmailVerificationViewController.State? {
        val entity = elementDao.fetchEmailVerificationState()
        // When no entity is stored, a null name is what gets handed to decode.
        return stateConverter.decode(entity?.stateName)
    }

    fun saveState(data: NewElementsEmailVerificationViewController.State?) {
        // When encoding yields null, nothing is inserted, so whatever was stored before stays in
        // place.
        val stateName = stateConverter.encode(data) ?: return
        // Every save uses the same id 0, so all saves target one row key.
        val elementEntity = EmailVerificationStateEntity(0, stateName)
        elementDao.insertEmailVerificationState(elementEntity)
    }

    private class EmailVerificationStateFactory : EnumConverter.EnumFactory<NewElementsEmailVerificationViewController.State> {
        override fun create(enumName: String): NewElementsEmailVerificationViewController.State {
            // valueOf throws IllegalArgumentException when the stored name matches no constant.
            return NewElementsEmailVerificationViewController.State.valueOf(enumName)
        }
    }
}
