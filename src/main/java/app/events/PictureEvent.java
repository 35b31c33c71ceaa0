/*
 * Posted on the EventBus after a successful profile picture upload, as a type with no fields.
 */
package app.events;

import app.model.UserProfile;

public class PictureEvent {
    public PictureEvent(UserProfile userProfile , boolean newUser) {
    }
}
