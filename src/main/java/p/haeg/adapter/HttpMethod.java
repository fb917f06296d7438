/*
 * HTTP verbs used for requests; getAll returns a new array of the four values on each call.
 */
package p.haeg.adapter;

public enum HttpMethod {
    GET, POST, UPDATE, DELETE;

    public static HttpMethod[] getAll() {
        return new HttpMethod[]{GET, POST, UPDATE, DELETE};
    }
}
