package app.di;

import C6.x_2;

/**
 * Shared instances built once during static init. Reuse these fields instead of building new
 * specs.
 */
public abstract class SpringSpecs {

    public static final T.f_2 fastSpring;
    public static final T.f_2 mediumSpring;
    public static final T.f_2 slowSpring;

    static {
        // The three specs differ in every argument except the first, false; x_2 gets 7, 8 and 9 in
        // turn.
        fastSpring = new T.f_2(false, -1371075242, new x_2(7, (byte) 0));
        mediumSpring = new T.f_2(false, 1032168187, new x_2(8, (byte) 0));
        slowSpring = new T.f_2(false, 1684962294, new x_2(9, (byte) 0));
    }
}
