/*
 * Shows an editable list of debug-panel features with one of two row layouts per item: a
 * name-and-switch row when the feature has no params, or an expandable row that adds a nested
 * params list. getItemViewType picks the layout, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder casts back to that holder and binds it. Flipping a switch writes straight
 * into the feature's isEnabled, so the list passed in is itself the edited state. The three
 * snapshots are only passed on to params rows, which look up each feature by name, and
 * onViewRecycled clears listeners through Unbindable.
 */
package mobi.garlavel.debugpanel.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.dp_feature_with_params_item.*
import kotlinx.android.synthetic.main.dp_feature_without_params_item.*
import mobi.garlavel.R
import mobi.garlavel.app.settings.entities.TypeSnapshot
import mobi.garlavel.debugpanel.app.features.model.MutableDebugPanelFeature

class FeaturesRecyclerViewAdapter(
        private val params: List<MutableDebugPanelFeature>,
        private val prodFeatures: TypeSnapshot?,
        private val testParamsFeatures: TypeSnapshot?,
        private val defaultFeatures: TypeSnapshot?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val FEATURE_WITHOUT_PARAMS = 0
        const val FEATURE_WITH_PARAMS = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only whether params is empty matters: a feature with two params gives
        // FEATURE_WITH_PARAMS (1), and one with an empty params list gives FEATURE_WITHOUT_PARAMS
        // (0).
        return if (params[position].params.isNotEmpty()) FEATURE_WITH_PARAMS else FEATURE_WITHOUT_PARAMS
    }

    override fun getItemCount(): Int {
        return params.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder's itemViewType is the value getItemViewType returned when onCreateViewHolder
        // built it, so each cast below matches the holder class created for that type.
        when (holder.itemViewType) {
            FEATURE_WITHOUT_PARAMS -> (holder as FeatureWithoutParamsViewHolder).bind(params[position])
            FEATURE_WITH_PARAMS -> (holder as FeatureWithParamsViewHolder).bind(params[position])
            else -> throw IllegalArgumentException("Unknown viewType")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            FEATURE_WITHOUT_PARAMS -> FeatureWithoutParamsViewHolder(
                    inflater.inflate(
                            R.layout.dp_feature_without_params_item,
                            parent,
                            false
                    )
            )
            FEATURE_WITH_PARAMS -> FeatureWithParamsViewHolder(
                    inflater.inflate(
                            R.layout.dp_feature_with_params_item,
                            parent,
                            false
                    ),
                    prodFeatures,
                    testParamsFeatures,
                    defaultFeatures
            )
            else -> {
                throw IllegalArgumentException("Unknown viewType")
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Clearing listeners here means that when the holder is bound again, setting isChecked
        // cannot fire a listener still tied to the previously shown feature and overwrite that
        // feature's isEnabled.
        if (holder is Unbindable) {
            holder.unbind()
        }

        super.onViewRecycled(holder)
    }

    /**
     * Lets onViewRecycled clear listeners on either holder type with a single check.
     */
    internal interface Unbindable {
        fun unbind()
    }

    internal class FeatureWithoutParamsViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView), Unbindable, LayoutContainer {
        override fun unbind() {
            featureWithoutParamsSwitch.setOnCheckedChangeListener(null)
        }

        fun bind(featureData: MutableDebugPanelFeature) {
            featureNameWithoutParamsTextView.text = featureData.name
            featureWithoutParamsSwitch.isChecked = featureData.isEnabled
            // The listener is attached after isChecked is set, so the initial assignment does not
            // pass through it.
            featureWithoutParamsSwitch.setOnCheckedChangeListener(WithoutParamsSwitchListener(featureData))
        }

        private class WithoutParamsSwitchListener constructor(private val feature: MutableDebugPanelFeature) : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                feature.isEnabled = isChecked
            }
        }

        /**
         * Kotlin Android Extensions find synthetic views such as featureWithoutParamsSwitch inside
         * containerView, so containerView must be this row's itemView.
         */
        override val containerView: View = itemView
    }

    internal class FeatureWithParamsViewHolder internal constructor(
            itemView: View,
            private val prodFeatures: TypeSnapshot?,
            private val testParamsFeatures: TypeSnapshot?,
            private val defaultFeatures: TypeSnapshot?
    ) : RecyclerView.ViewHolder(itemView), Unbindable, LayoutContainer {
        override val containerView: View = itemView

        override fun unbind() {
            featureNameTextView.setOnClickListener(null)
            showParamsImageView.setOnClickListener(null)
            featureSwitch.setOnCheckedChangeListener(null)
        }

        fun bind(feature: MutableDebugPanelFeature) {
            featureNameTextView.text = feature.name

            // Both the name and the arrow icon expand or collapse the nested list.
            featureNameTextView.setOnClickListener { toggleParams() }
            showParamsImageView.setOnClickListener { toggleParams() }
            featureSwitch.isChecked = feature.isEnabled
            featureSwitch.setOnCheckedChangeListener(WithParamsSwitchListener(feature))

            // Stops the nested list from scrolling on its own, so scroll gestures go to the outer
            // list.
            featureParamsRecyclerView.isNestedScrollingEnabled = false
            // A new params adapter is built on every bind. Each snapshot's params for this feature
            // are looked up by name, and a null snapshot or a missing name passes null for that
            // source.
            featureParamsRecyclerView.adapter = FeatureParamsAdapter(
                    feature,
                    prodFeatures?.settings?.get(feature.name)?.params,
                    testParamsFeatures?.settings?.get(feature.name)?.params,
                    defaultFeatures?.settings?.get(feature.name)?.params
            )
        }

        private class WithParamsSwitchListener constructor(private val feature: MutableDebugPanelFeature) : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                feature.isEnabled = isChecked
            }
        }

        private fun toggleParams() {
            // Any state other than VISIBLE, including INVISIBLE, counts as collapsed and opens the
            // list; the arrow points up while the list is open and down while it is closed.
            if (featureParamsRecyclerView.visibility == View.VISIBLE) {
                featureParamsRecyclerView.visibility = View.GONE
                showParamsImageView.setImageResource(android.R.drawable.arrow_down_float)
            } else {
                featureParamsRecyclerView.visibility = View.VISIBLE
                showParamsImageView.setImageResource(android.R.drawable.arrow_up_float)
            }
        }
    }
}
