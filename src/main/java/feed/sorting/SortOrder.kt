/*
 * Lists the two orderings a feed can be sorted by: popular or recent.
 */
package feed.sorting

enum class SortOrder { POPULAR, RECENT }
