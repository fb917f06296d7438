/*
 * Record of an id, a name and a timestamp, all set in the constructor; only the name has a getter.
 */
package model;

public class NamedRecord {

    protected int id;

    protected long timestamp;

    protected String name;

    public NamedRecord(int id, String name, long timestamp) {
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
    }

    public String getName() {
        return name;
    }
}
