/*
 * Same pattern for a feature row without params: lookups under containerView, which must be
 * non-null or !! throws.
 */
package kotlinx.android.synthetic.main.dp_feature_without_params_item

import android.widget.CompoundButton
import android.widget.TextView
import kotlinx.android.extensions.LayoutContainer
import mobi.garlavel.R

val LayoutContainer.featureNameWithoutParamsTextView: TextView get() = containerView!!.findViewById(R.id.featureNameWithoutParamsTextView)
val LayoutContainer.featureWithoutParamsSwitch: CompoundButton get() = containerView!!.findViewById(R.id.featureWithoutParamsSwitch)
