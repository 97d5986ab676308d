package base;

/** Stand-in for the measurement SDK's task, chosen by kind; it records that it ran. */
public final class ServiceTask implements Runnable {

    public final int kind;
    public Object owner;
    public boolean ran;

    public ServiceTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ran = true;
    }
}
