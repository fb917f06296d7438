package app.consent4;

public abstract class ParamKeys {
    public static int[] values(int count) {
        int[] keys = new int[count];
        for (int i = 0; i < count; i++) {
            keys[i] = i + 1;
        }
        return keys;
    }

    public static int ordinal(int key) {
        return key - 1;
    }
}
