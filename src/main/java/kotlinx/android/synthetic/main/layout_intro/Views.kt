/*
 * ViewHolder extensions for intro layout views, including a Lottie animation view; each read
 * repeats findViewById on the holder's view.
 */
package kotlinx.android.synthetic.main.layout_intro

import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.ViewHolder

val ViewHolder.introContentLayout: View get() = view.findViewById(R.id.introContentLayout)
val ViewHolder.introSloganLayout: View get() = view.findViewById(R.id.introSloganLayout)
val ViewHolder.tvIntroSlogan: TextView get() = view.findViewById(R.id.tvIntroSlogan)
val ViewHolder.introAnimation: LottieAnimationView get() = view.findViewById(R.id.introAnimation)
