package mobi.garlavel.digests

object DigestDeeplinkUtils {

    private val digestLinkRegex =
        Regex("^(?:https?://)?(ifunny\\.co/digests/([0-9]{4})/([0-9]{2})/([0-9]{2})(.*))")

    /**
     * The scheme is optional and anything after the day is accepted, e.g.
     * "garlavel.co/digests/1234/56/78/x" gives "weekly-garlaVel-12345678".
     */
    fun parseDigestId(digestDeepLink: String): String? {
        // Empty input returns null without running the regex.
        if (digestDeepLink.isEmpty()) return null
        return digestLinkRegex.matchEntire(digestDeepLink)?.run {
            val year = groupValues.getOrNull(2) ?: return null
            val month = groupValues.getOrNull(3) ?: return null
            val day = groupValues.getOrNull(4) ?: return null
            String.format("weekly-garlaVel-%s%s%s", year, month, day)
        }
    }
}
