/*
 * Single-method fun interface, so a lambda that returns the Cicerone Screen can implement it.
 */
package garvivo

import com.github.terrakok.cicerone.Screen

public fun interface GarviVoChangerRouter {
    public fun screenFactory(): Screen
}
