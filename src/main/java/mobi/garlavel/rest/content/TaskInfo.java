/*
 * Server task status record: id, state, retry_after value, error text and an optional result
 * holding an id.
 */
package mobi.garlavel.rest.content;

public class TaskInfo {
    public String id;
    public String state;
    public int retry_after;
    public String error;
    public String error_description;
    public Result result;

    public static class Result {
        public String id;
    }
}
