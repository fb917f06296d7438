/*
 * Maps a fetched DTO to the domain holder, copying name and icon; a null list throws
 * NullPointerException.
 */
@file:JvmName("AppPreferencesHolderDtoKt")

package mobi.garlavel.prefer.repository.dto

import mobi.garlavel.prefer.model.AppPreference
import mobi.garlavel.prefer.model.AppPreferencesHolder

fun AppPreferencesHolderDto.toModel() = AppPreferencesHolder(
    preferences!!.map { AppPreference(name = it.name, icon = it.icon) }
)
