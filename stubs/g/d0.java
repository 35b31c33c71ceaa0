// Stand-in for OkHttp's Response: handed to the listener with the answer; the app reads nothing
// from it.
package g;

public class d0 {
}
