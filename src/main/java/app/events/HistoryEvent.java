/*
 * Carries a history reply's JSON, or an empty object on failure, to EventBus subscribers.
 */
package app.events;

import org.json.JSONObject;

public class HistoryEvent {
    public HistoryEvent(JSONObject jsonObject) {
        this.json =jsonObject;
    }
    public JSONObject json;

}
