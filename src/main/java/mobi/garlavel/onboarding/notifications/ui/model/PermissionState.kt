/*
 * UI copy of the domain permission state, mapped one-to-one by LabelToCommandTransformer.
 */
package mobi.garlavel.onboarding.notifications.ui.model

enum class PermissionState {
    NOT_GRANTED,
    GRANTED,
    DENIED,
}
