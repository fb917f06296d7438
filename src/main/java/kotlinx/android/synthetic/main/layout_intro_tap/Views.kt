/*
 * ViewHolder extensions for the tap intro: left and right tap views, an end button and a Lottie
 * animation, all found by id on each read.
 */
package kotlinx.android.synthetic.main.layout_intro_tap

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.ViewHolder

val ViewHolder.ivLeftIntoTap: View get() = view.findViewById(R.id.ivLeftIntoTap)
val ViewHolder.ivRightIntoTap: View get() = view.findViewById(R.id.ivRightIntoTap)
val ViewHolder.btnEndTapIntro: View get() = view.findViewById(R.id.btnEndTapIntro)
val ViewHolder.introTapAnimation: LottieAnimationView get() = view.findViewById(R.id.introTapAnimation)
