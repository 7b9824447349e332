package results;

/** Stand-in for the Kotlin runtime's result helper: a failure value carries its throwable. */
public final class ResultUtil {
    public static Failure createFailure(Throwable exception) {
        return new Failure(exception);
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
