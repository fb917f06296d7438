/*
 * Rejects items whose layout is empty, reporting through SoftAssert before returning false.
 */
package feed.validation

import explore.model.Data
import app.assertion.SoftAssert

class DataLayoutValidator : DataValidator {
    override fun validate(data: Data<*, *>): Boolean {
        if (data.layout.isEmpty()) {
            SoftAssert.fail("Data layout empty")
            return false
        }
        return true
    }
}
