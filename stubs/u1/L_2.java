package u1;

/** Stand-in for the consent SDK's lazy holder: returns what it holds. */
public final class L_2 {
    private final Object value;

    public L_2(Object value) {
        this.value = value;
    }

    public Object a_4() {
        return value;
    }
}
