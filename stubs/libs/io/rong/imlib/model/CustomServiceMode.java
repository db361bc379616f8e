// Stand-in for Rong Cloud IMLib (io.rong), not served here: who answers in a customer-service
// session.
package io.rong.imlib.model;

public enum CustomServiceMode {
    CUSTOM_SERVICE_MODE_NO_SERVICE, CUSTOM_SERVICE_MODE_ROBOT, CUSTOM_SERVICE_MODE_HUMAN
}
