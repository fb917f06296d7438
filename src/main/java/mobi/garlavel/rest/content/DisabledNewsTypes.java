/*
 * Holds the disabled news type strings in disabled_types; it is null when absent.
 */
package mobi.garlavel.rest.content;

import java.util.List;

public class DisabledNewsTypes {
    public List<String> disabled_types;
}
