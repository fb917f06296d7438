package cyrara

import com.github.terrakok.cicerone.Screen as Screen2

interface TelmeViaApi {
    /**
     * Returns a Screen2 from the router package.
     */
    fun getRepository(): Screen2
}
