// Stand-in for Rong Cloud IMLib (io.rong), not served here: a customer-service group offered to
// choose from; the app only receives the list.
package io.rong.imlib.model;

public class CSGroupItem {
}
