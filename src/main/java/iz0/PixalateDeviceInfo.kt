/*
 * Marker interface with no members; implementations differ only by type.
 */
package iz0

interface PixalateDeviceInfo
