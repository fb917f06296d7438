/*
 * Accepts data with a non-empty shareUrl; otherwise reports a missing deeplink with the value type
 * and returns false.
 */
package mobi.garlavel.explore2.validator

import co.`milavia`.bricks.SoftAssert
import explore.model.Data

class ShareUrlElementsValidator : ElementsValidator {
    override fun validate(data: Data<*, *>): Boolean {
        return if (data.value.shareUrl.isNotEmpty()) {
            true
        } else {
            SoftAssert.fail("Empty deeplink for type value ${data.value.type}")
            false
        }
    }
}
