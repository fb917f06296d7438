package mobi.garlavel.rest.content

/**
 * Paging list of nullable News entries, with items and paging state from PagingList.
 */
class NewsList : PagingList<News?>()
