/*
 * Activity-scoped Realm repository for explore channel lists keyed by a string id. It uses the
 * explore-channels Realm configuration from RealmExplorer. fetch maps the stored entity to the
 * REST model. save either writes the mapped value under the given id or, when the value is null,
 * deletes any stored entry for that id.
 */
package mobi.garlavel.data.orm.realm.explore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.Realm;

import javax.inject.Inject;

import mobi.garlavel.data.entity.ExploreChannels;
import mobi.garlavel.data.orm.realm.RealmExplorer;
import mobi.garlavel.data.orm.repository.PluralOrmRepository;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.domain.mappers.ExploreChannelsMapper;
import mobi.garlavel.rest.content.Explore;

@ActivityScope
public class ExploreChannelOrmRepository extends PluralOrmRepository<Explore.ExploreChannels, String> {

	public final ExploreChannelsMapper exploreChannelsMapper = new ExploreChannelsMapper();

	@Inject
	public ExploreChannelOrmRepository(RealmExplorer realmExplorer) {
		super(realmExplorer.getExploreChannelsRealmConfiguration());
	}

	@Nullable
	@Override
	public Explore.ExploreChannels fetch(@NonNull Realm realm, String id) {
		ExploreChannels exploreChannels = realm.where(ExploreChannels.class).equalTo("id", id).findFirst();
		// An unknown id returns null instead of throwing.
		if (exploreChannels == null) {
			return null;
		}
		return exploreChannelsMapper.map(exploreChannels);
	}

	@Override
	public void save(@NonNull Realm realm, Explore.ExploreChannels exploreChannels, String id) {

		// Passing null deletes the stored entry instead of saving one.
		if (exploreChannels == null) {
			ExploreChannels obj = realm.where(ExploreChannels.class).equalTo("id", id).findFirst();
			if (obj != null) {
				// This delete is wrapped in its own transaction here. Realm only allows
				// deleteFromRealm while a write transaction is open on this Realm.
				realm.executeTransaction(realm2 -> obj.deleteFromRealm());
			}
			return;
		}

		ExploreChannels exploreChannelsCache = exploreChannelsMapper.mapBack(exploreChannels);
		// The id argument becomes the stored key, so the same id always overwrites the same row.
		exploreChannelsCache.setId(id);

		// Unlike the covers and tags repositories, this write is synchronous, so the data is
		// stored by the time save returns.
		realm.executeTransaction(realm2 -> realm2.insertOrUpdate(exploreChannelsCache));
	}
}
