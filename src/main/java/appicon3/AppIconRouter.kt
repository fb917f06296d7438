package appicon3

import router.Screen2

public interface AppIconRouter {

    /**
     * Supplies the screen that opens the app icon feature.
     */
    public fun screenFactory(): Screen2
}
