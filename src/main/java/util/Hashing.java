package util;

/** R8-outlined hash step of the app's data classes. */
public final class Hashing {
    private Hashing() {
    }

    public static int combine(int value, int acc, int mul) {
        return (acc + value) * mul;
    }
}
