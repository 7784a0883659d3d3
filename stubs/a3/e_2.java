// Stand-in for Glide's Executors: the executor that runs on the caller's (main) thread.
package a3;

import java.util.concurrent.Executor;

public class e_2 {
    public static final Executor a = Runnable::run;
}
