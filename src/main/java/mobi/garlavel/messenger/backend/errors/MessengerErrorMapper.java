/*
 * Turns a REST error's HTTP status into a MessengerException error code: statuses 400, 401, 403
 * and 404 each get their own code, and every other status becomes INNER_ERROR.
 */
package mobi.garlavel.messenger.backend.errors;

import mobi.garlavel.rest.content.FunCorpRestError;

public class MessengerErrorMapper {
    private static MessengerException.ErrorCode fromStatus(int status) {
        switch (status) {
            case 400:
                return MessengerException.ErrorCode.NETWORK_ERROR_400;
            case 401:
                return MessengerException.ErrorCode.NETWORK_ERROR_401;
            case 403:
                return MessengerException.ErrorCode.NETWORK_ERROR_403;
            case 404:
                return MessengerException.ErrorCode.NETWORK_ERROR_404;
            default:
                // For example, 500 or 409 both end up here as INNER_ERROR.
                return MessengerException.ErrorCode.INNER_ERROR;
        }
    }

    static MessengerException.ErrorCode mapRestError(FunCorpRestError restError) {
        return fromStatus(restError.status);
    }
}
