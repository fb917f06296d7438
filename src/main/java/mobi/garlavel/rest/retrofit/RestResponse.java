/*
 * Generic envelope the REST methods parse replies into: payload under data, with status,
 * notifications and error alongside.
 */
package mobi.garlavel.rest.retrofit;

import mobi.garlavel.rest.content.RestNotification;
import mobi.garlavel.wallet.data.network.model.ErrorResponse;

public class RestResponse<T> {
    public T data;
    public int status;
    public RestNotification notifications;
    public ErrorResponse error;
}
