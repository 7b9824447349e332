package adevents;

/** Stand-in for the ad SDK's load error. */
public final class LoadFailure {
    public final int code;
    public final String message;

    public LoadFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadFailure{code=" + code + ", message=" + message + "}";
    }
}
