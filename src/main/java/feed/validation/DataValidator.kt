package feed.validation

import explore.model.Data

/**
 * CompositeValidator chains implementations, and the first false stops the remaining checks.
 */
interface DataValidator {
    /**
     * Validates the given [Data] item.
     * Returns true if the item is valid, false otherwise.
     * If item is invalid, this function may report an error
     * before returning false.
     *
     * @param data The [Data] item to validate.
     * @return True if the item is valid, false otherwise.
     */
    fun validate(data: Data<*, *>): Boolean
}
