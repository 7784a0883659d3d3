/*
 * ExecutorService that adds submitListenable, returning a ListenableResult for a Callable.
 */
package ads.async;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface ListeningExecutorService extends ExecutorService {

    <T> ListenableResult<T> submitListenable(Callable<T> task);

}
