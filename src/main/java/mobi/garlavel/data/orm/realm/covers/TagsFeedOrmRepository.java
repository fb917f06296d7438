/*
 * Realm repository for tag feeds keyed by a Long id. Each feed is stored wrapped inside a
 * TagsFeedCache row that holds the id and the mapped feed. Reads unwrap that row and map the feed
 * back, and writes run asynchronously.
 */
package mobi.garlavel.data.orm.realm.covers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import mobi.garlavel.data.cache.entity.TagsFeedCache;
import mobi.garlavel.data.orm.repository.PluralOrmRepository;
import mobi.garlavel.domain.mappers.TagsFeedMapper;
import mobi.garlavel.rest.content.TagsFeed;

public class TagsFeedOrmRepository extends PluralOrmRepository<TagsFeed, Long> {

	public final TagsFeedMapper tagsFeedMapper = new TagsFeedMapper();


	public TagsFeedOrmRepository(RealmConfiguration realmConfiguration) {
		super(realmConfiguration);
	}

	@Nullable
	@Override
	public TagsFeed fetch(Realm realm, Long id) {
		// A null id fails this assertion before the query is run.
		Assert.assertNotNull("param here must be non empty", id);
		RealmResults<TagsFeedCache> get = realm.where(TagsFeedCache.class).equalTo("id", id).findAll();
		if (get.size() > 0) {
			TagsFeedCache first = get.first();
			// Only the nested feed is mapped back for the caller. The wrapper's id is not part of
			// the result.
			return tagsFeedMapper.map(first.getFeed());
		}
		return null;
	}

	@Override
	public void save(Realm realm, @NonNull TagsFeed tCloneable, Long id) {
		Assert.assertNotNull("param here must be non empty", id);

		// A new wrapper is built on every save, and its id decides which stored row insertOrUpdate
		// replaces.
		TagsFeedCache cache = new TagsFeedCache();
		cache.setFeed(tagsFeedMapper.mapBack(tCloneable));
		cache.setId(id);

		// The write is asynchronous, so this method returns before the cache is updated.
		realm.executeTransactionAsync(innerRealm -> innerRealm.insertOrUpdate(cache));
	}
}
