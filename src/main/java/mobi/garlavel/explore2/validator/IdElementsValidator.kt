/*
 * Accepts data with a non-empty value id; otherwise reports a failure naming the value type and
 * returns false.
 */
package mobi.garlavel.explore2.validator

import co.`milavia`.bricks.SoftAssert
import explore.model.Data

class IdElementsValidator : ElementsValidator {
    override fun validate(data: Data<*, *>): Boolean {
        return if (data.value.id.isNotEmpty()) {
            true
        } else {
            SoftAssert.fail("Empty id for type value ${data.value.type}")
            false
        }
    }
}
