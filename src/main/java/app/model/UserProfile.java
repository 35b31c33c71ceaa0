package app.model;

public class UserProfile {
    public String userId;
    public String userName,  picUrl,status;

    public UserProfile(String token, String blocked, String password, String dob, String available, String isAdmin, String profilePicUrl, String isDeleted, String status, String userId, String mobile, String name, String email, String gender) {
        this.userId = dob;
        this.userName = profilePicUrl;
        this.status = name;
        this.picUrl = gender;
    }


}
