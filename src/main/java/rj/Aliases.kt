package rj

typealias i_2 = com.airbnb.lottie.LottieComposition
typealias q_2 = com.airbnb.lottie.LottieCompositionFactory
typealias v_2<T> = com.airbnb.lottie.LottieListener<T>
