/*
 * Builds the TagsFeed cache repository by handing SimpleOrmRepository a TagsFeedMapper plus the
 * DAO's insertFeed and getFeed references; it adds no behaviour of its own.
 */
package mobi.garlavel.data.orm.room.covers

import javax.inject.Inject

import mobi.garlavel.data.cache.orm.SimpleOrmRepository
import mobi.garlavel.data.entity.TagsFeedWithTags
import mobi.garlavel.domain.mappers.TagsFeedMapper
import app.cache5.TagFeedDao
import mobi.garlavel.rest.content.TagsFeed

class TagsFeedOrmRepository @Inject constructor(tagsDao: TagFeedDao) : SimpleOrmRepository<TagsFeedWithTags, TagsFeed>(
    TagsFeedMapper(),
    tagsDao::insertFeed,
    tagsDao::getFeed
)
