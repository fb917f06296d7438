/*
 * Mapping functions between the Room GiphyMediaEntity and GiphyMediaDto, each copying all five
 * fields unchanged so that the storage and domain shapes stay in step.
 */
@file:JvmName("GiphyMediaEntityKt")

package mobi.garlavel.comments.entities

import mobi.garlavel.comments.models.GiphyMediaDto

fun GiphyMediaEntity.toDomain() = GiphyMediaDto(
    id = this.id,
    type = this.type,
    format = this.format,
    width = this.width,
    height = this.height
)

fun GiphyMediaDto.toEntity() = GiphyMediaEntity(
    id = this.id,
    type = this.type,
    format = this.format,
    width = this.width,
    height = this.height
)
