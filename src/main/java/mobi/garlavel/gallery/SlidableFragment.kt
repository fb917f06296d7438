/*
 * Marker interface with no members; a class gains this type just by declaring it.
 */
package mobi.garlavel.gallery

interface SlidableFragment
