/*
 * Joins the changer component and dependency interfaces; its Factory builds one from a
 * GarviVoDependencies.
 */
package app.garvivo

import app.garvivo.component.GarviVoChangerDependencies
import garvivo.GarviVoChangerComponent

interface GarviVoComponent2 : GarviVoChangerComponent, GarviVoChangerDependencies {

    interface Factory {
        fun create(dependencies: GarviVoDependencies): GarviVoComponent2
    }
}
