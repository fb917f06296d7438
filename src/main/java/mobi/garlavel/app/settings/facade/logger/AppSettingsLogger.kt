/*
 * Sends messages to Timber under the subclass's tag at info, debug or error level. It logs setting
 * updates only for names the subclass lists.
 */
package mobi.garlavel.app.settings.facade.logger

import co.`milavia`.app_settings.entities.RawAppSetting
import timber.log.Timber

abstract class AppSettingsLogger(val tag: String) {

    fun log(message: String) =
        Timber.tag(tag).i(message)

    fun debug(message: String) =
        Timber.tag(tag).d(message)

    fun error(throwable: Throwable, message: String) =
        Timber.tag(tag).e(throwable, message)

    fun logSettingsUpdate(settings: RawAppSetting) {
        if (updateSettingsNames.contains(settings.name)) {
            log("${settings.name} was updated $settings")
        }
    }

    /**
     * Matched exactly against RawAppSetting.name; an empty array means logSettingsUpdate never
     * logs.
     */
    abstract val updateSettingsNames: Array<String>
}
