/*
 * Carries a flag asking the activity to finish, false by default, and a message for an import
 * outcome.
 */
package mobi.garlavel.studio.export.importers

data class ImporterState(val requestActivityFinish: Boolean = false, val message: String = "")
