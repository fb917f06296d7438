/*
 * Maps COPPA states to nullable booleans; COPPA_NOTSET carries null.
 */
package consent2

enum class CoppaStatus(val value: Boolean?) {
    COPPA_ENABLED(true),
    COPPA_DISABLED(false),
    COPPA_NOTSET(null)
}
