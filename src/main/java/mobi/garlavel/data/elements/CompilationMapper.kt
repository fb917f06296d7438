/*
 * Converts between the stored CompilationEntity and the REST Compilation in both directions,
 * copying fields one to one. The user lists are converted by a ListMapper wrapping a UserMapper.
 * CompilationRepository calls map when reading and mapBack before writing.
 */
package mobi.garlavel.data.elements

import io.realm.RealmList
import javax.inject.Inject
import mobi.garlavel.domain.mappers.ListMapper
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.domain.mappers.UserMapper
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.extraElements.Compilation

class CompilationMapper @Inject constructor() : Mapper<CompilationEntity, Compilation> {

    private val userMapper = UserMapper()
    /**
     * One list mapper serves both directions.
     */
    private val userListMapper = ListMapper<User, mobi.garlavel.data.entity.User>(userMapper)

    /**
     * A null entity yields null; otherwise the !! throws if the list mapper returns null, instead
     * of building a compilation without users.
     */
    public override fun map(entity: CompilationEntity?): Compilation? = entity?.let {
        Compilation(
            entity.id,
            entity.name,
            entity.description,
            entity.isAuto,
            userListMapper.map(entity.users)!!
        )
    }

    /**
     * Null in gives null out; the copied id is later replaced by the key in
     * CompilationRepository.save.
     */
    public override fun mapBack(compilation: Compilation?): CompilationEntity? = compilation?.let {
        CompilationEntity(
            compilation.id,
            compilation.name,
            compilation.description,
            compilation.isAuto,
            userListMapper.mapBack(compilation.users)!!
        )
    }
}
