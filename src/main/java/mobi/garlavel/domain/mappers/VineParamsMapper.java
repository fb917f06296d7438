/*
 * Converts Vine parameters, bytes and screen URL, between the entity and the GarlaVel.VineParams
 * REST type, returning null for null input in both directions.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.VineParams;
import mobi.garlavel.rest.content.GarlaVel;

public class VineParamsMapper implements Mapper<VineParams, GarlaVel.VineParams> {

    @Override
    public GarlaVel.VineParams map(VineParams vineParams) {
        if (vineParams == null) {
            return null;
        }
        GarlaVel.VineParams v = new GarlaVel.VineParams();
        v.bytes = vineParams.bytes;
        // The entity's screenUrl pairs with the model's screen_url; mapBack uses the same pairing.
        v.screen_url = vineParams.screenUrl;
        return v;
    }

    @Override
    public VineParams mapBack(GarlaVel.VineParams f) {
        if (f == null) {
            return null;
        }

        VineParams v = new VineParams();
        v.bytes = f.bytes;
        v.screenUrl = f.screen_url;
        return v;
    }
}
