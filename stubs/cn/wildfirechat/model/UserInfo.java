// Stand-in for the Wildfire IM SDK (cn.wildfirechat client): in-memory, no server.
package cn.wildfirechat.model;

public class UserInfo {
    public String uid;
    public String name;
    public String displayName;
    public String portrait;
    public int gender;
    public String extra;
    public long updateDt;

    public UserInfo() {
    }

    public UserInfo(String uid) {
        this.uid = uid;
    }

    UserInfo copy() {
        UserInfo u = new UserInfo(uid);
        u.name = name;
        u.displayName = displayName;
        u.portrait = portrait;
        u.gender = gender;
        u.extra = extra;
        u.updateDt = updateDt;
        return u;
    }

    /** A copy, so that a caller changing the returned object does not change the stored one. */
    public static UserInfo copyOf(UserInfo info) {
        return info == null ? null : info.copy();
    }
}
