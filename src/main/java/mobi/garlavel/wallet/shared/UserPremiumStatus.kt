/*
 * Wraps a single flag telling whether the user's premium is active.
 */
package mobi.garlavel.wallet.shared

@JvmInline
value class UserPremiumStatus(val isPremiumActive: Boolean)
