/*
 * Rejects items with an empty type value, reporting through SoftAssert before returning false.
 */
package feed.validation

import explore.model.Data
import app.assertion.SoftAssert

class TypeValidator : DataValidator {
    override fun validate(data: Data<*, *>): Boolean {
        if (data.value.type.isEmpty()) {
            SoftAssert.fail("Empty type value")
            return false
        }
        return true
    }
}
