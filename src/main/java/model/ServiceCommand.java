package model;

/** A command sent to the VPN or proxy service: ordinal 1 starts its core, ordinal 2 stops it. */
public enum ServiceCommand {
    NONE,
    START_SERVICE,
    STOP_SERVICE
}
