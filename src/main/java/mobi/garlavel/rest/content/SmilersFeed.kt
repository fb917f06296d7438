package mobi.garlavel.rest.content

/**
 * User feed whose usersCount reports smiles_count from JSON. copy carries that count across after
 * update.
 */
class SmilersFeed : UserFeed() {

    var smiles_count: Int = 0

    override val usersCount: Int
        get() = smiles_count

    override fun copy(): SmilersFeed {
        val copy = SmilersFeed()
        copy.update(this)
        copy.smiles_count = smiles_count
        return copy
    }
}
