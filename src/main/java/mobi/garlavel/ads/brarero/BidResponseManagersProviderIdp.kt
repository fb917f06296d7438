/*
 * Provider variant that keeps the base list, the Facebook manager alone.
 */
package mobi.garlavel.ads.brarero

class BidResponseManagersProviderIdp : BidResponseManagersProviderBase()
