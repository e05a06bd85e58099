package com.aldevia.fori.common.network

import cn.wildfire.chat.kit.ChatManagerHolder
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.core.model.ActivityBody
import com.aldevia.fori.core.model.CPInviteRecord
import com.aldevia.fori.core.model.CursorBody
import com.aldevia.fori.core.model.InviteRecordResult
import com.aldevia.fori.core.model.LikeUserBody
import com.aldevia.fori.core.model.LoginBody
import com.aldevia.fori.core.model.LoginWithSmsBody
import com.aldevia.fori.core.model.MatchRemainingBody
import com.aldevia.fori.core.model.MatchUserBody
import com.aldevia.fori.core.model.RecommendUser
import com.aldevia.fori.core.model.TagItem
import com.aldevia.fori.core.model.ThirdLoginBody
import com.aldevia.fori.core.model.UserActivity
import com.aldevia.fori.core.model.UserEntity

object ApiRepository {

    /**
     * The service proxy is built once, the first time this object is accessed, and shared by every
     * call.
     */
    private val api: ApiService = ApiClient.getRetrofit().create(ApiService::class.java)

    /**
     * 退出登录：调用后端注销接口
     */
    suspend fun logout() {
        // This only calls the server's deleteAccount endpoint. Nothing here clears the local
        // session held by UserManager.
        api.deleteAccount(authToken = getAuthToken())
    }

    /**
     * 查询最热动态
     */
    suspend fun getHottestActivity(pageNum: Int, pageSize: Int): List<UserActivity> {
        // Only the data field of the response is returned. No status check is done here, so any
        // failure surfaces as an exception from the service call.
        return api.listHottestActivities(getAuthToken(), pageNum, pageSize).data
    }

    /**
     * 服务器用户登录
     */
    suspend fun login(phone: Long, password: String): UserEntity {
        val clientId = ChatManagerHolder.gChatManager.clientId
        // The chat client id is read before the request so the server can tie this login to the
        // current chat connection.
        val result = api.login(LoginBody(phone, password, clientId))
        val userEntity = result.data
        // The local login is recorded only after the request returns. If the call throws,
        // UserManager is left untouched.
        UserManager.instance.login(userEntity)
        return userEntity
    }

    /**
     * 按话题查询最热动态
     */
    suspend fun getHottestActivityByTopicId(
        topicId: Int,
        pageNum: Int,
        pageSize: Int
    ): List<UserActivity> {
        return api.listHottestActivitiesByTopic(
            getAuthToken(), topicId, pageNum, pageSize
        ).data
    }

    /**
     * 短信验证码登录
     */
    suspend fun loginWithSms(phone: Long, code: String): UserEntity {
        val clientId = ChatManagerHolder.gChatManager.clientId
        val result = api.loginWithSms(LoginWithSmsBody(phone, code, clientId))
        val userEntity = result.data
        UserManager.instance.login(userEntity)
        return userEntity
    }

    /**
     * 查询 CP 邀请记录（第 1 页，最多 1000 条）
     */
    suspend fun getInviteCPRecords(type: Int): List<CPInviteRecord> {
        // Page and size are fixed, so only the first 1000 records are ever returned, and anything
        // beyond that is dropped.
        return api.listCpInvitations(getAuthToken(), 1, 1000, type).data
    }

    /**
     * 第三方登录
     */
    suspend fun loginWithThird(code: String): UserEntity {
        val clientId = ChatManagerHolder.gChatManager.clientId
        // Same order as the other logins: the client id goes into the request body, and the local
        // login happens only after the server responds.
        val result = api.loginWithThirdParty(ThirdLoginBody(code, clientId))
        val userEntity = result.data
        UserManager.instance.login(userEntity)
        return userEntity
    }

    /**
     * 查询邀请记录
     */
    suspend fun getInviteRecords(pageNum: Int, pageSize: Int): InviteRecordResult {
        return api.getInviteRecords(getAuthToken(), pageNum, pageSize).data
    }

    /**
     * 匹配用户
     */
    suspend fun matchUser(latitude: Double, longitude: Double, type: Int): RecommendUser {
        return api.matchUser(getAuthToken(), MatchUserBody(latitude, longitude, type)).data
    }

    /**
     * 查询喜欢列表（游标分页）
     */
    suspend fun getLikes(cursor: String, pageSize: Int): LikeUserBody {
        return api.listLikesByCursor(getAuthToken(), CursorBody(cursor, pageSize)).data
    }

    /**
     * 查询感情状态列表
     */
    suspend fun getLoveStates(): List<TagItem> {
        return api.listLoveStates(getAuthToken()).data
    }

    /**
     * 发布动态
     */
    suspend fun publishActivity(
        content: String, images: List<String>,
        location: String, topicId: Int, latitude: Double, longitude: Double
    ) {
        // The response is ignored. Callers learn of failure only through a thrown exception.
        api.createActivity(
            getAuthToken(),
            ActivityBody(topicId, location, content, latitude, longitude, images)
        )
    }

    /**
     * 查询匹配价格
     */
    suspend fun getMatchCost(): List<MatchRemainingBody> {
        return api.listMatchCosts(getAuthToken()).data
    }
}
