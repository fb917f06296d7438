// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): OpenRTB app object.
package fenvavex.request

class App
