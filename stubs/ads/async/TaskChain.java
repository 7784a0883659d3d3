// Stand-in for the Ads SDK's task chain: then maps the stage on an executor; build gives the stage as a ke.
package ads.async;

import java.util.concurrent.Executor;
import java.util.function.Function;

import com.google.android.gms.internal.ads.ke;
import com.google.android.gms.internal.ads.zf;

public class TaskChain {
    public ExecutorWrapper executorSource;
    public zf<Object> stage;

    public TaskChain then(Function<Object, Object> step, Executor executor) {
        stage = stage.t(step, executor);
        return this;
    }

    public ke build() {
        ke<Object> result = new ke<>();
        result.follow(stage);
        return result;
    }
}
