/*
 * Supplies MapController instances: on each get it takes one GeoCriterion from the stored provider
 * and passes it to the MapController constructor through newInstance. create and the constructor
 * only store the provider.
 */
package mobi.garlavel.map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapController_Factory implements Factory<MapController> {
    public final Provider<GeoCriterion> geoCriterion;

    public MapController_Factory(Provider<GeoCriterion> geoCriterion) {
        this.geoCriterion = geoCriterion;
    }

    @Override
    public MapController get() {
        return newInstance(geoCriterion.get());
    }

    public static MapController_Factory create(Provider<GeoCriterion> geoCriterion) {
        return new MapController_Factory(geoCriterion);
    }

    public static MapController newInstance(GeoCriterion geoCriterion) {
        return new MapController(geoCriterion);
    }
}
