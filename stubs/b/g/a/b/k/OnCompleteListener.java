// Stand-in for Play services' OnCompleteListener: told when a Task has finished.
package b.g.a.b.k;

public interface OnCompleteListener<T> {

    void onComplete(Task<T> task);
}
