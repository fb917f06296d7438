/*
 * Marker type; applyBackground gives its items the gradient item background colour.
 */
package feed.decoration

interface GradientBackgroundItem
