/*
 * Rejects items with an empty id, reporting the item's type through SoftAssert before returning
 * false.
 */
package feed.validation

import explore.model.Data
import app.assertion.SoftAssert

class NonEmptyIdValidator : DataValidator {
    override fun validate(data: Data<*, *>): Boolean {
        if (data.value.id.isEmpty()) {
            SoftAssert.fail("Empty id for type value ${(data.value.type)}")
            return false
        }
        return true
    }
}
