package resources.layout

/**
 * Process-wide mutable SDK settings. GDPR and COPPA start unset, enabled is on, active is off,
 * consent is false, and the log level is 4.
 */
object SdkSettings {
    var gdprApplies: Boolean? = null
    var coppaApplies: Boolean? = null
    var enabled: Boolean = true
    var active: Boolean = false
    var consent: Boolean? = false
    var logLevel = 4
}
