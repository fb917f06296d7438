/*
 * Rejects data whose layout contains the substring paged, raising a soft assertion with the layout
 * and tab title; any other layout passes.
 */
package app.tab.validation

import app.assertion.SoftAssert
import explore.model.Data
import feed.validation.DataValidator

class PagedLayoutValidator : DataValidator {

    override fun validate(data: Data<*, *>): Boolean =
        if (!data.layout.contains("paged")) {
            true
        } else {
            SoftAssert.fail("Incorrect layout ${data.layout} for tab ${data.value.title}")
            false
        }

    private companion object Holder {
    }
}
