/*
 * Fluent wrapper over RealmQuery. Each filter replaces the held query with the narrowed one and
 * returns this, so calls chain until findAll runs the query. Chained filters combine with AND,
 * which is RealmQuery's default.
 */
package mobi.garlavel.data.orm.realm;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class RealmQueryBuilder<T extends RealmObject> {

    public RealmQuery<T> query;

    /**
     * The caller must pass the class that matches T, because the raw Class parameter is never
     * checked against T.
     */
    public RealmQueryBuilder(Realm realm, Class clazz) {
        query = realm.where(clazz);
    }

    public RealmQueryBuilder<T> equalTo(String fieldName, String value) {
        query = query.equalTo(fieldName, value);
        return this;
    }

    public RealmResults<T> findAll() {
        return query.findAll();
    }

    public RealmQueryBuilder<T> notEqualTo(String fieldName, String value) {
        query = query.notEqualTo(fieldName, value);
        return this;
    }

    public RealmQueryBuilder<T> equalTo(String fieldName, int value) {
        query = query.equalTo(fieldName, value);
        return this;
    }

    public RealmQueryBuilder<T> notEqualTo(String fieldName, int value) {
        query = query.notEqualTo(fieldName, value);
        return this;
    }
}
