package app.menu;

/** Stand-in for appcompat's callback told when a menu closes. */
public interface MenuCallback {

    void onResult(MenuModel menu, boolean isOnSuccessCalled);
}
