/*
 * Shows a list of debug-panel settings, each as a row with an on/off switch, sorted by the letters
 * in its name. Rows whose setting has parameters get an expandable layout whose nested list is
 * driven by a FeatureParamsAdapter. That adapter receives the parameters found under the same
 * setting name in the prod, test and default snapshots. Toggling a switch writes straight into the
 * MutableDebugPanelSetting object from the list passed in, so the caller sees the changes.
 * Listeners are detached in onViewRecycled so a recycled row stops writing into the setting it
 * showed before.
 */
package mobi.garlavel.debugpanel.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.entities.TypeSnapshot
import mobi.garlavel.debugpanel.app.settings.model.MutableDebugPanelSetting

class SettingsRecyclerViewAdapter(
    params: List<MutableDebugPanelSetting>,
    private val prodSettings: TypeSnapshot?,
    private val testParamsSettings: TypeSnapshot?,
    private val defaultSettings: TypeSnapshot?,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View-type codes returned by getItemViewType and matched again in onCreateViewHolder and
         * onBindViewHolder, so all three must use the same values.
         */
        private const val SETTING_WITHOUT_PARAMS = 0
        private const val SETTING_WITH_PARAMS = 1
    }

    /**
     * The sort key keeps only letters, so "a2_b" and "ab1" both sort as "ab" and keep their input
     * order because sortedBy is stable. Letters still compare case-sensitively, so "Zeta" sorts
     * before "alpha".
     */
    private val sortedSettings = params
        .sortedBy { data ->
            data.name.filter {
                it.isLetter()
            }
        }
        .toMutableList()

    override fun getItemCount(): Int {
        return sortedSettings.size
    }

    override fun getItemViewType(position: Int): Int {
        // A setting with at least one parameter gets the expandable layout, and one with an empty
        // params list gets the plain switch row.
        return if (sortedSettings[position].params.isNotEmpty()) {
            SETTING_WITH_PARAMS
        } else {
            SETTING_WITHOUT_PARAMS
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder having built the matching holder class for each
        // view type.
        when (holder.itemViewType) {
            SETTING_WITHOUT_PARAMS -> (holder as NoParamsViewHolder).bind(sortedSettings[position])
            SETTING_WITH_PARAMS -> (holder as ParamsViewHolder).bind(sortedSettings[position])
            else -> throw IllegalArgumentException("Unknown viewType")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SETTING_WITHOUT_PARAMS -> {
                val view = inflater.inflate(
                    R.layout.dp_setting_without_params_item,
                    parent,
                    false
                )
                NoParamsViewHolder(view)
            }
            SETTING_WITH_PARAMS -> {
                val view = inflater.inflate(
                    R.layout.dp_setting_with_params_item,
                    parent,
                    false
                )
                // Each expandable holder keeps references to the three snapshots so it can look up
                // parameters by setting name when it binds.
                ParamsViewHolder(view, prodSettings, testParamsSettings, defaultSettings, appExperimentsHelper)
            }
            else -> throw IllegalArgumentException("Unknown viewType")
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Clearing listeners here means that, when the holder is bound again, setting isChecked
        // cannot call a listener left from the earlier binding.
        if (holder is Unbindable) {
            holder.unbind()
        }
        super.onViewRecycled(holder)
    }

    private class NoParamsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Unbindable {

        private val featureNameTextView: TextView = itemView.findViewById(R.id.featureNameWithoutParamsTextView)
        private val featureSwitch: Switch = itemView.findViewById(R.id.featureWithoutParamsSwitch)

        fun bind(featureData: MutableDebugPanelSetting) {
            featureNameTextView.text = featureData.name
            // The checked state is set before the new listener is attached, so filling in the
            // switch does not write back into the setting.
            featureSwitch.isChecked = featureData.isEnabled

            featureSwitch.setOnCheckedChangeListener { _, isChecked ->
                featureData.isEnabled = isChecked
            }
        }

        override fun unbind() {
            featureSwitch.setOnCheckedChangeListener(null)
        }
    }

    private class ParamsViewHolder(
        itemView: View,
        private val prodFeatures: TypeSnapshot?,
        private val testParamsFeatures: TypeSnapshot?,
        private val defaultFeatures: TypeSnapshot?,
        private val appExperimentsHelper: GarlaVelAppExperimentsHelper
    ) : RecyclerView.ViewHolder(itemView), Unbindable {

        private val featureSwitch: Switch = itemView.findViewById(R.id.featureSwitch)
        private val featureNameTextView: TextView = itemView.findViewById(R.id.featureNameTextView)
        private val showParamsImageView: ImageView = itemView.findViewById(R.id.showParamsImageView)
        private val featureParamsRecyclerView: RecyclerView = itemView.findViewById(R.id.featureParamsRecyclerView)

        fun bind(feature: MutableDebugPanelSetting) {
            featureNameTextView.text = feature.name
            featureNameTextView.setOnClickListener {
                toggleParams()
            }
            showParamsImageView.setOnClickListener {
                toggleParams()
            }
            featureSwitch.isChecked = feature.isEnabled
            featureSwitch.setOnCheckedChangeListener { _, isChecked ->
                feature.isEnabled = isChecked
            }

            // The inner list does not take part in nested scrolling, so the outer settings list
            // handles the scrolling.
            featureParamsRecyclerView.isNestedScrollingEnabled = false

            // Each lookup is null-safe along the whole chain, so a missing snapshot, missing
            // settings or no entry for this name yields null for that source.
            val paramsFromProd = prodFeatures?.settings?.get(feature.name)?.params
            val paramsFromTestFlight = testParamsFeatures?.settings?.get(feature.name)?.params
            val defaultParams = defaultFeatures?.settings?.get(feature.name)?.params

            // A fresh inner adapter is built on every bind, so the parameter rows always reflect
            // the setting currently shown.
            val settingParamsAdapter = FeatureParamsAdapter(
                feature,
                paramsFromProd,
                paramsFromTestFlight,
                defaultParams,
                appExperimentsHelper
            )
            featureParamsRecyclerView.adapter = settingParamsAdapter
        }

        /**
         * Flips the nested list between VISIBLE and GONE and swaps the arrow icon to match. Both
         * the name text and the arrow call this.
         */
        private fun toggleParams() {
            if (featureParamsRecyclerView.visibility == View.VISIBLE) {
                featureParamsRecyclerView.visibility = View.GONE
                showParamsImageView.setImageResource(android.R.drawable.arrow_down_float)
            } else {
                featureParamsRecyclerView.visibility = View.VISIBLE
                showParamsImageView.setImageResource(android.R.drawable.arrow_up_float)
            }
        }

        /**
         * Removes the three listeners that bind installs so a recycled holder no longer refers to
         * the previous setting.
         */
        override fun unbind() {
            featureNameTextView.setOnClickListener(null)
            showParamsImageView.setOnClickListener(null)
            featureSwitch.setOnCheckedChangeListener(null)
        }
    }

    /**
     * Marks holders whose listeners must be cleared when RecyclerView recycles them.
     */
    private interface Unbindable {
        fun unbind()
    }
}
