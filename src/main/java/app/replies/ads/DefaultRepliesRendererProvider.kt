/*
 * Singleton implementation of RepliesRendererProvider that keeps every default method unchanged.
 */
package app.replies.ads

internal object DefaultRepliesRendererProvider : RepliesRendererProvider
