/*
 * Link-sharing payload that carries only a compilation's identifier.
 */
package compilation

import mobi.garlavel.social.share.link.payload.LinkDataPayload

data class CompilationPayload(val compilationId: String) : LinkDataPayload
