/*
 * A data holder that wraps a single name string.
 */
package mobi.garlavel.prefer.repository.dto

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class AppPreferencesApplyingDto(val name: String)
