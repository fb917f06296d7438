/*
 * Accepts an item only if its context feed has entries; no report on failure.
 */
package feed.validation

import explore.model.Data

class FeedNotEmptyValidator : DataValidator {
    override fun validate(data: Data<*, *>): Boolean {
        val preview = data.value.context.getFeed()
        return preview.size() > 0
    }
}
