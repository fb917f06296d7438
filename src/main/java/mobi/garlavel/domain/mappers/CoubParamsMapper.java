/*
 * Copies bytes and the screen URL between the stored CoubParams entity and the REST
 * GarlaVel.CoubParams, and returns null for null input in either direction.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.CoubParams;
import mobi.garlavel.rest.content.GarlaVel;

public class CoubParamsMapper implements Mapper<CoubParams, GarlaVel.CoubParams> {
    @Override
    public CoubParams mapBack(GarlaVel.CoubParams coubParams) {
        if (coubParams == null) {
            return null;
        }

        CoubParams result = new CoubParams();

        // screen_url feeds realmSet$screenUrl, and map reverses that pair. Renaming a field on one
        // side needs the matching change in both methods.
        result.bytes = coubParams.bytes;
        result.screenUrl = coubParams.screen_url;

        return result;
    }

    @Override
    public GarlaVel.CoubParams map(CoubParams coubParams) {
        if (coubParams == null) {
            return null;
        }

        GarlaVel.CoubParams result = new GarlaVel.CoubParams();

        result.bytes = coubParams.bytes;
        result.screen_url = coubParams.screenUrl;

        return result;
    }
}
