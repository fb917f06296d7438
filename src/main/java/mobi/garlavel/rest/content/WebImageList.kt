package mobi.garlavel.rest.content

/**
 * Paging list of WebImage entries, with items and paging state from PagingList.
 */
class WebImageList : PagingList<WebImage>()
