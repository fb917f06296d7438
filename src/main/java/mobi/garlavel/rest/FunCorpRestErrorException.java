/*
 * A checked exception that can carry the REST error object the server returned.
 */
package mobi.garlavel.rest;

import mobi.garlavel.rest.content.FunCorpRestError;

public class FunCorpRestErrorException extends Exception {
    private FunCorpRestError error;

    public FunCorpRestError getFunCorpRestError() { return error; }

    /**
     * Leaves error null, so getFunCorpRestError returns null for exceptions built this way.
     */
    public FunCorpRestErrorException () {
    }

    public FunCorpRestErrorException (FunCorpRestError error) {
        this.error = error;
    }
}
