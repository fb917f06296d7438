/*
 * Empty marker interface; it declares no members and only groups payload types.
 */
package mobi.garlavel.social.share.link.payload

interface LinkDataPayload
