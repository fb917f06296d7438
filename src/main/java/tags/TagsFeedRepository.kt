/*
 * Caches tag feeds by giving GenericCacheStore a TagsFeedMapper and the DAO's insertFeed and
 * getFeed functions.
 */
package tags

import app.cache5.TagFeedDao
import app.convert.TagsFeedMapper
import cache.GenericCacheStore
import mobi.garlavel.data.entity.TagsFeedWithTags
import mobi.garlavel.rest.content.TagsFeed

class TagsFeedRepository(
    tagsDao: TagFeedDao
) : GenericCacheStore<TagsFeedWithTags, TagsFeed>(
    TagsFeedMapper(),
    tagsDao::insertFeed, tagsDao::getFeed
)
