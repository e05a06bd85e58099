package com.aldevia.fori.common.network

import com.aldevia.fori.core.model.AllUnreadCountInfo
import com.aldevia.fori.core.model.CPInfo
import com.aldevia.fori.core.model.CommentUserBody
import com.aldevia.fori.core.model.CursorBody
import com.aldevia.fori.core.model.RecommendIntegratedBody
import com.aldevia.fori.core.model.Sku
import com.aldevia.fori.core.model.SquareRecommendInfo
import com.aldevia.fori.core.model.SystemMessageBody
import com.aldevia.fori.core.model.SystemMessageInfo
import com.aldevia.fori.core.model.TagItem
import com.aldevia.fori.core.model.UserActivity

// Suspending wrappers that forward calls to the API service and return the unwrapped data.
object ApiRepository {

    /**
     * Created once, when this object is first touched, and shared by every wrapper below.
     */
    private val api = ApiClient.retrofit.create(ApiService::class.java)

    /**
     * Builds a fresh AuthManager on every call, so each request reads the token at the moment it
     * is made.
     */
    fun getAuthToken(): String {
        // 获取 AuthManager 实例并调用 getToken() 方法
        val authManager = ForiApplication.appContext?.let { AuthManager(it) }
        // When appContext is null the safe calls yield null, and Kotlin's nullable toString()
        // turns that into the four-letter string "null", which every request below then sends as
        // its token.
        return authManager?.getToken().toString()
    }

    /**
     * Each wrapper returns only the response's data field.
     */
    suspend fun getAllUserCount(): String = api.getUserCount(getAuthToken()).data

    suspend fun updateNickname(name: String) {
        api.updateNickname(getAuthToken(), name)
    }

    suspend fun updateSignature(profile: String) {
        api.updateSignature(getAuthToken(), profile)
    }

    suspend fun updateOrientation(tagId: Int) {
        api.updateOrientation(getAuthToken(),tagId)
    }
    suspend fun updatePurpose(purpose: String) {
        api.updatePurpose(getAuthToken(),purpose)
    }
    suspend fun updateWeight(weight: Int) {
        api.updateWeight(getAuthToken(),weight)
    }

    suspend fun getAttrTags(): List<TagItem> = api.listTags(getAuthToken()).data

    suspend fun updateLocation(province: String, city: String) {
        api.updateLocation(getAuthToken(),province,city)
    }

    suspend fun getSquareRecommendIntegrated(
        cursor_1: String,
        cursor_2: String,
        cursor_3: String
    ): SquareRecommendInfo {
        // The three cursors go into the body in the same order they are received, so callers must
        // keep each cursor in its own position.
        return api.getIntegratedRecommendation(getAuthToken(),
            RecommendIntegratedBody(cursor_1,cursor_2,cursor_3)).data
    }

    suspend fun getCP(): CPInfo = api.getMyCpInfo(getAuthToken()).data
    suspend fun getSystemPage(cursor: String, pageSize: Int): SystemMessageInfo {
        return api.getSystemMessages(getAuthToken(),SystemMessageBody(cursor,pageSize)
        ).data
    }

    suspend fun getSystemUnreadCount(): AllUnreadCountInfo =
        api.getSystemUnreadCount(getAuthToken()).data

    suspend fun getCPDiary(pageNum: Int, pageSize: Int): List<UserActivity> {
        return api.listCpDiaries(getAuthToken(), pageNum, pageSize).data
    }

    suspend fun getAllMessages(cursor: String, pageSize: Int): CommentUserBody {
        return api.listIntegratedInteractions(getAuthToken(),CursorBody(cursor,pageSize)).data
    }
    suspend fun getSound(): String = api.getUserSound(getAuthToken()).data

    suspend fun getSkus(type: Int): List<Sku> {
        return api.listSkus(getAuthToken(),type).data
    }

    /**
     * This only calls deleteCp, so any other stored data is left as it is.
     */
    suspend fun clearData() {
        api.deleteCp(getAuthToken())
    }

}
