/*
 * Invokes the Function0 that the shared holder contains at run time, so the holder can be filled
 * after construction.
 */
package app.server;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class TaskRunner implements Runnable {

    public final Ref.ObjectRef task;

    public TaskRunner(Ref.ObjectRef valueHolder) {
        this.task = valueHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((Function0) this.task.element).invoke();
    }
}
