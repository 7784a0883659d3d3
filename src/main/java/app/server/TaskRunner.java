package app.server;

import function.Job;
import ref.ValueHolder;

public final class TaskRunner implements Runnable {

    public final ValueHolder task;

    public TaskRunner(ValueHolder valueHolder) {
        this.task = valueHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((Job) this.task.value).execute();
    }
}
