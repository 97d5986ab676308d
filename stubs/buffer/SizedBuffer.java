package buffer;

/** Stand-in for a library's fixed-size buffer: only its size is kept. */
public final class SizedBuffer {

    public final int size;

    public SizedBuffer(int size) {
        this.size = size;
    }
}
