/*
 * Declares an empty interface with no members for implementers to fulfil.
 */
package mobi.garlavel.inapp.provider

interface StoreProductInfoProvider
