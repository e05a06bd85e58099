package com.aldevia.fori.common.network

import com.aldevia.fori.core.model.CPInfo
import com.aldevia.fori.core.model.CursorBody
import com.aldevia.fori.core.model.PageBody
import com.aldevia.fori.core.model.PaymentVerifyBody
import com.aldevia.fori.core.model.RelationUser
import com.aldevia.fori.core.model.UserInfo
import com.aldevia.fori.core.model.VerifySmsBody

/**
 * Single shared service built once from ApiClient.retrofit; every call below except verifySms
 * passes getAuthToken() as its first argument, so a token is read per request rather than cached
 * here.
 */
object ApiRepository {
    private val api = ApiClient.retrofit.create(ApiService::class.java)

    /**
     * 校验短信验证码
     */
    suspend fun verifySms(phone: Long, type: Int, code: String) {
        val body = VerifySmsBody(phone, type, code)
        // The response is discarded, so the caller only learns of failure through an exception
        // thrown by the call.
        api.verifySms(body)
    }

    /**
     * 获取用户取向列表
     */
    suspend fun getUserOrientations()= api.listOrientations(getAuthToken()).data

    /**
     * 分页获取评论列表
     */
    suspend fun getComments(id: Long, pageNum: Int, pageSize: Int) = api.listTopComments(getAuthToken(),id,PageBody(pageNum, pageSize)).data

    /**
     * 游标分页获取评论列表
     */
    suspend fun getComments(cursor: String, pageSize: Int) = api.listCommentsByCursor(getAuthToken(),CursorBody(cursor, pageSize)).data

    /**
     * 获取指定用户的 CP 信息
     */
    suspend fun getUserCP(sid: Long): CPInfo? {
        val response = api.getCpInfoBySid(getAuthToken(),sid)
        // Returns null whenever the response carries no data, so callers must treat null as "no CP
        // info", not as an error.
        return response.data
    }

    /**
     * 校验支付凭证
     */
    suspend fun verifyPayment(orderNo: String, transactionId: String, type: Int) {
        val body = PaymentVerifyBody(orderNo, transactionId, type)
        // Like verifySms, the result is ignored; success means only that no exception was thrown.
        api.verifyPayment(getAuthToken(), body)
    }

    /**
     * 获取 FancyNum 数值
     */
    suspend fun getFancyNum(): Long? {
        val response = api.getFancyNum(getAuthToken())
        return response.data
    }

    /**
     * 获取用户信息
     */
    suspend fun getUserProfile(): UserInfo? {
        val response = api.getUserProfile(getAuthToken())
        return response.data
    }

    /**
     * 获取粉丝列表
     */
    suspend fun getFans(pageNum: Int, pageSize: Int): List<RelationUser>? {
        val response = api.listFollowers(getAuthToken(),pageNum, pageSize)
        return response.data
    }

    /**
     * 获取指定用户信息
     */
    suspend fun getUserProfileById(sid: Long): UserInfo? {
        val response = api.getUserProfileById(getAuthToken(),sid)
        return response.data
    }

    /**
     * 获取指定用户的粉丝列表
     */
    suspend fun getFansBySid(pageNum: Int, pageSize: Int, sid: Long): List<RelationUser>? {
        // Note the argument order differs from this method's parameters: sid goes first to the
        // service.
        val response = api.listFollowersOf(getAuthToken(),sid, pageNum, pageSize)
        return response.data
    }

}
