/*
 * Chains data validators, starting from six defaults that callers can extend or remove by exact
 * class.
 */
package feed.validation

import explore.model.Data

class CompositeValidator : DataValidator {
    private val validators = mutableListOf<DataValidator>(
        NonEmptyIdValidator(),
        TypeValidator(),
        TitleValidator(),
        DeeplinkValidator(),
        FeedNotEmptyValidator(),
        DataLayoutValidator()
    )

    override fun validate(data: Data<*, *>): Boolean {
        // all stops at the first false, so later validators neither run nor report; an empty chain
        // passes everything.
        return validators.all { it.validate(data) }
    }

    fun <T> removeValidatorsOfType(clazz: Class<T>) {
        validators.removeAll {
            it.matchesClass(clazz)
        }
    }

    /**
     * Exact class comparison, so subclasses stay in the list.
     */
    private fun DataValidator.matchesClass(clazz: Class<*>): Boolean = this::class.java == clazz

    fun addValidator(validator: DataValidator) {
        validators.add(validator)
    }
}
