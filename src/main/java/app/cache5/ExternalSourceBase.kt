/*
 * Abstract store that looks up one external source entity by integer id, returning null when there
 * is none, and inserts one.
 */
package app.cache5

import mobi.garlavel.data.entity.ExternalSourceEntity

abstract class ExternalSourceBase {

    abstract fun fetchExternalSourceEntity(id: Int): ExternalSourceEntity?

    abstract fun insertExternalSourceEntity(externalSourceEntity: ExternalSourceEntity)
}
