package app.callbacks;

import app.menu.MenuModel;

/** Stand-in for appcompat's callback asked to handle an opened sub-menu. */
public interface ResultCallback {

    boolean handleResult(MenuModel menu);
}
