package mobi.garlavel.rest.retrofit;

import mobi.garlavel.rest.content.RestNotification;

public class RestResponse<T> {
    public T data;
    public int status;
    public RestNotification notifications;
}
