/*
 * Copies the seven counters (comments, replies, republished, smiles, guest smiles, unsmiles,
 * views) between the stored Num entity and the REST Num, returning null for null input.
 */
package mobi.garlavel.domain.mappers;

import mobi.garlavel.data.entity.Num;
public class NumMapper implements Mapper<Num, mobi.garlavel.rest.content.Num> {
    @Override
    public mobi.garlavel.rest.content.Num map(Num fromValue) {
        mobi.garlavel.rest.content.Num result = null;
        // Each counter is copied one to one; only guest_smiles changes name, to guestSmiles in the
        // entity, so a new counter has to be added to both methods.
        if(fromValue != null) {
            result = new mobi.garlavel.rest.content.Num();
            result.comments = fromValue.realmGet$comments();
            result.replies = fromValue.realmGet$replies();
            result.republished = fromValue.realmGet$republished();
            result.smiles = fromValue.realmGet$smiles();
            result.guest_smiles = fromValue.realmGet$guestSmiles();
            result.unsmiles = fromValue.realmGet$unsmiles();
            result.views = fromValue.realmGet$views();
        }
        return result;
    }

    @Override
    public Num mapBack(mobi.garlavel.rest.content.Num fromValue) {
        Num result = null;
        if(fromValue != null) {
            result = new Num();
            result.realmSet$comments(fromValue.comments);
            result.realmSet$replies(fromValue.replies);
            result.realmSet$republished(fromValue.republished);
            result.realmSet$smiles(fromValue.smiles);
            result.realmSet$guestSmiles(fromValue.guest_smiles);
            result.realmSet$unsmiles(fromValue.unsmiles);
            result.realmSet$views(fromValue.views);
        }
        return result;
    }
}
