package com.aldevia.fori.common.network

import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.auth.userSid
import com.aldevia.fori.core.model.Album
import com.aldevia.fori.core.model.CreateOrderBody
import com.aldevia.fori.core.model.CreateOrderResult
import com.aldevia.fori.core.model.FirstSetProfileBody
import com.aldevia.fori.core.model.JoinPeople
import com.aldevia.fori.core.model.Party
import com.aldevia.fori.core.model.RankResult
import com.aldevia.fori.core.model.SendCommentBody
import com.aldevia.fori.core.model.SendGiftBody
import com.aldevia.fori.core.model.SendSmsBody
import com.aldevia.fori.core.model.UserGift

// Suspend calls that wrap the API service for orders, albums, parties, gifts, tags and profile setup.
object ApiRepository {

    /**
     * One service instance is created here and shared by every call in this object, so all
     * requests go through the same configured Retrofit client.
     */
    private val api: ApiService = ApiClient.retrofit.create(ApiService::class.java)

    suspend fun createOrder(amount: Int, skuId: Int?, channel: Int): CreateOrderResult? {
        // The second body field is always 0 here, and skuId may be null when no specific SKU is
        // chosen.
        return api.createPayment(authToken, CreateOrderBody(amount, 0, skuId=skuId, payChannel = channel)).data
    }

    suspend fun getOtherUserAlbums(sid: Long): List<Album>? {
        return api.listUserAlbums(authToken, sid = sid).data
    }

    suspend fun submitUrl(url: String) {
        api.updateUserSound(authToken, url)
    }

    suspend fun handleInvitation(invitationId: Long, status: Int) {
        api.handleCpInvitation(authToken, invitationId, status)
    }

    suspend fun getPartyDetail(id: Int): Party? {
        return api.getPartyDetail(authToken, id).data
    }

    suspend fun sendComment(activityId: Long, parentId: Long, content: String) {
        api.createComment(authToken, SendCommentBody(activityId = activityId, content = content, replyCmtNo = parentId))
    }

    suspend fun deleteRecord(id: Long) {
        api.deleteActivity(authToken, id)
    }

    suspend fun getPartyHistory(pageNum: Int, pageSize: Int): List<Party>? {
        return api.listPartyHistory(authToken, pageNum = pageNum, pageSize = pageSize).data
    }

    suspend fun sendGift(giftId: Int, num: Int, source: Int, receiver: Long) {
        api.sendGift(authToken, SendGiftBody(giftId, num, receiver, source))
    }

    suspend fun removeItem(id: Int) {
        api.deleteAlbum(authToken, id)
    }

    suspend fun sendSms(phone: Long, type: String) {
        // Unlike the other calls, no auth token is sent, so this works before the user has signed
        // in.
        api.sendSms(SendSmsBody(phone, toKenNo = type))
    }

    suspend fun logout2() {
        api.deleteUserSound(authToken)
    }

    suspend fun getPartyMembers(id: Int, pageNum: Int, pageSize: Int, name: String): List<JoinPeople>? {
        // The name argument is sent as the userId filter for the member search.
        return api.listPartyMembers(authToken, activityId = id, pageNum = pageNum, pageSize = pageSize, userId = name).data
    }

    suspend fun followTag(tagId: Int) {
        api.updateAttrTag(authToken, tagId)
    }

    suspend fun firstSetProfile(nickName:String, birthday:String, gender: Int, profile: String, device: String, invitationCode: String) {
        // The first field is always sent empty and the fifth always 0; only the remaining fields
        // come from the caller.
        val body = FirstSetProfileBody("", birthday, device, gender, 0, invitationCode, nickName, profile)
        // The returned data is passed straight to UserManager.login, so a successful first profile
        // save also signs the user in.
        api.setFirstProfile(authToken, body).data.let {
            UserManager.login(it)
        }
    }

    suspend fun getRanks(type: String, cycle: String): RankResult? {
        return api.getRanks(authToken, rankTypeCode = type, rankObjectCode = cycle).data
    }

    suspend fun markAllRead() {
        api.refreshFancyNum(authToken)
    }

    suspend fun blockUser2(sid: Long) {
        api.followUser(authToken, sid)
    }

    suspend fun getReceiveGifts(sid: Long): List<UserGift>? {
        // The signed-in user's own gifts come from a separate endpoint
        return if (sid == userSid) {
            // Comparison is against the current userSid at call time, so a sign-out or account
            // switch changes which endpoint is used.
            api.listReceivedGifts(authToken).data
        } else {
            api.listReceivedGiftsByUser(authToken, sid).data
        }
    }

    suspend fun unfollowTag(tagId: Int) {
        api.updateLoveState(authToken, tagId)
    }

}
