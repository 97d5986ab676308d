package chain;

/** Stand-in for a library's chain of steps: each step may have a parent to finish. */
public class ChainStep {

    public Object parent;
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
