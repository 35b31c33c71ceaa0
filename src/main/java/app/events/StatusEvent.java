/*
 * Carries a status reply on the EventBus as a type label plus the raw JSON, with no check on
 * whether the call succeeded.
 */
package app.events;

import org.json.JSONObject;

public class StatusEvent {
    public String type ;
    public JSONObject response;
    public StatusEvent(String type, JSONObject response) {
        this.type=type;
        this.response=response;
    }
}
