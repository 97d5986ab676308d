/*
 * Sent by V2rayManager as the V2RAY_SERVICE_COMMAND_EXTRA serializable extra.
 */
package model;

/** A command sent to the VPN or proxy service: START_SERVICE starts its core, STOP_SERVICE stops it. */
public enum ServiceCommand {
    NONE,
    START_SERVICE,
    STOP_SERVICE
}
