package jobs;

import coroutine.Resumable;

/** Stand-in for the coroutine library's cancellable continuation, handed in by its caller. */
public interface CancellableTask extends Resumable {
}
