package json;

/**
 * An object that can write itself as JSON text.
 */
public interface JsonSerializable {
    /**
     * @return JSON text representation of the object.
     */
    public String toJson();
}
