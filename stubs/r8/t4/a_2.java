package t4;

/** Bridge: R8's name for Dagger's DoubleCheck; a(p) is DoubleCheck.provider(p). */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static c_2 a(c_2 provider) {
        dagger.internal.Provider checked = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) provider);
        return checked::get;
    }
}
