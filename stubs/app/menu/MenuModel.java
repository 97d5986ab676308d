package app.menu;

/** Stand-in for appcompat's menu. */
public class MenuModel {
}
