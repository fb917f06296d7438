/*
 * Stores and reads back one email verification view State. save turns the enum into its name
 * through EnumMapper and inserts an EmailVerificationStateEntity holding it. fetch reads the
 * stored name back into the enum, and clearAll deletes the stored entities.
 */
package mobi.garlavel.gallery_new.items.elements.verification.email.model

import javax.inject.Inject
import mobi.garlavel.data.entity.elements.EmailVerificationStateEntity
import mobi.garlavel.gallery_new.items.elements.verification.email.NewElementsEmailVerificationViewController
import mobi.garlavel.orm.dao.ElementDao
import mobi.garlavel.util.mapper.EnumMapper

class NewEmailVerificationStateRepository @Inject constructor(
    private val dao: ElementDao
) {

    /**
     * Enum constants are rebuilt from stored names through valueOf.
     */
    private val stateMapper = EnumMapper(object :
        EnumMapper.EnumCreator<NewElementsEmailVerificationViewController.State> {
        override fun create(enumName: String) =
            NewElementsEmailVerificationViewController.State.valueOf(enumName)
    })

    fun clearAll() = dao.deleteAllEmailVerificationStateEntities()

    fun fetch() =
        stateMapper.map(dao.fetchEmailVerificationState()?.stateName)

    fun save(data: NewElementsEmailVerificationViewController.State?) {
        // When mapBack gives null, nothing is inserted and whatever was stored before stays as it
        // is.
        stateMapper.mapBack(data)?.let { stateName ->
            dao.insertEmailVerificationState(EmailVerificationStateEntity(0, stateName))
        }
    }
}
