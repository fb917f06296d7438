/*
 * variant is the "id" param as text, or null when it is absent; isEnabled needs internal
 * is_enabled to be exactly Boolean true.
 */
package mobi.garlavel.app.settings.utils

import co.`milavia`.app_settings.entities.RawAppSetting

val RawAppSetting.variant: String?
    get() = params["id"]?.toString()

val RawAppSetting.isEnabled: Boolean
    get() = internalParams["is_enabled"] == true
