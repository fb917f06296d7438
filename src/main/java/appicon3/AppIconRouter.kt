/*
 * Router contract for the app icon feature: screenFactory returns the Cicerone Screen to open.
 */
package appicon3

import com.github.terrakok.cicerone.Screen

public interface AppIconRouter {

    public fun screenFactory(): Screen
}
