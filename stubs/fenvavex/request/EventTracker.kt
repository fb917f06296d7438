// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): OpenRTB event tracker.
package fenvavex.request

class EventTracker
