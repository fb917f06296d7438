/*
 * Treats a feed page as empty exactly when its size is zero.
 */
package mobi.garlavel.util

import mobi.garlavel.rest.content.Feed

object PagingUtils {

    @JvmStatic
    fun isPageContentEmpty(page: Feed<*>, direction: Int): Boolean = page.size() == 0
}
