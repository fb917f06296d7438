/*
 * Names three studio variants; the enum carries no data or behaviour.
 */
package mobi.garlavel.studio.ab

enum class StudioType {
    ANCIENT,
    MODERN_WITH_FINAL_AUTH,
    MODERN_WITH_START_AUTH;
}
