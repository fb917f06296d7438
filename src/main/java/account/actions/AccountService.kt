/*
 * Declares suspending account operations for signing out, email verification and deletion.
 */
package account.actions

interface AccountService {
    suspend fun signOut()
    suspend fun sendEmailVerification(email: String)
    suspend fun deleteAccount()
}
