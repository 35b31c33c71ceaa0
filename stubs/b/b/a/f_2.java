// Stand-in for Fast Android Networking's Priority enum: only the value the app sets.
package b.b.a;

public enum f_2 {
    HIGH
}
