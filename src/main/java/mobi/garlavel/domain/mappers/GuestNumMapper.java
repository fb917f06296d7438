/*
 * Copies the subscriber and subscription counts between the stored GuestNum entity and the REST
 * GuestNum of the same simple name, which is why the REST type is written fully qualified.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.GuestNum;

public class GuestNumMapper implements Mapper<GuestNum, mobi.garlavel.rest.content.GuestNum> {
    @Override
    public GuestNum mapBack(mobi.garlavel.rest.content.GuestNum guestNum) {
        // Null maps to null rather than to an object with zero counts, so absence stays distinct
        // from zero.
        if (guestNum == null) {
            return null;
        }

        GuestNum result = new GuestNum();

        result.realmSet$subscribers(guestNum.subscribers);
        result.realmSet$subscriptions(guestNum.subscriptions);

        return result;
    }

    @Override
    public mobi.garlavel.rest.content.GuestNum map(GuestNum guestNum) {
        if (guestNum == null) {
            return null;
        }

        mobi.garlavel.rest.content.GuestNum result = new mobi.garlavel.rest.content.GuestNum();

        result.subscribers = guestNum.realmGet$subscribers();
        result.subscriptions = guestNum.realmGet$subscriptions();

        return result;
    }
}
