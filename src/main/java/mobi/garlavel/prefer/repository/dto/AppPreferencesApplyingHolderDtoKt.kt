/*
 * Converts a domain holder into the apply request, keeping each name in order and dropping icons.
 */
@file:JvmName("AppPreferencesApplyingHolderDtoKt")

package mobi.garlavel.prefer.repository.dto

import mobi.garlavel.prefer.model.AppPreferencesHolder

fun AppPreferencesHolder.toApplyingDto() = AppPreferencesApplyingHolderDto(
    preferences.map { AppPreferencesApplyingDto(it.name) }
)
