/*
 * Holds a user's id, name, picture URL and status. The constructor also takes a separate id,
 * country, gender and dob, but stores only userId and those three.
 */
package app.model;

public class UserSummary {
    public String userId;
    public String userName, picUrl, status;

     public String getStatus() {
        return status;
    }

    public UserSummary(String id, String userId, String userName, String country, String status, String gender, String dob, String picUrl) {
        this.userId = userId;
        this.userName = userName;
        this.status = status;
        this.picUrl = picUrl;
    }

}
