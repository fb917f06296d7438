/*
 * Declares no members of its own; it only extends Marker.
 */
package app.markers

interface DerivedMarker : Marker
