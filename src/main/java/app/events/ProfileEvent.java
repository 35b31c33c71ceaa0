/*
 * Posted on the EventBus after a successful profile update, as a type with no fields.
 */
package app.events;

import app.model.UserProfile;

public class ProfileEvent {
    public ProfileEvent(UserProfile userProfile , boolean newUser) {
    }
}
