package app.di;

import C6.x_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared instances built once during static init. Reuse these fields instead of building new
 * specs.
 */
public abstract class SpringSpecs {

    public static final ComposableLambdaImpl fastSpring;
    public static final ComposableLambdaImpl mediumSpring;
    public static final ComposableLambdaImpl slowSpring;

    static {
        // The three specs differ in every argument except tracked, false; x_2 gets 7, 8 and 9 in
        // turn.
        fastSpring = new ComposableLambdaImpl(-1371075242, false, new x_2(7, (byte) 0));
        mediumSpring = new ComposableLambdaImpl(1032168187, false, new x_2(8, (byte) 0));
        slowSpring = new ComposableLambdaImpl(1684962294, false, new x_2(9, (byte) 0));
    }
}
