/*
 * Reports the featured menu item as this source's feed type.
 */
package app.gallery2

import mobi.garlavel.menu.MenuItem

class FeaturedFeedSource {

    fun getFeedType(): MenuItem {
        return MenuItem.FEATURED
    }
}
