/*
 * A paged list of level ratings; the paging comes from PagingList.
 */
package mobi.garlavel.achievements.model.entities

import mobi.garlavel.rest.content.PagingList

class LevelRatingList : PagingList<LevelRating>()
