/*
 * Loads an ad in stages: a result already held by a new CacheKeyFetch is used directly; otherwise
 * a key stage is built, either from createPayload alone when AdFlags disables cache keys or from a
 * GET_CACHE_KEY task chain, and then continued with CacheResultFunction. The local stage is
 * continued by LoadContinuation on this fetcher's executor and wrapped with an Exception-typed
 * error stage, which load returns.
 */
package ads.async;

import java.util.concurrent.Executor;

public final class CacheFetcher<R extends Req<AdT>, AdT extends Ad> implements AdLoader {

    public final DataStore dataStore;

    public final Executor executor;

    public com.google.android.gms.internal.ads.sg<Void> lastResult;

    public CacheFetcher(DataStore dataStore, Executor executor) {
        this.dataStore = dataStore;
        this.executor = executor;
        this.lastResult = new com.google.android.gms.internal.ads.jd();
    }

    @Override
    public final ListenableResult load(com.google.android.gms.internal.ads.od keyProvider, RequestComponentSource config) {
        // cachedResult is read right after construction, so any cached value here can only have
        // been set by the CacheKeyFetch constructor.
        CacheKeyFetch localFetch = new CacheKeyFetch<>(this.dataStore, keyProvider.b, config, this.executor);
        com.google.android.gms.internal.ads.nd cached = (com.google.android.gms.internal.ads.nd) localFetch.cachedResult;
        ListenableResult localStage;
        if (cached != null) {
            localStage = com.google.android.gms.internal.ads.rg.l(cached);
        } else {
            ListenableResult keyStage;
            // With cache keys off, a result built from createPayload alone is stored into
            // cachedResult and used as keyStage.
            if (!AdFlags.cacheKeysEnabled.get().booleanValue()) {
                keyStage = com.google.android.gms.internal.ads.rg.l(localFetch.cachedResult = new com.google.android.gms.internal.ads.nd(null,
                        localFetch.createPayload(), null));
            } else {
                RequestComponentSource componentSource = (RequestComponentSource) localFetch.componentSource;
                RequestParams params = (RequestParams) localFetch.params;
                // A request component built from the fetch params, with settings taken from the
                // data store, supplies the cache-key task.
                CacheKeyTask keyTask = ((Req) ((RequestComponentFactory) componentSource).newComponentBuilder(params)
                        .withSettings(new com.google.android.gms.internal.ads.hd(((com.google.android.gms.internal.ads.be) (DataStore) localFetch.dataStore).b.s))
                        .build()).cacheKeyTask();
                com.google.android.gms.internal.ads.ee settings = ((com.google.android.gms.internal.ads.be) (DataStore) localFetch.dataStore).b;
                TaskChain chain = ((TaskFactory) keyTask.taskFactory).create(com.google.android.gms.internal.ads.me.GET_CACHE_KEY, ((KeyInputSource) keyTask.keySource).get());
                com.google.android.gms.internal.ads.ke keyFuture = chain.then(new CacheKeyCall(keyTask, settings), ((ExecutorWrapper) chain.executorSource).executor).build();
                // CacheKeyCallback is attached to keyFuture as a listener on the task executor,
                // separate from the chain continued below.
                CacheKeyCallback callback = new CacheKeyCallback(keyTask, 1);
                Executor taskExecutor = (Executor) keyTask.executor;
                keyFuture.d(new CallbackListener(keyFuture, callback), taskExecutor);
                com.google.android.gms.internal.ads.zf keyChain = FutureChains.from(keyFuture).t(new CacheKeyFunction(localFetch, 0), (Executor) localFetch.executor);
                // CacheKeyFunction built with 1 is paired with RequestException as the fallback
                // for keyChain, whose main step used the one built with 0.
                CacheKeyFunction fallback = new CacheKeyFunction(localFetch, 1);
                Executor fetchExecutor = (Executor) localFetch.executor;
                com.google.android.gms.internal.ads.ag catching = new com.google.android.gms.internal.ads.ag<>(keyChain, RequestException.class,
                        fallback);
                keyChain.d(catching, ExecutorUtils.wrap(fetchExecutor, catching));
                keyStage = catching;
            }
            localStage = com.google.android.gms.internal.ads.rg.m(keyStage, CacheResultFunction.INSTANCE, (Executor) localFetch.executor);
        }

        // Both the cached and fetched paths meet here, so LoadContinuation also sees the original
        // keyProvider and config.
        com.google.android.gms.internal.ads.zf nextStage = FutureChains
                .from(localStage)
                .u(new LoadContinuation(this, keyProvider, config), this.executor);
        com.google.android.gms.internal.ads.id error = new com.google.android.gms.internal.ads.id();
        Executor executor = this.executor;
        // Callers receive this Exception-typed wrapper, not nextStage itself.
        com.google.android.gms.internal.ads.ag dependsErrorStage = new com.google.android.gms.internal.ads.ag<>(nextStage, Exception.class, error);

        nextStage.d(dependsErrorStage, ExecutorUtils.wrap(executor, dependsErrorStage));
        return dependsErrorStage;
    }

    /**
     * Always null; results arrive only through the stage that load returns.
     */
    @Override
    public final Object getResult() {
        return null;
    }

}
