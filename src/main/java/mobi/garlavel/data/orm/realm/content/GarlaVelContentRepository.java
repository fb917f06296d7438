/*
 * Singleton Realm-backed repository for single GarlaVel content items, keyed by string id. It works
 * against the content Realm configuration supplied by RealmExplorer. fetch and save convert
 * between the Realm entity and the REST model through a shared GarlaVelMapper. delete removes every
 * stored row with the given id.
 */
package mobi.garlavel.data.orm.realm.content;

import android.util.Log;

import androidx.annotation.Nullable;

import co.milavia.bricks.SoftAssert;

import io.realm.Realm;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.data.orm.realm.RealmExplorer;
import mobi.garlavel.data.orm.repository.PluralOrmRepository;
import mobi.garlavel.domain.mappers.GarlaVelMapper;
import mobi.garlavel.rest.content.GarlaVel;

@Singleton
public class GarlaVelContentRepository extends PluralOrmRepository<GarlaVel, String> {

	public static final String LOG_TAG = "GarlaVelContentRepository";

	/**
	 * Converts in both directions: map builds the REST model from a Realm object, and mapBack
	 * builds a Realm object from the REST model.
	 */
	public final GarlaVelMapper mapper = new GarlaVelMapper();

	@Inject
	public GarlaVelContentRepository(RealmExplorer realmExplorer) {
		super(realmExplorer.getGarlavelContentRealmConfiguration());
	}

	@Nullable
	@Override
	public GarlaVel fetch(Realm realm, String id) {
		mobi.garlavel.data.entity.GarlaVel item = realm.where(mobi.garlavel.data.entity.GarlaVel.class).equalTo("id", id).findFirst();

		if (item == null) {
			// An unknown id returns null instead of throwing.
			return null;
		}

		return mapper.map(item);
	}

	@Override
	public void save(Realm realm, GarlaVel garlaVelServer, String id) {
		try {
			mobi.garlavel.data.entity.GarlaVel garlaVelRealm = mapper.mapBack(garlaVelServer);
			// Runs synchronously, and insertOrUpdate overwrites any stored item that has the same
			// primary key. A failure is logged and reported through SoftAssert but never rethrown
			// to the caller.
			realm.executeTransaction(innerRealm -> innerRealm.insertOrUpdate(garlaVelRealm));
		} catch (Exception e) {
			Log.e(LOG_TAG, e.getMessage());
			SoftAssert.fail(e);
		}
	}

	@Override
	public void delete(Realm realm, String id) {
		try {
			// The deletion runs in an asynchronous transaction, so this method returns before the
			// matching rows are removed.
			realm.executeTransactionAsync(innerRealm ->
					innerRealm.where(mobi.garlavel.data.entity.GarlaVel.class)
							.equalTo("id", id)
							.findAll()
							.deleteAllFromRealm()
			);

		} catch (Exception e) {
			Log.e(LOG_TAG, e.getMessage());
			SoftAssert.fail(e);
		}
	}
}
