/*
 * Holds an immutable HTTP header name and value, with value-based equality, a hash derived from
 * both strings and a readable string form.
 */
package app.network;

import android.text.TextUtils;

/**
 * A name-value pair representing a HTTP header.
 */
public final class Header {
    private final String name;
    private final String value;

    /**
     * 创建一个HTTP header
     * @param name header name
     * @param value header value
     */
    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
    /**
     * 返回 header name
     */
    public final String getName() {
        return name;
    }
    /**
     * 返回 header value.
     */
    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object == null) {
            return false;
        } else if (Header.class != object.getClass()) {
            return false;
        }

        Header rhs = (Header) object;
        return TextUtils.equals(name, rhs.name) && TextUtils.equals(value, rhs.value);
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        // Combines the two string hashes with the multiplier 31, so two headers with the same name
        // and value get the same hash.
        result = 31 * result + this.value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Header[name=" + this.name + ",value=" + this.value + "]";
    }
}
