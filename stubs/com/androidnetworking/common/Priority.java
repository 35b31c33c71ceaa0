// Stand-in for Fast Android Networking's Priority enum: only the value the app sets.
package com.androidnetworking.common;

public enum Priority {
    /**
     * Only HIGH exists here; the library also has LOW, MEDIUM and IMMEDIATE.
     */
    HIGH
}
