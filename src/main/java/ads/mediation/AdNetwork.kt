/*
 * Maps each ad network constant to a stored display name. Most names match the constant's name,
 * but some differ in spacing or case.
 */
package ads.mediation

enum class AdNetwork(private val networkName: String) {
    Appodeal("Appodeal"),
    MiteZaHTML("MiteZaHTML"),
    AmazonHB("AmazonHB"),
    PrebidHB("PrebidHB"),
    /**
     * The stored name differs from the constant's name here ("Smaato HB"), as it does for the
     * other spaced HB entries and for MyTarget ("myTarget").
     */
    SmaatoHB("Smaato HB"),
    MintegralHB("Mintegral HB"),
    NimbusHB("Nimbus HB"),
    GraviteHB("Gravite HB"),
    AdMob("AdMob"),
    AdX("AdX"),
    Inneractive("Inneractive"),
    Applovin("Applovin"),
    ApplovinV2("ApplovinV2"),
    ApplovinAdaptive("ApplovinAdaptive"),
    EmptyResponse("EmptyResponse"),
    MopubHTML("MopubHTML"),
    MyTarget("myTarget"),
    Yandex("Yandex"), Unknown("Unknown")
}
