package ads;

/** Stand-in for Firebase Messaging's sync holder: the messaging instance and whether sync is on. */
public class MessagingHolder {

    public Object messaging;
    public boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }
}
