/*
 * User feed whose usersCount reports the republishes_count value from JSON. copy carries that
 * count across after the inherited update.
 */
package mobi.garlavel.rest.content

import com.google.gson.annotations.SerializedName

class RepublishersFeed : UserFeed() {

    @SerializedName("republishes_count")
    var republishesCount: Int = 0

    override val usersCount: Int
        get() = republishesCount

    override fun copy(): RepublishersFeed {
        val copy = RepublishersFeed()
        copy.update(this)
        copy.republishesCount = republishesCount
        return copy
    }
}
