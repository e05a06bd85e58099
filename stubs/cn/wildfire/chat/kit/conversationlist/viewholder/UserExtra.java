// Stand-in for the Wildfire IM UI kit (cn.wildfire.chat.kit): in-memory, no server.
package cn.wildfire.chat.kit.conversationlist.viewholder;

/**
 * The app's data kept in UserInfo.extra (JSON, read with Gson): the user's app id (sid) and the
 * flags its name tags show.
 */
public class UserExtra {
    public long sid;
    public boolean fancyNum;
    public boolean isVip;
    public boolean isVipYear;
    public boolean isSVip;
    public boolean isSVipYear;
    public boolean cp;
    public boolean realName;
}
