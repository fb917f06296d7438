/*
 * Unwraps the user from a resource result; the !! throws when the result is null, so use it only
 * after HasDataFilter.
 */
package mobi.garlavel.data.user

import io.reactivex.functions.Function
import mobi.garlavel.data.orm.ResourceResult
import mobi.garlavel.rest.content.User

internal object ResultToUserMapper : Function<ResourceResult<User>, User> {
    override fun apply(resourceResult: ResourceResult<User>): User {
        return resourceResult.result!!
    }
}
