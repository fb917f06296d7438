// Stand-in for the Nimbus SDK (com.adsbynimbus, not served here): OpenRTB user object.
package fenvavex.request

class UserData(@JvmField var gender: String? = null)
