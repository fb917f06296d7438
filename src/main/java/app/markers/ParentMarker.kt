/*
 * Declares no members, only extending KMarkers and nesting ChildMarker, which also extends
 * KMarkers.
 */
package app.markers

interface ParentMarker : KMarkers {
    interface ChildMarker : KMarkers
}
