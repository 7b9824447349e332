package compat;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import checks.NullChecks;
import coroutine.Resumable;
import jobs.CancellableTask;
import results.ResultUtil;

/**
 * The boolean records whether an outcome arrived. compareAndSet lets only the first onResult or
 * onError resume the continuation, and later calls are dropped.
 */
public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {

    public final Resumable continuation;

    public ContinuationOutcomeReceiver(CancellableTask task) {
        super(false);
        this.continuation = task;
    }

    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }

    public final void onError(Throwable error) {
        NullChecks.checkParameterNotNull(error, "error");
        if (compareAndSet(false, true)) {
            // The error must be non-null and is passed on wrapped as a failure result.
            continuation.resume(ResultUtil.createFailure(error));
        }
    }

    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            continuation.resume(result);
        }
    }
}
