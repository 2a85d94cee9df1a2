package t4;

/** Bridge: R8's name for Dagger's provider type (dagger.internal.Provider). */
public interface c_2 extends dagger.internal.Provider {
}
