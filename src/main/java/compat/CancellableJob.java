package compat;

public final class CancellableJob {
    
    public boolean finished;
    
    public boolean running;
    
    public CancellableAction task;
    
    /**
     * onCancel runs at most once and outside the lock. While it runs, the running flag keeps
     * setTask waiting, and the flag is cleared with waiters notified even if onCancel throws.
     */
    public final void cancel() {
        CancellableAction currentTask;
        synchronized (this) {
            if (this.finished) return;
            this.finished = true;
            this.running = true;
            currentTask = this.task;
        }
        if (currentTask != null) {
            try {
                currentTask.onCancel();
            } catch (Throwable e) {
                synchronized (this) {
                    this.running = false;
                    this.notifyAll();
                }
                throw e;
            }
        }
        synchronized (this) {
            this.running = false;
            this.notifyAll();
        }
    }

    /**
     * Waits out a cancel in progress, ignoring interrupts. Setting the same task again does
     * nothing, and a new task set after cancel has its onCancel run at once; null just clears it.
     */
    public final void setTask(CancellableAction task) {
        synchronized (this) {
            while (this.running) {
                try {
                    this.wait();
                } catch (InterruptedException e) {
                    // ignore
                }
            }
            if (this.task == task) return;
            this.task = task;
            if (!this.finished || task == null) return;
        }
        task.onCancel();
    }
}
