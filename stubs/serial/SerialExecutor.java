package serial;

import java.util.concurrent.ExecutorService;

/** Stand-in for androidx.work's serial executor over an executor service. */
public class SerialExecutor extends SerialQueue {

    public SerialExecutor(ExecutorService executorService) {
        super(executorService);
    }
}
