// Stand-in for the app's REST server (a small working replacement): an error reply in the form the app's FunCorpRestError reads.
package server;

public final class ApiError extends RuntimeException {

    public final int status;
    public final String error;

    public ApiError(int status, String error, String description) {
        super(description);
        this.status = status;
        this.error = error;
    }
}
