/*
 * Gives a reusable property reference to SettingClicked.settingType, whose get casts the receiver
 * and reads that property; one shared instance serves every use.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import kotlin.jvm.internal.PropertyReference1Impl
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView

private class SettingTypeGetter private constructor() :
    PropertyReference1Impl(
        ProfileSettingsView.UiEvent.SettingClicked::class.java,
        "settingType",
        "getSettingType()Lmobi/garlavel/profile/settings/mvi/ui/model/SettingType;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        // Any receiver that is not a SettingClicked makes this cast throw ClassCastException.
        return (receiver as ProfileSettingsView.UiEvent.SettingClicked).settingType
    }

    companion object {
        val instance: SettingTypeGetter = SettingTypeGetter()
    }
}
