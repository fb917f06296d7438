/*
 * Groups client ids and tokens from before and after a migration.
 */
package co.`milavia`.auth.login

data class MigrationCredentials(
        val oldClientId: String,
        val oldToken: String,
        val newClientId: String,
        val newToken: String
)
