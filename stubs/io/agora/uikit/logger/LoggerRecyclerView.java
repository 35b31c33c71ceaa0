// Stand-in for Agora UIKit's LoggerRecyclerView: a log view that shows each logged line.
package io.agora.uikit.logger;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A plain TextView here, not a RecyclerView.
 */
public class LoggerRecyclerView extends TextView {

    public LoggerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void logI(String line) {
        append(length() == 0 ? line : "\n" + line);
    }
}
