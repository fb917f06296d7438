/*
 * Fixed set of seven header bidder identifiers, in declaration order.
 */
package app.keywords

enum class HeaderBidder {
    SMAATO,
    APPODEAL,
    AMAZON,
    PREBID,
    MINTEGRAL,
    NIMBUS,
    GRAVITE
}
