package u1;

/** Stand-in for the consent SDK's consent information. */
public final class P_2 {
    public final c b;
    public final Object c = new Object();
    public boolean d;
    /** Set once a consent request has succeeded. */
    public boolean updated;

    public P_2(c component) {
        this.b = component;
    }

    /** Whether ads may be requested: once a consent request succeeded. */
    public boolean a() {
        synchronized (c) {
            return updated;
        }
    }
}
