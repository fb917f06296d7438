package cyrara

import com.github.terrakok.cicerone.Screen

interface TelmeViaApi {
    /**
     * Returns a Cicerone Screen.
     */
    fun getRepository(): Screen
}
