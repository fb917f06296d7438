/*
 * Exception with a fixed message, signalling that authorization was cancelled.
 */
package co.`milavia`.auth.exceptions

class AuthCancelledException : Exception("Authorization was cancelled")
