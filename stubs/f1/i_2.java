package f1;

/** Stand-in for the consent SDK's form error listener. */
public final class i_2 {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }
}
