package app.gallery2

import mobi.garlavel.menu.MenuItem as MenuItem2

class FeaturedFeedSource {

    fun getFeedType(): MenuItem2 {
        // Always reports the featured feed type; there is no other branch.
        return MenuItem2.FEATURED
    }
}
