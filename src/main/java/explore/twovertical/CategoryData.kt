/*
 * Holds one explore section: its categories, title, share link and optional tab id.
 */
package explore.twovertical

import mobi.garlavel.rest.content.Category

data class CategoryData(val id: String, val type: String, val items: List<Category>, val title: String,
                        val shareUrl: String, val tabId: Int?)
