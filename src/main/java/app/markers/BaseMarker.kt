/*
 * Declares no members of its own; it only extends KMarkers.
 */
package app.markers

interface BaseMarker : KMarkers
