/*
 * A predicate that lets through only those user resource results whose hasData() check returns
 * true.
 */
package mobi.garlavel.data.user

import io.reactivex.functions.Predicate
import mobi.garlavel.data.orm.ResourceResult
import mobi.garlavel.rest.content.User

internal object HasDataFilter : Predicate<ResourceResult<User>> {
    override fun test(userResourceResult: ResourceResult<User>): Boolean {
        return userResourceResult.hasData()
    }
}
