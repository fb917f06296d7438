/*
 * The two kinds of popup: a new achievement or a level-up.
 */
package mobi.garlavel.achievements.popups

enum class AchievementPopupType {
    NEW_ACHIEVEMENT,
    LEVEL_UP
}
