package p.haeg.adapter;

import androidx.annotation.Nullable;

public final class ClassUtils {

    private ClassUtils() {
    }

    public static boolean isClassAvailable(@Nullable String className) {
        if (className == null) {
            return false;
        }
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    @Nullable
    public static Integer parseVerToInt(@Nullable String version) {
        if (version == null) {
            return null;
        }
        String[] parts = version.trim().split("[^0-9]+");
        int value = 0;
        int count = 0;
        for (String part : parts) {
            if (part.isEmpty()) {
                continue;
            }
            if (count == 3) {
                break;
            }
            value = value * 1000 + (part.length() > 3 ? 999 : Integer.parseInt(part));
            count++;
        }
        if (count == 0) {
            return null;
        }
        for (; count < 3; count++) {
            value = value * 1000;
        }
        return value;
    }
}
