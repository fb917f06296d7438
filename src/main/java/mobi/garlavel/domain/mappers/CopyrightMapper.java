package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.Copyright;
import mobi.garlavel.rest.content.GarlaVel;

public class CopyrightMapper implements Mapper<Copyright, GarlaVel.Copyright> {
    @Override
    public Copyright mapBack(GarlaVel.Copyright copyright) {
        if (copyright == null) {
            return null;
        }

        Copyright result = new Copyright();

        result.note = copyright.note;
        result.url = copyright.url;

        return result;
    }

    @Override
    public GarlaVel.Copyright map(Copyright copyright) {
        if (copyright == null) {
            return null;
        }

        GarlaVel.Copyright result = new GarlaVel.Copyright();

        // These are the same two fields that mapBack writes, so the two methods are inverses for
        // note and url.
        result.note = copyright.note;
        result.url = copyright.url;

        return result;
    }
}
