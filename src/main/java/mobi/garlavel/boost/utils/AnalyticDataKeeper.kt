/*
 * Two mutable strings kept in one shared object for any caller to read or set.
 */
package mobi.garlavel.boost.utils

object AnalyticDataKeeper {
    var openLocation : String = ""
    var displayType : String = ""
}
