/*
 * A link payload that carries the id of a compilation.
 */
package mobi.garlavel.social.share.link.payload

data class CompilationPayload(val compilationId: String) : LinkDataPayload
