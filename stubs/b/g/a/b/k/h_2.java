// Stand-in for Play services' TaskExecutors: an executor that runs tasks on the main thread.
package b.g.a.b.k;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class h_2 {

    public static final Executor a = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
}
