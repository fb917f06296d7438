/*
 * Reads and writes compilations in the Realm configuration set aside for compilations, keyed by
 * string id. A read looks up the entity by id and maps it to a Compilation. A write maps it back,
 * stamps the key as its id, and inserts or updates it inside a transaction.
 */
package mobi.garlavel.data.elements

import io.realm.Realm
import javax.inject.Inject
import mobi.garlavel.data.orm.realm.RealmExplorer
import mobi.garlavel.data.orm.repository.PluralOrmRepository
import mobi.garlavel.rest.content.extraElements.Compilation

class CompilationRepository @Inject constructor(
    realmExplorer: RealmExplorer,
    private val compilationMapper: CompilationMapper
) : PluralOrmRepository<Compilation, String>(realmExplorer.compilationsRealmConfiguration) {

    /**
     * Returns null when no entity has that id, because the mapper passes null through.
     */
    public override fun fetch(realm: Realm, key: String?): Compilation? =
        compilationMapper.map(
            realm.where(CompilationEntity::class.java).equalTo("id", key).findFirst()
        )

    public override fun save(realm: Realm, entity: Compilation?, key: String?) {
        val compilationEntity = compilationMapper.mapBack(entity)
        // A null compilation maps to null, and nothing is written.
        if (compilationEntity != null) {
            // The key overrides any id on the compilation, so a save under key K is found by
            // fetch(K).
            compilationEntity.id = key
            realm.executeTransaction(CompilationSaveTransaction(compilationEntity))
        }
    }

}
