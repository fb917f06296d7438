/*
 * Supplies an "Authorization" header whose value is read from the Authenticator on every getValue
 * call rather than stored; isActual always returns true.
 */
package mobi.garlavel.rest.retrofit;

import co.milavia.bricks.nets.rest.RestHeader;

public class AuthHeaderProvider extends RestHeader {

    private Authenticator mAuthenticator;

    public AuthHeaderProvider(Authenticator authenticator) {
        this.mAuthenticator = authenticator;
    }

    @Override
    public String getName() {
        return "Authorization";
    }

    @Override
    public String getValue() {
        return mAuthenticator.getAuthenticator();
    }

    @Override
    public boolean isActual() {
        return true;
    }
}
