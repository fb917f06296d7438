/*
 * Reads typed values from a loosely typed parameter map and converts values stored as another
 * type. Each typed getter first tries a direct cast. Only on ClassCastException does it convert a
 * String or a boxed number, and it writes the converted value back under the same key so later
 * reads cast directly. If no conversion applies, it rethrows the original exception. The overloads
 * taking a default return it only when the key is absent.
 */
package mobi.garlavel.innervariants;

import co.milavia.bricks.Assert;

import java.util.Map;

public class ParamTypesUtils {

    public static Object getObject(Map<String, Object> params, String key) {
        return params.get(key);
    }

    public static Boolean getBoolean(final Map<String, Object> params, final String key) {
        final Object value = params.get(key);
        try {
            // A missing or null value casts cleanly and comes back as null, with no conversion and
            // no write-back.
            return (Boolean) value;
        } catch (ClassCastException exc) {
            Boolean b = null;
            if (value instanceof String) {
                // Boolean.valueOf never returns null, so any String yields a result: "TRUE" gives
                // true, while "yes" or "1" gives false.
                b = Boolean.valueOf((String) value);
            }
            if (b != null) {
                params.put(key, b);
                return b;
            } else {
                throw exc;
            }
        }
    }

    public static Boolean getBoolean(final Map<String, Object> params, final String key, final Boolean defaultValue) {
        // Uses containsKey rather than a null check, so a key mapped to null returns null, not
        // defaultValue.
        if (params.containsKey(key)) {
            return getBoolean(params, key);
        } else {
            return defaultValue;
        }
    }

    /**
     * Same conversion as the map-based getBoolean for a lone value, with nothing written back.
     */
    public static Boolean getBoolean(final Object value) {
        try {
            return (Boolean) value;
        } catch (ClassCastException exc) {
            Boolean b = null;
            if (value instanceof String) {
                b = Boolean.valueOf((String) value);
            }
            if (b != null) {
                return b;
            } else {
                throw exc;
            }
        }
    }

    public static Float getFloat(final Map<String, Object> params, final String key) {
        final Object value = params.get(key);
        try {
            return (Float) value;
        } catch (ClassCastException exc) {
            Float f = null;
            if (value instanceof String) {
                // Non-numeric text throws NumberFormatException out of this method in place of the
                // cast exception.
                f = Float.valueOf((String) value);
            } else if (value instanceof Integer) {
                f = ((Integer) value).floatValue();
            } else if (value instanceof Double) {
                f = ((Double) value).floatValue();
            }
            // A Long or any other Number type matches no branch above, leaves f null and takes the
            // rethrow.
            if (f != null) {
                params.put(key, f);
                return f;
            } else {
                throw exc;
            }
        }
    }

    public static Integer getInt(final Map<String, Object> params, final String key) {
        final Object value = params.get(key);
        try {
            return (Integer) value;
        } catch (ClassCastException exc) {
            Integer i = null;
            if (value instanceof String) {
                try {
                    i = Integer.valueOf((String) value);
                } catch (NumberFormatException formatExc) {
                    // If control reaches the fallback below, the text is re-parsed as a double and
                    // truncated toward zero: "3.9" gives 3 and "-2.5" gives -2. Values beyond the
                    // int range clamp to Integer.MAX_VALUE or MIN_VALUE, and non-numeric text
                    // throws NumberFormatException from Double.valueOf.
                    Assert.fail(formatExc);
                    // he passes double represented in string inseat of int!?
                    // let's fix
                    i = (Double.valueOf((String) value)).intValue();
                }
            } else if (value instanceof Double) {
                // Truncates toward zero, so 7.8 becomes 7.
                i = ((Double) value).intValue();
            }
            // A Long value matches no branch, leaves i null and rethrows.
            if (i != null) {
                params.put(key, i);
                return i;
            } else {
                throw exc;
            }
        }
    }

    public static Integer getInt(final Map<String, Object> params, final String key, final Integer defaultValue) {
        if (params.containsKey(key)) {
            return getInt(params, key);
        } else {
            return defaultValue;
        }
    }

    public static Long getLong(final Map<String, Object> params, final String key) {
        final Object value = params.get(key);
        try {
            return (Long) value;
        } catch (ClassCastException exc) {
            Long l = null;
            if (value instanceof String) {
                try {
                    l = Long.valueOf((String) value);
                } catch (NumberFormatException formatExc) {
                    Assert.fail(formatExc);
                    // he passes double represented in string inseat of long!?
                    // let's fix
                    l = (Double.valueOf((String) value)).longValue();
                }
            } else if (value instanceof Integer) {
                // Unlike getInt, Integer values are widened here, so 5 becomes 5L.
                l = ((Integer) value).longValue();
            } else if (value instanceof Double) {
                l = ((Double) value).longValue();
            }
            if (l != null) {
                params.put(key, l);
                return l;
            } else {
                throw exc;
            }
        }
    }

    public static Long getLong(final Map<String, Object> params, final String key, final Long defaultValue) {
        if (params.containsKey(key)) {
            return getLong(params, key);
        } else {
            return defaultValue;
        }
    }

    public static String getString(final Map<String, Object> params, final String key) {
        // Plain cast with no conversion: a non-String value throws ClassCastException, and null
        // passes through.
        return (String) params.get(key);
    }
}
