/*
 * Checks the history screen against the API server. One test signs in, adds two calls with the
 * user on either side, and reads the rows. The other stores a token the server does not know and
 * expects a refusal.
 */
package flows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;
import app.util.SharedPrefs;

import com.mivavan.video.chat.videochat.random.video.call.live.stream.R;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.activities.HistoryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The call history, parsed and ordered as the screen orders it. */
public class HistoryTest extends AppTest {

    /**
     * The name doubles as the mobile number, which is the key of the server's users map, and in
     * lower case as the id.
     */
    ApiServer.User user(String name) {
        ApiServer.User user = new ApiServer.User();
        user.id = name.toLowerCase();
        user.name = name;
        user.mobile = name;
        return user;
    }

    /**
     * Reads the shown text of one view in a row.
     */
    static String text(ViewGroup row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void historyShowsTheOtherPartyOfEachCall() throws Exception {
        signIn("+12025550123");
        synchronized (server) {
            ApiServer.User me = server.users.get("+12025550123");
            // The user is the caller once and the callee once; each row must still show the other
            // party.
            server.calls.add(new ApiServer.Call(me, user("Bob"), "2026-01-05T12:00:00.000Z"));
            server.calls.add(new ApiServer.Call(user("Carol"), me, "2026-03-02T12:00:00.000Z"));
        }
        HistoryActivity history = open(HistoryActivity.class, null);
        // A non-null adapter marks the list as loaded.
        waitFor(() -> history.adapter != null);
        assertFalse(history.loadingDialog.dialog.isShowing());
        ViewGroup rows = history.findViewById(R.id.rv_history);
        assertEquals(2, rows.getChildCount());
        // The server sends the newest call first; the screen orders by the shown date text, descending.
        ViewGroup first = (ViewGroup) rows.getChildAt(0);
        ViewGroup second = (ViewGroup) rows.getChildAt(1);
        assertEquals("Bob", text(first, R.id.history_name));
        assertEquals("05 Jan 2026", text(first, R.id.history_date));
        assertEquals("Carol", text(second, R.id.history_name));
        assertEquals("02 Mar 2026", text(second, R.id.history_date));
    }

    /**
     * With an unknown token the server answers 401. The screen logs this under getHistoryCall and
     * shows a toast, and no adapter is ever set.
     */
    @Test
    public void unknownTokenIsRefused() throws Exception {
        new SharedPrefs(RuntimeEnvironment.getApplication()).putPref("token", "unknown");
        HistoryActivity history = open(HistoryActivity.class, null);
        // Waits for the logged 401 first, then for the toast shown after it.
        waitFor(() -> ShadowLog.getLogsForTag("getHistoryCall").stream().anyMatch(log -> log.msg.equals("401")));
        waitFor(() -> "Error In Loading History".equals(toast()));
        assertNull(history.adapter);
        assertFalse(history.loadingDialog.dialog.isShowing());
    }
}
