/*
 * Paging list of nullable Guest entries, with items and paging state from PagingList.
 */
package mobi.garlavel.rest.content

class GuestList : PagingList<Guest?>()
