/*
 * Empty implementation of the device-info marker interface, with no members.
 */
package iz0

class EmptyPixalateDeviceInfo : PixalateDeviceInfo
