/*
 * Makes the BidType from the milavia ads storage package usable here under the name AdType.
 */
package brarero.storage

typealias AdType = co.`milavia`.bricks.ads.brarero.storage.BidType
