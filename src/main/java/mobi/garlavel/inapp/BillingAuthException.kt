/*
 * IllegalStateException with a fixed message stating that no valid auth session exists for a
 * purchase request.
 */
package mobi.garlavel.inapp

class BillingAuthException : IllegalStateException("No valid auth session for the purchase request")
