package work;

/** Stand-in for a job that computes one value. */
public interface ComputeJob {

    Object compute() throws Exception;
}
