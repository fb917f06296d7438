/*
 * Holds a list of blocked user id strings in data; it is null when absent.
 */
package mobi.garlavel.rest.content;

import java.util.List;

public class BlockedUsersIds {
    public List<String> data;
}
