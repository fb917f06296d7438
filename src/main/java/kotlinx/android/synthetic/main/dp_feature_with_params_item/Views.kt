/*
 * LayoutContainer extensions for a feature row with a params list; each read looks the view up
 * under containerView, and the !! throws NullPointerException when containerView is null.
 */
package kotlinx.android.synthetic.main.dp_feature_with_params_item

import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import mobi.garlavel.R

val LayoutContainer.featureNameTextView: TextView get() = containerView!!.findViewById(R.id.featureNameTextView)
val LayoutContainer.showParamsImageView: ImageView get() = containerView!!.findViewById(R.id.showParamsImageView)
val LayoutContainer.featureSwitch: CompoundButton get() = containerView!!.findViewById(R.id.featureSwitch)
val LayoutContainer.featureParamsRecyclerView: RecyclerView get() = containerView!!.findViewById(R.id.featureParamsRecyclerView)
