package ui.lottie

/**
 * Pairs a Lottie animation resource id with a priority defaulting to zero.
 */
data class LottieAnimation(
    val animationRes: Int,
    val priority: Int = 0
)
