/*
 * Turns one raw settings string into a RawAppSettingsSnapshot.
 */
package co.`milavia`.app_settings.snapshot.backend

import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot

interface AppSettingsParser {
    fun parse(rawParams: String): RawAppSettingsSnapshot
}
