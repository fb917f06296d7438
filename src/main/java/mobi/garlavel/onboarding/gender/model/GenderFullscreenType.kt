/*
 * Lists three gender fullscreen modes: none, specified, or specified and skippable.
 */
package mobi.garlavel.onboarding.gender.model

enum class GenderFullscreenType {
    NONE,
    SPECIFIED,
    SPECIFIED_SKIPPABLE
}
