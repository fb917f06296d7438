/*
 * Creates the Cicerone navigation instance, built around a new GarlaVelRouter, on every
 * invocation.
 */
package mobi.garlavel.di.module

import mobi.garlavel.main.menu.navigation.GarlaVelRouter
import ru.terrakok.cicerone.Cicerone

internal object CiceroneFactory : () -> Cicerone<GarlaVelRouter> {
    override fun invoke(): Cicerone<GarlaVelRouter> = Cicerone.create(GarlaVelRouter())
}
