/*
 * Accepts data whose value type is non-empty; an empty type reports a generic failure and returns
 * false.
 */
package mobi.garlavel.explore2.validator

import co.`milavia`.bricks.SoftAssert
import explore.model.Data

class TypeElementsValidator : ElementsValidator {
    override fun validate(data: Data<*, *>): Boolean {
        return if (data.value.type.isNotEmpty()) {
            true
        } else {
            SoftAssert.fail("Empty type value")
            false
        }
    }
}
