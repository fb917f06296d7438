/*
 * Realm transaction that inserts the held entity, or replaces the stored one with the same primary
 * key.
 */
package mobi.garlavel.data.elements

import io.realm.Realm

internal class CompilationSaveTransaction(var entity: CompilationEntity) :
    Realm.Transaction {
    public override fun execute(realm: Realm) {
        realm.insertOrUpdate(entity)
    }
}
