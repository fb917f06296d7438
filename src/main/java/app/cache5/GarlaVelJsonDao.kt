/*
 * Declares batch insert, delete by ids, and nullable lookup by id for GarlaVelJsonEntity.
 */
package app.cache5

import app.news.GarlaVelJsonEntity

interface GarlaVelJsonDao {

    fun insertAll(content: List<GarlaVelJsonEntity>)

    fun deleteByIds(ids: List<String>)

    fun getById(id: String): GarlaVelJsonEntity?
}
