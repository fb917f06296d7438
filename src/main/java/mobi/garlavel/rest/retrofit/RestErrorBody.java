/*
 * Holds an error reply's error text, description and numeric status.
 */
package mobi.garlavel.rest.retrofit;

public class RestErrorBody {
    public String error;
    public String error_description;
    public int status;
}
