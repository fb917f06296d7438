/*
 * Hands c.b_2 the setting layout, an item check accepting only SettingItem, a setup block wiring a
 * SettingsItemLayout, and a non-attaching inflater.
 */
package solvodor

import android.view.LayoutInflater
import com.americasbestpics.R
import items.SettingItem
import mobi.garlavel.view.settings.SettingsItemLayout
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType

fun createSettingItemDelegate(onClick: (SettingType) -> Unit): b.a_2<SettingItem> {
	return c.b_2(
		R.layout.item_setting,
		{ item, _ -> item is SettingItem },
		{
			val settingsItemLayout =
				V<SettingsItemLayout>(R.id.setting_item_layout)

			// settingType is read from X() at click time, not captured during setup.
			settingsItemLayout.setOnClickListener {
				onClick(X().settingType)
			}

			U {
				settingsItemLayout.type = X().type
				// A null switcherState leaves the layout's previous switcher state in place, while
				// every other field is always overwritten.
				X().switcherState?.let { switcherState ->
					settingsItemLayout.switcherState = switcherState
				}
				settingsItemLayout.mainText = X().mainText
				settingsItemLayout.bottomText = X().bottomText
				settingsItemLayout.mainTextColor = X().mainTextColor
				settingsItemLayout.bottomTextColor = X().bottomTextColor
			}
		},
		{ parent, layout ->
			LayoutInflater.from(parent.context)
				.inflate(layout, parent, false)
		}
	)
}
