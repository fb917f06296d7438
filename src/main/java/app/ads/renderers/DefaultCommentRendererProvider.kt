package app.ads.renderers

/**
 * This keeps every default from CommentRendererProvider unchanged and exists as a single shared
 * instance.
 */
object DefaultCommentRendererProvider : CommentRendererProvider
