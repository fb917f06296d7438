/*
 * Extension properties on ViewHolder that call findViewById on the holder's view at each read,
 * with no caching, for a settings switcher and a recycler.
 */
package kotlinx.android.synthetic.main.ads_debug_panel_features_module

import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.view.settings.SettingsItemLayout

val ViewHolder.ads_feature_switcher: SettingsItemLayout get() = view.findViewById(R.id.ads_feature_switcher)
val ViewHolder.ad_features_recycler: RecyclerView get() = view.findViewById(R.id.ad_features_recycler)
