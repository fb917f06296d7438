/*
 * Combines the standard checks into one validator: each check runs in list order, and the first
 * failure ends validation, so later checks never report. An empty list accepts everything.
 */
package mobi.garlavel.explore2.validator

import javax.inject.Inject
import explore.model.Data

class ExploreTwoElementsValidator @Inject constructor() : ElementsValidator {

    private val validators: MutableList<ElementsValidator> = mutableListOf(
        IdElementsValidator(),
        TypeElementsValidator(),
        TitleElementsValidator(),
        ShareUrlElementsValidator(),
        ContentFillElementsValidator(),
        LayoutElementValidator()
    )

    fun <T> exclude(clazz: Class<T>) {
        // Matches the exact runtime class, so subclasses of clazz stay in the list.
        validators.removeAll { it::class.java == clazz }
    }

    fun include(validator: ElementsValidator) {
        validators.add(validator)
    }

    override fun validate(data: Data<*, *>): Boolean {
        for (validator in validators) {
            if (validator.validate(data).not()) {
                return false
            }
        }
        return true
    }
}
