/*
 * Contract for batch insert and delete of content id entities, plus reading all of them back.
 */
package app.cache5

import mobi.garlavel.gallery.unreadprogress.repository.entity.ContentIdEntity

interface ContentIdStore {

    fun insert(ids: List<ContentIdEntity>)

    fun delete(ids: List<ContentIdEntity>)

    fun getAll(): List<ContentIdEntity>
}
