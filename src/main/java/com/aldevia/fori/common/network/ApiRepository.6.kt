package com.aldevia.fori.common.network

import android.net.Uri
import com.aleyn.router.core.getRouterGson
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.core.model.BaiduAddress
import com.aldevia.fori.core.model.CZ88Api
import com.aldevia.fori.core.model.CommentResult
import com.aldevia.fori.core.model.IpApi
import com.aldevia.fori.core.model.PageBody
import com.aldevia.fori.core.model.PrivilegeFlagBody
import com.aldevia.fori.core.model.RecommendWithConditionsBody
import com.aldevia.fori.core.model.SetPwdBody
import com.aldevia.fori.core.model.UserActivity
import com.aldevia.fori.core.model.UserGift
import com.aldevia.fori.core.model.WhoIPApi
import java.io.IOException

object ApiRepository {

    /**
     * The service is created once, when this object is first accessed, and is shared by every
     * call.
     */
    val api = ApiClient.getRetrofit().create(ApiService::class.java)

    suspend fun setUserAvatar(uri: Uri): String {
        // The image is uploaded first, and the avatar is updated only with the returned path. If
        // the upload throws, the avatar update is never sent.
        val path = uploadImage(uri)
        api.updateAvatar(getAuthToken(), avatarUrl = path)
        return path
    }

    suspend fun updateBirthday(birthday: String) {
        api.updateBirthday(getAuthToken(), birthday = birthday)
    }

    suspend fun updateMbti(mbti: String) {
        api.updateMbti(getAuthToken(), mbti = mbti)
    }

    suspend fun updateHeight(height: Int) {
        api.updateHeight(getAuthToken(), height = height)
    }

    suspend fun setPassword(password: String) {
        api.setPassword(getAuthToken(), SetPwdBody(password))
    }

    suspend fun updateNameVisibility(name: String, show: Boolean) {
        api.updateDevice(getAuthToken(), name, show)
    }

    suspend fun getRecommendUsers(pageNum: Int, pageSize: Int) =
        api.listRecommendUsers(getAuthToken(), pageNum, pageSize)

    /**
     * Only the data field is returned, and the response envelope is dropped.
     */
    suspend fun getActivityTopic() = api.listTopics(getAuthToken()).data

    suspend fun getActivity(sid: Long, pageNum: Int, pageSize: Int): List<UserActivity> {
        // The signed-in user's own activities come from the self endpoint. Any other sid goes to
        // the per-user endpoint. Both branches unwrap only the response data.
        return if (sid == getUserSid()) {
            api.listActivities(getAuthToken(), pageNum, pageSize)
        } else {
            api.listUserActivities(getAuthToken(), sid, pageNum, pageSize)
        }.data
    }

    suspend fun getSecondComment(
        activityId: Long,
        commentId: Long,
        pageNum: Int,
        pageSize: Int
    ): CommentResult {
        return api.listSubComments(getAuthToken(), activityId, commentId, PageBody(pageNum, pageSize)).data
    }

    suspend fun getRecommendWithConditions(
        cursor: String,
        gender: Int?,
        loveState: Int?,
        mbti: String?,
        orientation: Int?,
        pageSize: Int?,
        targetTag: Int?,
        vipRank: String?
    ) =
        api.recommendWithConditions(
            getAuthToken(),
            RecommendWithConditionsBody(
                cursor,
                gender,
                loveState,
                mbti,
                orientation,
                pageSize,
                targetTag,
            )
        )

    /**
     * Returns only the data field of the detail response.
     */
    suspend fun getActivityDetail(id: Long) = api.getActivityDetail(getAuthToken(), id =id).data

    // 获取赠礼列表
    suspend fun getSentGifts(sid: Long): List<UserGift> {
        // Same split as for activities: the signed-in user's own sid uses the self endpoint, and
        // other users are looked up by userSid.
        return if (sid == getUserSid()) {
            api.listSentGifts(getAuthToken())
        } else {
            api.listSentGiftsByUser(getAuthToken(), userSid = sid)
        }.data
    }

    // 获取剩余匹配次数
    suspend fun getRemainingNum() = api.listMatchRemaining(getAuthToken()).data

    suspend fun getRequestFriendTime() = api.getFriendRequestRemaining(getAuthToken()).data

    // 查询ip信息
    fun getIpLocation(ip: String) = getRouterGson().fromJson(
        api.downloadFromUrl("https://cz88.net/api/cz88/ip/openIPInfo?ip=$ip").execute().body()?.string(),
        CZ88Api::class.java
    ).data.geo

    // 查询ip信息
    @Throws(IOException::class)
    fun lookupWhoIpCity(ip: String) = getRouterGson().fromJson(
        api.downloadFromUrl("https://whois.pconline.com.cn/ipJson.jsp?ip=$ip&json=true").execute().body()?.string(),
        WhoIPApi::class.java
    ).run {
        // An empty city falls back to the full address string, so a result comes back even when no
        // city is resolved.
        if (city.isNotEmpty()) city else addr
    }

    @Throws(IOException::class)
    fun lookupBaiduAddress(ip: String): String {
        // first() throws NoSuchElementException when the address list is empty. Callers get that
        // exception as well as the declared IOException.
        return getRouterGson().fromJson(
            api.downloadFromUrl("https://opendata.baidu.com/api.php?query=$ip&co=&resource_id=6006&oe=utf8").execute().body()?.string(),
            BaiduAddress::class.java
        ).addressList.first().location
    }

    // 查询ip信息
    @Throws(IOException::class)
    fun lookupIpCountry(ip: String): String {
        // execute() is a blocking call and this function is not suspend. Call it off the main
        // thread. The same applies to the other IP lookups here.
        return getRouterGson()
            .fromJson(api.downloadFromUrl("https://ip-api.com/json/${ip}?lang=zh-CN").execute().body()?.string(), IpApi::class.java)
            .country
    }

    suspend fun updatePrivilegeFlag(flag: Boolean, type: Int) {
        api.updateFancyNumPrivilege(getAuthToken(), PrivilegeFlagBody(flag, type))
    }
}
