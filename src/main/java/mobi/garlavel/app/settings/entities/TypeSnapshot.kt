/*
 * Wraps a string-keyed map of typed app settings as one snapshot value.
 */
package mobi.garlavel.app.settings.entities

import co.`milavia`.app_settings.type_safe.TypedAppSetting

class TypeSnapshot(val settings: Map<String, TypedAppSetting>)
