// Stand-in for times-square (com.squareup.timessquare), kept with the rest of the modified fork the
// app was built on: where a day cell sits in a selected range.
package com.squareup.timessquare;

public enum RangeState {
    NONE, FIRST, MIDDLE, LAST
}
