package coroutine;

/** Stand-in for the coroutine library's continuation. */
public interface Resumable {
    void resume(Object result);
}
