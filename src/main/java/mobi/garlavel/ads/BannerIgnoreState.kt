/*
 * Declares an empty marker interface; implementing it requires no members.
 */
package mobi.garlavel.ads

interface BannerIgnoreState
