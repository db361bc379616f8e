// Stand-in for Rong Cloud IMLib (io.rong), not served here: the visitor info handed to
// startCustomService; the app gives an empty one.
package io.rong.imlib.model;

public class CSCustomServiceInfo {
}
