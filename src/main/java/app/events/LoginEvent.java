/*
 * Carries the logged-in user's profile and the server's newUser flag to EventBus subscribers after
 * a successful login.
 */
package app.events;

import app.model.UserProfile;

public class LoginEvent {
    public UserProfile profile;
    public boolean newUser;
    public LoginEvent(UserProfile userProfile , boolean newUser) {
        this.profile =userProfile;
        this.newUser=newUser;
    }
}
