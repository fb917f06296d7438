/*
 * Converts a Source, an id plus its creator, between the stored entity and the REST GarlaVel.Source.
 * The creator is converted by a UserMapper created fresh on each call, and null input returns
 * null.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.Source;
import mobi.garlavel.rest.content.GarlaVel;

public class SourceMapper implements Mapper<Source, GarlaVel.Source> {
    @Override
    public GarlaVel.Source map(Source fromValue) {
        GarlaVel.Source result = null;
        if(fromValue != null) {
            result = new GarlaVel.Source();
            result.creator = new UserMapper().map(fromValue.realmGet$creator());
            result.id = fromValue.realmGet$id();
        }
        return result;
    }

    @Override
    public Source mapBack(GarlaVel.Source fromValue) {
        Source result = null;
        if(fromValue != null) {
            result = new Source();
            result.realmSet$creator(new UserMapper().mapBack(fromValue.creator));
            result.realmSet$id(fromValue.id);
        }
        return result;
    }
}
