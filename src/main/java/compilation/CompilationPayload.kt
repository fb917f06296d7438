package compilation

import mobi.garlavel.social.share.link.payload.LinkDataPayload as Payload

/**
 * Two payloads with equal compilationId compare equal, as a data class.
 */
data class CompilationPayload(val compilationId: String) : Payload
