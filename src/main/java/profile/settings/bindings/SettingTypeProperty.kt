/*
 * Exposes SettingClicked::settingType as a singleton KProperty1 by delegation, for the
 * property-reading flows to share.
 */
package profile.settings.bindings

import kotlin.reflect.KProperty1
import settings.mvi.SettingsContract
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
object SettingTypeProperty : KProperty1<SettingsContract.SettingsEvent.SettingClicked, SettingType> by SettingsContract.SettingsEvent.SettingClicked::settingType
