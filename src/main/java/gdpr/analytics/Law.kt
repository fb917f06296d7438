package gdpr.analytics

/**
 * Payload of the Law Privacy events, holding exactly one jurisdiction.
 */
internal data class Law (
    @qt.c_2("law")
    val law: Jurisdiction
)
