/*
 * Callback that receives one piece of parsed response data of type V.
 */
package mobi.garlavel.rest.retrofit;

public interface ResponseDataConsumer<V> {
    void consume(V data);
}
