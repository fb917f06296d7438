/*
 * Paging list of MemeSource entries, with items and paging state from PagingList.
 */
package mobi.garlavel.rest.content

import mobi.garlavel.data.entity.MemeSource

class MemeSourcesList : PagingList<MemeSource>()
