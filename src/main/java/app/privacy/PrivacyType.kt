/*
 * Lists privacy regimes with their backend permission names; cacheKey defaults to the same name
 * and forms the flag's preference keys.
 */
package app.privacy

enum class PrivacyType(val backendPermission: String, val cacheKey: String = backendPermission) {
    PRIVACY("privacy"),
    GDPR("gdpr"),
    LGPD("lgpd"),
    CCPA("ccpa"),
    CPA("cpa"),
    CPDPaOMA("cpdpaoma"),
    VCDPA("vcdpa"),
    UCPA("ucpa"),
    OCPA("ocpa"),
    TDPaSA("tdpasa"),
    MCDPA("mcdpa"),
    ICDPA_IA("icdpa_ia"),
    TIPA("tipa"),
    ICDPA_IN("icdpa_in")
}
