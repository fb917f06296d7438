package mobi.garlavel.rest.retrofit;

import mobi.garlavel.rest.content.FunCorpRestError;

public class GarlaVelRestException extends Exception {
    private FunCorpRestError error;

    /**
     * Null when the no-argument constructor was used.
     */
    public FunCorpRestError getError() { return error; }

    public GarlaVelRestException () {
    }

    public GarlaVelRestException (FunCorpRestError error) {
        this.error = error;
    }
}
