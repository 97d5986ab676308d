package workspec;

/** Stand-in for androidx.work's WorkSpec: the id, the worker class and the input merger. */
public final class WorkSpec {

    public final String id;
    public final String workerClassName;
    public String inputMergerClassName;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
