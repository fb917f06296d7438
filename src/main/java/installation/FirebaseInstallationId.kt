/*
 * Immutable value pairing a nullable installation id with a nullable token.
 */
package installation

data class FirebaseInstallationId(
        val fid: String?,
        val authToken: String?
)
