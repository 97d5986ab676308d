package receiver;

/** Stand-in for a library's delegate that receives broadcasts. */
public interface ReceiverDelegate {
}
