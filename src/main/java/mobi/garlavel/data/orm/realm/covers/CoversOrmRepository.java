/*
 * Realm repository for covers cache entries keyed by a non-empty string id. The Realm
 * configuration comes from the caller. Reads and writes go through a CoversCacheMapper, and writes
 * are applied asynchronously.
 */
package mobi.garlavel.data.orm.realm.covers;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import mobi.garlavel.data.cache.entity.CoversCache;
import mobi.garlavel.data.cache.mapper.CoversCacheMapper;
import mobi.garlavel.data.orm.repository.PluralOrmRepository;
import mobi.garlavel.gallery.cache.GarlaVelCoversCache;

public class CoversOrmRepository extends PluralOrmRepository<GarlaVelCoversCache, String> {

	public CoversCacheMapper coversCacheMapper = new CoversCacheMapper();


	public CoversOrmRepository(RealmConfiguration realmConfiguration) {
		super(realmConfiguration);
	}

	@Nullable
	@Override
	public GarlaVelCoversCache fetch(Realm realm, String id) {
		// An empty or null id fails this assertion, because it cannot identify a cache entry.
		Assert.assertFalse("param here must be non empty", TextUtils.isEmpty(id));
		// Every match is loaded, but only the first is mapped and returned. When nothing matches,
		// the method returns null.
		RealmResults<CoversCache> get = realm.where(CoversCache.class).equalTo("id", id).findAll();
		if (get.size() > 0) {
			CoversCache first = get.first();
			return coversCacheMapper.map(first);
		}
		return null;
	}

	@Override
	public void save(Realm realm, @NonNull GarlaVelCoversCache tCloneable, String id) {
		Assert.assertFalse("param here must be non empty", TextUtils.isEmpty(id));
		CoversCache coversCache = coversCacheMapper.mapBack(tCloneable);
		// The id argument, not any id carried by the mapped object, becomes the stored key.
		coversCache.setId(id);
		// The write is asynchronous, so a fetch made right after save may not see it yet. Because
		// insertOrUpdate is used, saving the same id again replaces the earlier entry.
		realm.executeTransactionAsync(innerRealm -> innerRealm.insertOrUpdate(coversCache));
	}
}
