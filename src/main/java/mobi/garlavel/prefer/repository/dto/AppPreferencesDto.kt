/*
 * A single preference as received from the server, with its name and icon.
 */
package mobi.garlavel.prefer.repository.dto

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class AppPreferencesDto(val name: String, val icon: String)
