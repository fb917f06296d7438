package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.CopyrightEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.GarlaVel

class CopyrightEntityMapper : Mapper<CopyrightEntity, GarlaVel.Copyright> {
    override fun map(from: CopyrightEntity?): GarlaVel.Copyright? {
        return if (from != null) {
            GarlaVel.Copyright().apply {
                url = from.url
                note = from.note
            }
        } else {
            null
        }
    }

    override fun mapBack(from: GarlaVel.Copyright?): CopyrightEntity? {
        return if (from != null) {
            CopyrightEntity().apply {
                url = from.url
                note = from.note
            }
        } else {
            null
        }
    }
}
