/*
 * Declares a contract that supplies a language string and a time zone id.
 */
package app.locale

interface LocaleProvider {
    val language: String
    val timeZoneId: String
}
