/*
 * Shows a debug-panel row with a switch and a spinner that picks a Facebook native ad type, and
 * stores the chosen type in the manager on save. onCreateView inflates the layout and builds the
 * view holder, which preselects the manager's current type. save later reads the spinner back.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import co.`milavia`.bricks.ads.util.init.lazy.FacebookNativeAdType
import mobi.garlavel.R
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule
import mobi.garlavel.view.settings.SettingsItemLayout

class FacebookNativeAdTypeModule(
    private val manager: FacebookNativeAdTypeManager
) : GarlaVelDebugModule() {

    /**
     * Set only in onCreateView, so calling save before the view exists throws an
     * uninitialized-property error.
     */
    private lateinit var viewHolder: AdTypeViewHolder

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val v = inflater.inflate(R.layout.ads_debug_panel_facebook_ad_type, parent, false)
        viewHolder = AdTypeViewHolder(
            v.findViewById(R.id.adTypeSpinner),
            v.findViewById(R.id.switcher),
            manager.getAdType()
        )
        return v;
    }

    override fun save() {
        super.save()
        // The spinner's value is stored whatever the switch shows, because the switch only hides
        // or shows the spinner.
        manager.setAdType(viewHolder.getSelectedAdType())
    }

    private class AdTypeViewHolder(
        private val adTypeSpinner: Spinner,
        switcher: SettingsItemLayout,
        selectedAdType: FacebookNativeAdType
    ) {

        init {
            switcher.setOnClickListener {
                switcher.toggleSwitch()
            }
            // The spinner's visibility only follows later switch changes; its visibility before
            // the first change comes from the layout.
            switcher.setOnCheckedChangeListener { _, isChecked ->
                adTypeSpinner.visibility = if (isChecked) View.VISIBLE else View.GONE
            }

            // Items are the enum's value strings in declaration order, so spinner position i
            // matches values()[i]; the setSelection below depends on this.
            adTypeSpinner.adapter = ArrayAdapter(
                adTypeSpinner.context,
                android.R.layout.simple_spinner_dropdown_item,
                FacebookNativeAdType.values().map { it.value })
            adTypeSpinner.setSelection(
                FacebookNativeAdType.values().indexOf(selectedAdType)
            )
        }

        /**
         * Turns the displayed value string back into an enum through getByType, so each value
         * string must map to its own constant.
         */
        fun getSelectedAdType(): FacebookNativeAdType =
            FacebookNativeAdType.getByType(adTypeSpinner.selectedItem.toString())
    }
}
