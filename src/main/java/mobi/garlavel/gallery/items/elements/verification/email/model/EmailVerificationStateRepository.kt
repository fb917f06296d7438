/*
 * Saves and restores the email verification screen's state as a stored enum name, reading and
 * writing it through ElementDao and converting between State values and names with an EnumMapper
 * built on State.valueOf.
 */
package mobi.garlavel.gallery.items.elements.verification.email.model

import javax.inject.Inject

import mobi.garlavel.data.entity.elements.EmailVerificationStateEntity
import mobi.garlavel.gallery.items.elements.verification.email.ElementsEmailVerificationViewController
import mobi.garlavel.orm.dao.ElementDao
import mobi.garlavel.util.mapper.EnumMapper

class EmailVerificationStateRepository @Inject constructor(private val elementDao: ElementDao) {

    private val stateMapper = EnumMapper(object : EnumMapper.EnumCreator<ElementsEmailVerificationViewController.State> {
        override fun create(enumName: String) = ElementsEmailVerificationViewController.State.valueOf(enumName)
    })

    fun fetch(): ElementsEmailVerificationViewController.State? {
        return stateMapper.map(elementDao.fetchEmailVerificationState()?.stateName)
    }

    fun save(data: ElementsEmailVerificationViewController.State?) {
        // When mapBack gives null, nothing is written, so saving null leaves whatever state is
        // already stored untouched.
        stateMapper.mapBack(data)?.let {
            elementDao.insertEmailVerificationState(
                EmailVerificationStateEntity(
                    0,
                    it
                )
            )
        }
    }
}
