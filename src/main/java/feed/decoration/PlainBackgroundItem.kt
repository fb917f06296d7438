/*
 * Marker type; applyBackground gives its items the plain item background colour.
 */
package feed.decoration

interface PlainBackgroundItem
