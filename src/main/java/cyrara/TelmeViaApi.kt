package cyrara

import router.Screen2

interface TelmeViaApi {
    /**
     * Returns a Screen2 from the router package.
     */
    fun getRepository(): Screen2
}
