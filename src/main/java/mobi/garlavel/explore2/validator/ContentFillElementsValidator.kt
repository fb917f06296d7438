/*
 * Accepts data only when its context feed is non-empty; otherwise reports a failure naming the
 * value type and returns false.
 */
package mobi.garlavel.explore2.validator

import co.`milavia`.bricks.SoftAssert
import explore.model.Data

class ContentFillElementsValidator : ElementsValidator {
    override fun validate(data: Data<*, *>): Boolean {
        return if (data.value.context.getFeed().size() > 0) {
            true
        } else {
            SoftAssert.fail("Empty content for type value ${data.value.type}")
            false
        }
    }
}
