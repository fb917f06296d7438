/*
 * Serializable value pairing a badge identifier with its URL.
 */
package badge.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.telralio.telmevia.domain.entity.Badge")
data class Badge(
		val id: String,
		val url: String
)
