/*
 * Holds a nonce string that serializes under the JSON key "nonce".
 */
package mobi.garlavel.attestation

import co.`milavia`.bricks.DontObfuscate
import serialization.JsonKey

@DontObfuscate
data class AttestationNonce(
    @JsonKey("nonce") val nonce: String
)
