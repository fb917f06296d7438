/*
 * Alias that lets ads code call ad formats AdType.
 */
package co.`milavia`.bricks.ads

typealias AdType = ads.core2.AdFormat2
