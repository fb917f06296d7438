/*
 * Callbacks for create, destroy, and restoring or saving Data keyed by Params.
 */
package mobi.garlavel.data.orm.repository;

public interface LifecycleOrmListener<Data, Params> {
    void onCreate();

    void onDestroy();

    Data onRestore(Params param);

    void onSave(Data data, Params params);
}
