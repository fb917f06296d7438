/*
 * Rejects items with an empty share URL, reporting the item's type through SoftAssert before
 * returning false.
 */
package feed.validation

import explore.model.Data
import app.assertion.SoftAssert

class DeeplinkValidator : DataValidator {
    override fun validate(data: Data<*, *>): Boolean {
        if (data.value.shareUrl.isEmpty()) {
            SoftAssert.fail("Empty deeplink for type value ${(data.value.type)}")
            return false
        }
        return true
    }
}
