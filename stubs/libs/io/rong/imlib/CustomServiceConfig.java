// Stand-in for Rong Cloud IMLib (io.rong), not served here: the settings of a started
// customer-service session; the app reads none of them.
package io.rong.imlib;

public class CustomServiceConfig {
}
