package com.aldevia.fori.common.network

import com.aldevia.fori.core.model.ActivityUserInfo
import com.aldevia.fori.core.model.CursorBody
import com.aldevia.fori.core.model.FollowUserBody
import com.aldevia.fori.core.model.Gift
import com.aldevia.fori.core.model.IMInfo
import com.aldevia.fori.core.model.Party
import com.aldevia.fori.core.model.RelationUser
import com.aldevia.fori.core.model.UserActivity

/**
 * Every call fetches auth() anew, so a token change takes effect on the next request without
 * rebuilding the service, and callers get only the unwrapped data field.
 */
object ApiRepository {
    /**
     * Built once, when the object is first used, and shared by all calls.
     */
    private val api = ApiClient.retrofit.create(ApiService::class.java)
    suspend fun getVipInfo() = api.getVipInfo(auth()).data

    suspend fun getFastChat()  =
        api.listFastChatUsers(auth()).data

    suspend fun getVipRecord()  =
        api.listVipRecords(auth()).data


    suspend fun getFollowActivity(pageNum: Int, pageSize: Int): List<UserActivity> =
        api.listFollowedActivities(auth(), pageNum, pageSize).data

    // 访客
    suspend fun getVisitors(pageNum: Int, pageSize: Int): List<ActivityUserInfo> =
        api.listVisitors(auth(), pageNum, pageSize).data


    // 关注
    suspend fun getFollows(pageNum: Int, pageSize: Int): List<RelationUser> =
        api.listFollowing(auth(), pageNum, pageSize).data

    suspend fun initIMAccount(): IMInfo =
        api.createImAccount(auth()).data

    /**
     * Overloads the page-based getFollows by parameter types; pass the cursor from the previous
     * FollowUserBody to continue from where it stopped.
     */
    suspend fun getFollows(cursor: String, pageSize: Int): FollowUserBody {
        val body = CursorBody(cursor, pageSize)
        return api.listFollowersByCursor(auth(), body).data
    }

    suspend fun blockUser(sid: Long) {
        api.sendCpInvitation(auth(), sid)
    }

    suspend fun getFollowsBySid(pageNum: Int, pageSize: Int, sid: Long):  List<RelationUser> =
        api.listFollowingOf(auth(), sid, pageNum, pageSize).data

    suspend fun reportUser(id: Int) {
        api.joinParty(auth(), id)
    }

    suspend fun getGiftList(): List<Gift> = api.listGifts(auth()).data

    /**
     * The flag picks between two endpoints, so one call both sets and clears the like.
     */
    suspend fun setLikeState(id: Long, like: Boolean) {
        if (like) api.likeActivity(auth(), id) else api.unlikeActivity(auth(), id)
    }

    suspend fun getHotParty(pageNum: Int, pageSize: Int): List<Party> =
        api.listHotParties(auth(), pageNum, pageSize).data

    /**
     * Same pattern as setLikeState, but on comment endpoints.
     */
    suspend fun setFavoriteState(id: Long, like: Boolean) {
        if (like) api.likeComment(auth(), id) else api.unlikeComment(auth(), id)
    }

}
