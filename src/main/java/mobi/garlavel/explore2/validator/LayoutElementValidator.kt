/*
 * Accepts data whose layout is non-empty; otherwise reports a failure without naming the type and
 * returns false.
 */
package mobi.garlavel.explore2.validator

import co.`milavia`.bricks.SoftAssert
import explore.model.Data

class LayoutElementValidator : ElementsValidator {
    override fun validate(data: Data<*, *>): Boolean {
        return if (data.layout.isNotEmpty()) {
            true
        } else {
            SoftAssert.fail("Data layout empty")
            false
        }
    }
}
