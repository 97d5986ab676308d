package executors;

import java.util.concurrent.CompletableFuture;

/** Stand-in for a settable future. */
public class ResultFuture extends CompletableFuture<Object> {

    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
