package ads;

/** Stand-in for the ads SDK's bounded buffer: only its capacity is kept. */
public final class AdsBuffer {

    public final int capacity;

    public AdsBuffer(int capacity) {
        this.capacity = capacity;
    }
}
