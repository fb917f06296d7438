/*
 * Request body for applying preferences, wrapping entries that are built from names only.
 */
package mobi.garlavel.prefer.repository.dto

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class AppPreferencesApplyingHolderDto(val preferences: List<AppPreferencesApplyingDto>)
