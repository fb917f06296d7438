package compilation

/**
 * Two payloads with equal compilationId compare equal, as a data class.
 */
data class CompilationPayload(val compilationId: String) : Payload
