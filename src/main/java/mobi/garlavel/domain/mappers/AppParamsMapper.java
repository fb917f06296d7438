/*
 * Copies the scroll flag and url between the stored AppParams entity and the REST GarlaVel.AppParams
 * in both directions, and returns null for null input so absent params stay absent.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.AppParams;
import mobi.garlavel.rest.content.GarlaVel;

public class AppParamsMapper implements Mapper<AppParams, GarlaVel.AppParams> {
    @Override
    public AppParams mapBack(GarlaVel.AppParams appParams) {
        if (appParams == null) {
            return null;
        }

        AppParams result = new AppParams();

        // Only these two fields are copied, so anything else on the source object is not carried
        // across.
        result.isScrollAllowed = appParams.isScrollAllowed;
        result.url = appParams.url;

        return result;
    }

    @Override
    public GarlaVel.AppParams map(AppParams appParams) {
        if (appParams == null) {
            return null;
        }

        GarlaVel.AppParams result = new GarlaVel.AppParams();

        result.url = appParams.url;
        result.isScrollAllowed = appParams.isScrollAllowed;

        return result;
    }
}
