/*
 * Holds four values from a server user record: date of birth, photo URL, name and gender. The
 * constructor takes the full record, including token and password, but copies only those four.
 */
package app.model;

public class UserProfile {
    public String dateOfBirth;
    public String photoUrl,  gender,fullName;

    public UserProfile(String token, String blocked, String password, String dob, String available, String isAdmin, String profilePicUrl, String isDeleted, String status, String userId, String mobile, String name, String email, String gender) {
        this.dateOfBirth = dob;
        this.photoUrl = profilePicUrl;
        this.fullName = name;
        this.gender = gender;
    }


}
