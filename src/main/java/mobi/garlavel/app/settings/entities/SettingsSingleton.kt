/*
 * Declares an empty singleton object with no members or state.
 */
package mobi.garlavel.app.settings.entities

object SettingsSingleton
