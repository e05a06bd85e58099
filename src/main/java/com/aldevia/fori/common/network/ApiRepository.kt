/*
 * Turns app-level requests into calls on one Retrofit ApiService and returns the data field of
 * each BaseResponse, or in a few recommendation calls the whole response. Each method builds a
 * request body from plain parameters and reads the bearer token through getAuthToken at call time.
 * The password, SMS and third-party sign-ins, and the first profile setup, hand the returned user
 * to UserManager.login before returning. Uploads follow a fixed order: compress and re-encode the
 * picture, get a URL from getMediaUploadSignature, PUT the file to it, then submit that URL to an
 * audit or verification endpoint. A few blocking helpers fetch outside IP lookup services and
 * parse the JSON with the router's Gson.
 */
package com.aldevia.fori.common.network

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import cn.wildfire.chat.kit.ChatManagerHolder
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.ktx.ensureDirectory
import com.aldevia.fori.common.network.response.BaseResponse
import com.aldevia.fori.core.compressImage
import com.aldevia.fori.core.model.ActivityBody
import com.aldevia.fori.core.model.ActivityUserInfo
import com.aldevia.fori.core.model.Album
import com.aldevia.fori.core.model.AllUnreadCountInfo
import com.aldevia.fori.core.model.BaiduAddress
import com.aldevia.fori.core.model.BindPhoneBody
import com.aldevia.fori.core.model.CPGoalBody
import com.aldevia.fori.core.model.CPInfo
import com.aldevia.fori.core.model.CPInviteRecord
import com.aldevia.fori.core.model.CZ88Api
import com.aldevia.fori.core.model.CityRecommendBody
import com.aldevia.fori.core.model.CommentResult
import com.aldevia.fori.core.model.CommentUserBody
import com.aldevia.fori.core.model.CreateOrderBody
import com.aldevia.fori.core.model.CreateOrderResult
import com.aldevia.fori.core.model.CursorBody
import com.aldevia.fori.core.model.FirstSetProfileBody
import com.aldevia.fori.core.model.FollowUserBody
import com.aldevia.fori.core.model.FriendBody
import com.aldevia.fori.core.model.Gift
import com.aldevia.fori.core.model.IMInfo
import com.aldevia.fori.core.model.ImageAuditingBody
import com.aldevia.fori.core.model.InviteRecordResult
import com.aldevia.fori.core.model.IpApi
import com.aldevia.fori.core.model.JoinPeople
import com.aldevia.fori.core.model.LikeUserBody
import com.aldevia.fori.core.model.LoginBody
import com.aldevia.fori.core.model.LoginWithSmsBody
import com.aldevia.fori.core.model.MatchRemainingBody
import com.aldevia.fori.core.model.MatchUserBody
import com.aldevia.fori.core.model.Order
import com.aldevia.fori.core.model.PageBody
import com.aldevia.fori.core.model.Party
import com.aldevia.fori.core.model.PaymentVerifyBody
import com.aldevia.fori.core.model.PrivilegeFlagBody
import com.aldevia.fori.core.model.QueryOrderResult
import com.aldevia.fori.core.model.RankResult
import com.aldevia.fori.core.model.RealNameBody
import com.aldevia.fori.core.model.RecommendIntegratedBody
import com.aldevia.fori.core.model.RecommendUser
import com.aldevia.fori.core.model.RecommendWithConditionsBody
import com.aldevia.fori.core.model.RelationUser
import com.aldevia.fori.core.model.ReportBody
import com.aldevia.fori.core.model.ReportPositionBody
import com.aldevia.fori.core.model.RequestFriendInfo
import com.aldevia.fori.core.model.ResetPasswordBody
import com.aldevia.fori.core.model.SendCommentBody
import com.aldevia.fori.core.model.SendGiftBody
import com.aldevia.fori.core.model.SendSmsBody
import com.aldevia.fori.core.model.SetPwdBody
import com.aldevia.fori.core.model.Sku
import com.aldevia.fori.core.model.SquareRecommendInfo
import com.aldevia.fori.core.model.SystemMessageBody
import com.aldevia.fori.core.model.SystemMessageInfo
import com.aldevia.fori.core.model.TagItem
import com.aldevia.fori.core.model.ThirdLoginBody
import com.aldevia.fori.core.model.UserActivity
import com.aldevia.fori.core.model.UserEntity
import com.aldevia.fori.core.model.UserGift
import com.aldevia.fori.core.model.UserInfo
import com.aldevia.fori.core.model.VerifySmsBody
import com.aldevia.fori.core.model.WalletResult
import com.aldevia.fori.core.model.WhoIPApi
import com.aleyn.router.core.getRouterGson
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Single shared service built once from ApiClient.retrofit; every authenticated call below passes
 * getAuthToken() as its first argument, so a token is read per request rather than cached here.
 * The sign-in calls (login, SMS, password reset) and the IP lookups carry no token.
 */
object ApiRepository {
    /**
     * Created when ApiRepository is first accessed, so ApiClient.retrofit must already be usable
     * by then; every method below shares this one instance.
     */
    private val api = ApiClient.retrofit.create(ApiService::class.java)

    /**
     * 校验短信验证码
     */
    suspend fun verifySms(phone: Long, type: Int, code: String) {
        // Sent without a token, since it is used before sign-in; the response is not read, so
        // callers get no value back, only completion or a thrown error.
        val body = VerifySmsBody(phone, type, code)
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
        // Unlike getCP, this returns the nullable data as is, so a user without a CP comes back as
        // null rather than as an error.
        val response = api.getCpInfoBySid(getAuthToken(),sid)
        return response.data
    }

    /**
     * 校验支付凭证
     */
    suspend fun verifyPayment(orderNo: String, transactionId: String, type: Int) {
        val body = PaymentVerifyBody(orderNo, transactionId, type)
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
     * Saves the fancy number last drawn with getFancyNum (PUT vip/fancyNum without a body).
     */
    suspend fun saveFancyNum() {
        // Issues exactly the same request as refreshFancyNum further down; both exist under
        // different names for their callers.
        api.refreshFancyNum(getAuthToken())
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
    suspend fun getFans(pageNum: Int, pageSize: Int): List<RelationUser> {
        // pageNum and pageSize are forwarded in that order; paging is numbered by the server, so
        // the first page's number depends on the endpoint.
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
    suspend fun getFansBySid(pageNum: Int, pageSize: Int, sid: Long): List<RelationUser> {
        // The service takes sid before the paging pair, the reverse of this method's parameter
        // order, so a swap here would send a page number as a user id.
        val response = api.listFollowersOf(getAuthToken(),sid, pageNum, pageSize)
        return response.data
    }

    // Every call fetches getAuthToken() anew, so a token change takes effect on the next request
    // without rebuilding the service, and callers get only the unwrapped data field.
    suspend fun getVipInfo() = api.getVipInfo(getAuthToken()).data

    /**
     * Returns whatever list type listFastChatUsers declares; no mapping or filtering happens here.
     */
    suspend fun getFastChat()  =
        api.listFastChatUsers(getAuthToken()).data

    suspend fun getVipRecord()  =
        api.listVipRecords(getAuthToken()).data

    suspend fun getFollowActivity(pageNum: Int, pageSize: Int): List<UserActivity> =
        api.listFollowedActivities(getAuthToken(), pageNum, pageSize).data

    // 访客
    suspend fun getVisitors(pageNum: Int, pageSize: Int): List<ActivityUserInfo> =
        api.listVisitors(getAuthToken(), pageNum, pageSize).data

    // 关注
    suspend fun getFollows(pageNum: Int, pageSize: Int): List<RelationUser> =
        api.listFollowing(getAuthToken(), pageNum, pageSize).data

    suspend fun initIMAccount(): IMInfo =
        api.createImAccount(getAuthToken()).data

    /**
     * Hits listFollowersByCursor and returns the FollowUserBody wrapper, which carries the page
     * together with its cursor rather than a bare list.
     */
    suspend fun getFollows(cursor: String, pageSize: Int): FollowUserBody {
        val body = CursorBody(cursor, pageSize)
        return api.listFollowersByCursor(getAuthToken(), body).data
    }

    /**
     * The sid is the invited user; accepting or refusing is handled separately through
     * handleInvitation.
     */
    suspend fun sendCpInvitation(sid: Long) {
        api.sendCpInvitation(getAuthToken(), sid)
    }

    suspend fun getFollowsBySid(pageNum: Int, pageSize: Int, sid: Long):  List<RelationUser> =
        api.listFollowingOf(getAuthToken(), sid, pageNum, pageSize).data

    suspend fun joinParty(id: Int) {
        api.joinParty(getAuthToken(), id)
    }

    suspend fun getGiftList(): List<Gift> = api.listGifts(getAuthToken()).data

    /**
     * like=true calls likeActivity and false calls unlikeActivity, so exactly one request is made
     * per call and the token is read only in that branch.
     */
    suspend fun setLikeState(id: Long, like: Boolean) {
        if (like) api.likeActivity(getAuthToken(), id) else api.unlikeActivity(getAuthToken(), id)
    }

    suspend fun getHotParty(pageNum: Int, pageSize: Int): List<Party> =
        api.listHotParties(getAuthToken(), pageNum, pageSize).data

    /**
     * Same toggle shape as setLikeState but on comment ids: likeComment or unlikeComment, chosen
     * by the like flag.
     */
    suspend fun setFavoriteState(id: Long, like: Boolean) {
        if (like) api.likeComment(getAuthToken(), id) else api.unlikeComment(getAuthToken(), id)
    }

    /**
     * 退出登录：调用后端注销接口
     */
    suspend fun logout() {
        api.deleteAccount(token = getAuthToken())
    }

    /**
     * 查询最热动态
     */
    suspend fun getHottestActivity(pageNum: Int, pageSize: Int): List<UserActivity> {
        // Page parameters are forwarded unchanged; the sort order is decided by the server
        // endpoint, not here.
        return api.listHottestActivities(getAuthToken(), pageNum, pageSize).data
    }

    /**
     * 服务器用户登录
     */
    suspend fun login(phone: Long, password: String): UserEntity {
        // The chat SDK's clientId is read before the request and sent inside LoginBody, so
        // ChatManagerHolder.gChatManager must be initialised before any login call.
        val clientId = ChatManagerHolder.gChatManager.clientId
        val result = api.login(LoginBody(phone, password, clientId))
        val userEntity = result.data
        // Reached only when the request returned normally, so a thrown network or HTTP error
        // leaves the stored user untouched.
        UserManager.login(userEntity)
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
        // Same flow as login: clientId from the chat manager, request without a token, then
        // UserManager.login with the returned entity.
        val clientId = ChatManagerHolder.gChatManager.clientId
        val result = api.loginWithSms(LoginWithSmsBody(phone, code, clientId))
        val userEntity = result.data
        UserManager.login(userEntity)
        return userEntity
    }

    /**
     * 查询 CP 邀请记录（第 1 页，最多 1000 条）
     */
    suspend fun getInviteCPRecords(type: Int): List<CPInviteRecord> {
        // type is forwarded unchanged as the filter; paging is fixed, so callers cannot request
        // later pages.
        return api.listCpInvitations(getAuthToken(), 1, 1000, type).data
    }

    /**
     * 第三方登录
     */
    suspend fun loginWithThird(code: String): UserEntity {
        // The code from the third-party sign-in is forwarded with the clientId; the result goes
        // through the same UserManager.login step as the other sign-ins.
        val clientId = ChatManagerHolder.gChatManager.clientId
        val result = api.loginWithThirdParty(ThirdLoginBody(code, clientId))
        val userEntity = result.data
        UserManager.login(userEntity)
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
        // MatchUserBody takes latitude, longitude, type in this order; the returned RecommendUser
        // is the single match, not a list.
        return api.matchUser(getAuthToken(), MatchUserBody(latitude, longitude, type)).data
    }

    /**
     * 查询喜欢列表（游标分页）
     */
    suspend fun getLikes(cursor: String, pageSize: Int): LikeUserBody {
        // Cursor paging: pass the cursor from the previous LikeUserBody to fetch the next slice.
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
        // ActivityBody's constructor order is topicId, location, content, latitude, longitude,
        // images, which differs from this method's parameters, so any change must keep the
        // constructor order.
        api.createActivity(
            getAuthToken(),
            ActivityBody(topicId, location, content, latitude, longitude, images)
        )
    }

    /**
     * 查询匹配价格
     */
    suspend fun getMatchCost(): List<MatchRemainingBody> {
        // Each MatchRemainingBody is returned as received; no summing or selection is done here.
        return api.listMatchCosts(getAuthToken()).data
    }

    suspend fun publishActivity(
        content: String,
        images: List<String>,
        location: String,
        latitude: Double,
        longitude: Double
    ) {
        // This overload has no topic parameter and always posts with topicId 1; updateCpDiary uses
        // the same body with 0 in that position.
        val data = ActivityBody(1, location, content, latitude, longitude, images)
        api.createActivity(getAuthToken(), data)
    }

    /**
     * Not a suspend function: execute() blocks the calling thread, and Android rejects network
     * calls on the main thread, so callers must run it on a background thread. A null body yields
     * an empty string.
     */
    fun getPublicIp(): String {
        val call = api.downloadFromUrl(url = "https://myip.ipip.net/s")
        val response = call.execute()
        return response.body()?.string() ?: ""
    }

    suspend fun updateCpGoal(content: String) {
        // The goal text goes in CPGoalBody.cpGoal; nothing is returned.
        api.createCpGoal(getAuthToken(), body = CPGoalBody(cpGoal = content))
    }

    suspend fun getNewRecommendUsers(
        pageNum: Int,
        gender: Int?,
        pageSize: Int
    ): List<RecommendUser> {
        // gender may be null and is passed through as is; paging is packed into a PageBody by
        // name, so argument order does not matter there.
        return api.recommendActiveVip(
            getAuthToken(), PageBody(pageNo = pageNum, pageSize = pageSize), gender
        ).data
    }

    /**
     * Looks up one order by its number, typically after createOrder or verifyPayment, and returns
     * the unwrapped result.
     */
    suspend fun queryOrder(orderNo: String): QueryOrderResult =
        api.getOrder(getAuthToken(), orderNo).data

    // Compresses the picture, saves a JPEG copy, uploads it to the URL returned by
    // getMediaUploadSignature and submits that URL for real-name verification.
    suspend fun realName(uri: Uri) {
        // The bitmap is decoded from the compressed file, so the width and height sent to
        // getMediaUploadSignature are those of the compressed image and not of the source picture.
        val file = uri.compressImage()
        val u = UriUtils.file2Uri(file)
        // Reads back the compressed file through the content resolver; the stream is closed by use
        // once decodeStream returns.
        val input = Utils.getApp().contentResolver.openInputStream(u)
        val bitmap = input.use {
            BitmapFactory.decodeStream(it)
        }
        // The cache directory is the external one when available, with a photos subfolder created
        // if needed; the name is IMG_ followed by the current milliseconds, e.g.
        // .../photos/IMG_<millis>.jpg, so two calls in the same millisecond would share a path.
        val path2 = (PathUtils.getCachePathExternalFirst() + "/photos").ensureDirectory() +
                "/IMG" + "_" + System.currentTimeMillis() + ".jpg"
        // Re-encodes as JPEG at quality 75; the final true lets ImageUtils recycle the bitmap
        // after writing.
        ImageUtils.save(bitmap, path2, Bitmap.CompressFormat.JPEG, 75, true)

        // getMediaUploadSignature is asked for an upload URL first; the same URL is then used as the
        // PUT target and as the proof submitted for verification.
        val response = api.getMediaUploadSignature(
            getAuthToken(),
            ext = "jpg",
            type = "image",
            width = bitmap.width,
            height = bitmap.height
        )
        // The data field is taken as the upload URL string and reused unchanged both as the PUT
        // target and in RealNameBody.
        val uploadUrl = response.data
        val requestBody = File(path2).asRequestBody()
        // execute() performs the PUT synchronously on the current thread, so this suspend function
        // holds that thread until the upload ends; the upload response is not read.
        api.uploadToUrl(uploadUrl, body = requestBody).execute()
        val body = RealNameBody(uploadUrl)
        // Sent only after the upload call has returned; an exception from any earlier step skips
        // this submission.
        api.submitRealNameVerification(getAuthToken(), body)
    }

    suspend fun getNewestActivity(pageNum: Int, pageSize: Int): List<UserActivity> {
        return api.listNewestActivities(getAuthToken(), pageNum, pageSize).data
    }

    suspend fun reportResource(
        content: String,
        resourceId: Long,
        type: Int
    ) {
        // The free text goes into ReportBody.reason; type tells the server what kind of resource
        // resourceId refers to.
        api.submitReport(
            getAuthToken(), ReportBody(
                reason = content,
                resourceId = resourceId,
                type = type
            )
        )
    }

    suspend fun getNewestActivityByTopicId(
        topicId: Int,
        pageNum: Int,
        pageSize: Int
    ): List<UserActivity> {
        // Named arguments map pageNum to the service's pageNumber parameter; the topic filter is
        // applied server side.
        return api.listNewestActivitiesByTopic(
            getAuthToken(),
            topicId = topicId,
            pageNumber = pageNum,
            pageSize = pageSize
        ).data
    }

    suspend fun reportPosition(latitude: Double, longitude: Double) {
        // Sends the coordinates in ReportPositionBody; no token refresh or retry happens here.
        api.updatePosition(
            getAuthToken(),
            body = ReportPositionBody(latitude, longitude)
        )
    }

    /**
     * Returns the data field as an Int directly.
     */
    suspend fun getOnlineNumber(): Int {
        val response = api.getOnlineCount(getAuthToken())
        return response.data
    }

    suspend fun requestFriend(
        imid: String,
        desc: String,
    ): RequestFriendInfo {
        // FriendBody takes the IM id and the request message; the returned RequestFriendInfo is
        // passed back unchanged.
        val ret = api.sendFriendRequest(getAuthToken(), FriendBody(imid, desc))
        return ret.data
    }

    suspend fun bindPhone(phone: Long, code: String) {
        // Binds the phone to the signed-in account, so unlike sendSms and verifySms this call
        // carries the token.
        api.bindPhone(
            getAuthToken(), BindPhoneBody(phone, code)
        )
    }

    suspend fun getOrderList(month: String, pageNum: Int, pageSize: Int): List<Order> {
        // month is forwarded as the caller formats it; the service decides which format it
        // accepts.
        val response = api.listTradeRecords(getAuthToken(), month, pageNum, pageSize)
        return response.data
    }

    suspend fun resetPassword(phone: Long, code: String, password: String) {
        // Sent without a token; the SMS code in the body is what authorises the change.
        api.resetPassword(ResetPasswordBody(phone, code, password))
    }

    // Suspend calls that wrap the API service for orders, albums, parties, gifts, tags and profile
    // setup.

    suspend fun createOrder(amount: Int, skuId: Int?, channel: Int): CreateOrderResult? {
        // The second field of CreateOrderBody is always 0 and skuId may be null, so an order can
        // be created from an amount alone; the channel goes in payChannel.
        return api.createPayment(getAuthToken(), CreateOrderBody(amount, 0, skuId=skuId, payChannel = channel)).data
    }

    suspend fun getOtherUserAlbums(sid: Long): List<Album>? {
        // Another user's albums by sid; the nullable data is returned as is.
        return api.listUserAlbums(getAuthToken(), sid = sid).data
    }

    suspend fun updateUserSound(url: String) {
        api.updateUserSound(getAuthToken(), url)
    }

    suspend fun handleInvitation(invitationId: Long, status: Int) {
        api.handleCpInvitation(getAuthToken(), invitationId, status)
    }

    suspend fun getPartyDetail(id: Int): Party? {
        return api.getPartyDetail(getAuthToken(), id).data
    }

    suspend fun sendComment(activityId: Long, parentId: Long, content: String) {
        // parentId is sent as replyCmtNo, which makes the comment a reply to that comment.
        api.createComment(getAuthToken(), SendCommentBody(activityId = activityId, content = content, replyCmtNo = parentId))
    }

    suspend fun deleteRecord(id: Long) {
        api.deleteActivity(getAuthToken(), id)
    }

    suspend fun getPartyHistory(pageNum: Int, pageSize: Int): List<Party> {
        return api.listPartyHistory(getAuthToken(), num = pageNum, size = pageSize).data
    }

    suspend fun sendGift(giftId: Int, num: Int, source: Int, receiver: Long) {
        // SendGiftBody's order is giftId, num, receiver, source, so receiver and source swap
        // places compared with this method's parameters.
        api.sendGift(getAuthToken(), SendGiftBody(giftId, num, receiver, source))
    }

    suspend fun deleteAlbum(id: Int) {
        api.deleteAlbum(getAuthToken(), id)
    }

    suspend fun sendSms(phone: Long, type: String) {
        // No token: the SMS is requested before sign-in, and the type string travels in the
        // toKenNo field.
        api.sendSms(SendSmsBody(phone, toKenNo = type))
    }

    suspend fun deleteUserSound() {
        api.deleteUserSound(getAuthToken())
    }

    suspend fun getPartyMembers(id: Int, pageNum: Int, pageSize: Int, name: String): List<JoinPeople>? {
        // name is forwarded as a filter on the member list together with the paging values.
        return api.listPartyMembers(getAuthToken(), id = id, page = pageNum, size = pageSize, name = name).data
    }

    suspend fun updateAttrTag(tagId: Int) {
        api.updateAttrTag(getAuthToken(), tagId)
    }

    suspend fun firstSetProfile(nickName:String, birthday:String, gender: Int, profile: String, device: String, invitationCode: String) {
        // The first field is sent empty and the fifth as 0; the remaining fields come from
        // parameters in the constructor's order, not this method's.
        val body = FirstSetProfileBody("", birthday, device, gender, 0, invitationCode, nickName, profile)
        // The server's reply replaces the stored user through UserManager.login, so the local
        // profile matches what was saved.
        api.setFirstProfile(getAuthToken(), body).data.let {
            UserManager.login(it)
        }
    }

    suspend fun getRanks(type: String, cycle: String): RankResult {
        // type and cycle are passed by name as given; the ranking kinds they select are defined by
        // the server.
        return api.getGiftRanking(getAuthToken(), type = type, cycle = cycle).data
    }

    suspend fun refreshFancyNum() {
        api.refreshFancyNum(getAuthToken())
    }

    suspend fun followUser(sid: Long) {
        api.followUser(getAuthToken(), sid)
    }

    suspend fun getReceiveGifts(sid: Long): List<UserGift>? {
        // The signed-in user's own gifts come from a separate endpoint
        return if (sid == getUserSid()) {
            api.listReceivedGifts(getAuthToken()).data
        } else {
            api.listReceivedGiftsByUser(getAuthToken(), sid).data
        }
    }

    suspend fun updateLoveState(tagId: Int) {
        api.updateLoveState(getAuthToken(), tagId)
    }

    suspend fun setUserAvatar(uri: Uri): String {
        // uploadImage runs first; if it throws, updateAvatar is never called and the avatar stays
        // as it was. On success the uploaded URL is both stored and returned.
        val path = uploadImage(uri)
        api.updateAvatar(getAuthToken(), img = path)
        return path
    }

    suspend fun updateBirthday(birthday: String) {
        api.updateBirthday(getAuthToken(), birthday = birthday)
    }

    suspend fun updateMbti(mbti: String) {
        // The MBTI string is sent under the service's tagId parameter name.
        api.updateMbti(getAuthToken(), tagId = mbti)
    }

    suspend fun updateHeight(height: Int) {
        api.updateHeight(getAuthToken(), height = height)
    }

    suspend fun setPassword(password: String) {
        api.setPassword(getAuthToken(), SetPwdBody(password))
    }

    suspend fun updateNameVisibility(name: String, show: Boolean) {
        // Forwards name and show to updateDevice; nothing is returned.
        api.updateDevice(getAuthToken(), name, show)
    }

    /**
     * Returns the whole BaseResponse rather than its data, unlike most methods here, so callers
     * unwrap it themselves.
     */
    suspend fun getRecommendUsers(pageNum: Int, pageSize: Int) =
        api.listRecommendUsers(getAuthToken(), pageNum, pageSize)

    suspend fun getActivityTopic() = api.listTopics(getAuthToken()).data

    suspend fun getActivity(sid: Long, pageNum: Int, pageSize: Int): List<UserActivity> {
        // Signed-in user's own activities use listActivities, anyone else's use listUserActivities
        // with the sid; .data is applied to whichever response the branch produced.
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
        // Second-level comments need both the activity and the parent comment id; paging goes in a
        // PageBody.
        return api.listSubComments(getAuthToken(), activityId, commentId, PageBody(pageNum, pageSize)).data
    }

    /**
     * Every filter is nullable and passed positionally, so the order must match
     * RecommendWithConditionsBody; the full response is returned, not its data.
     */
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
                vipRank,
            )
        )

    suspend fun getActivityDetail(id: Long) = api.getActivityDetail(getAuthToken(), id =id).data

    // 获取赠礼列表
    suspend fun getSentGifts(sid: Long): List<UserGift> {
        // Same own-versus-other split as getReceiveGifts, comparing sid against getUserSid.
        return if (sid == getUserSid()) {
            api.listSentGifts(getAuthToken())
        } else {
            api.listSentGiftsByUser(getAuthToken(), sid = sid)
        }.data
    }

    // 获取剩余匹配次数
    suspend fun getRemainingNum() = api.listMatchRemaining(getAuthToken()).data

    /**
     * Returns the data of getFriendRequestRemaining without conversion.
     */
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
        // Falls back to the addr field when city is empty, e.g. city "" and addr "X" gives "X".
        if (city.isNotEmpty()) city else addr
    }

    /**
     * A blocking call like the other lookups; first() throws NoSuchElementException when
     * addressList is empty, on top of the declared IOException.
     */
    @Throws(IOException::class)
    fun lookupBaiduAddress(ip: String): String {
        return getRouterGson().fromJson(
            api.downloadFromUrl("https://opendata.baidu.com/api.php?query=$ip&co=&resource_id=6006&oe=utf8").execute().body()?.string(),
            BaiduAddress::class.java
        ).addressList.first().location
    }

    // 查询ip信息
    @Throws(IOException::class)
    fun lookupIpCountry(ip: String): String {
        // Blocking request whose JSON is parsed straight into IpApi; only the country field is
        // returned.
        return getRouterGson()
            .fromJson(api.downloadFromUrl("https://ip-api.com/json/${ip}?lang=zh-CN").execute().body()?.string(), IpApi::class.java)
            .country
    }

    suspend fun updatePrivilegeFlag(flag: Boolean, type: Int) {
        // The flag and type are wrapped in PrivilegeFlagBody and sent to the fancy number
        // privilege endpoint.
        api.updateFancyNumPrivilege(getAuthToken(), PrivilegeFlagBody(flag, type))
    }

    // Suspending wrappers that forward calls to the API service and return the unwrapped data.

    /**
     * The one token helper of the repository: read anew on every call, so each request carries the
     * token stored at the moment it is made, as "Bearer <token>" (see tokenCoroutine). Reads the
     * token synchronously on the IO dispatcher.
     */
    fun getAuthToken(): String = runBlocking(Dispatchers.IO) { tokenCoroutine() }

    /**
     * The count comes back as a String, returned without parsing.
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
    /**
     * purpose is passed as a string to the service; nothing is returned.
     */
    suspend fun updatePurpose(purpose: String) {
        api.updatePurpose(getAuthToken(),purpose)
    }
    suspend fun updateWeight(weight: Int) {
        api.updateWeight(getAuthToken(),weight)
    }

    suspend fun getAttrTags(): List<TagItem> = api.listUserTags(getAuthToken()).data

    suspend fun updateLocation(province: String, city: String) {
        api.updateLocation(getAuthToken(),province,city)
    }

    suspend fun getSquareRecommendIntegrated(
        cursor_1: String,
        cursor_2: String,
        cursor_3: String
    ): SquareRecommendInfo {
        // The three cursors are positional, one per section of the integrated feed; pass each back
        // from the previous SquareRecommendInfo.
        return api.getIntegratedRecommendation(getAuthToken(),
            RecommendIntegratedBody(cursor_1,cursor_2,cursor_3)).data
    }

    /**
     * Returns non-null data, unlike getUserCP, which accepts a null CP.
     */
    suspend fun getCP(): CPInfo = api.getMyCpInfo(getAuthToken()).data
    suspend fun getSystemPage(cursor: String, pageSize: Int): SystemMessageInfo {
        // Cursor and page size are packed into SystemMessageBody; the next cursor comes from the
        // returned SystemMessageInfo.
        return api.getSystemMessages(getAuthToken(),SystemMessageBody(cursor,pageSize)
        ).data
    }

    suspend fun getSystemUnreadCount(): AllUnreadCountInfo =
        api.getSystemUnreadCount(getAuthToken()).data

    suspend fun getCPDiary(pageNum: Int, pageSize: Int): List<UserActivity> {
        // CP diary entries come back as UserActivity items, the same type as normal activities.
        return api.listCpDiaries(getAuthToken(), pageNum, pageSize).data
    }

    /** Writes a CP diary entry; the images are URLs already uploaded. */
    suspend fun updateCpDiary(
        content: String, images: List<String>, location: String, latitude: Double, longitude: Double
    ) {
        // The first ActivityBody field is 0 here, where the untopiced publishActivity sends 1.
        api.updateCpDiary(getAuthToken(), ActivityBody(0, location, content, latitude, longitude, images))
    }

    suspend fun getAllMessages(cursor: String, pageSize: Int): CommentUserBody {
        // Comments, likes and other interactions come from one cursor-paged endpoint as a
        // CommentUserBody.
        return api.listIntegratedInteractions(getAuthToken(),CursorBody(cursor,pageSize)).data
    }
    /**
     * A null sound URL becomes an empty string through orEmpty, so callers test for emptiness
     * rather than null.
     */
    suspend fun getSound(): String = api.getUserSound(getAuthToken()).data.orEmpty()

    suspend fun getSkus(type: Int): List<Sku> {
        return api.listSkus(getAuthToken(),type).data
    }

    /**
     * Ends the CP pairing of the signed-in user (DELETE cp).
     */
    suspend fun unbindCP() {
        api.deleteCp(getAuthToken())
    }

    // ApiRepository wraps the ApiService calls, among them fetching CP goals, traces, albums,
    // balances and unread counts, and the upload helpers for albums, images and sounds.

    suspend fun getCPGoal(pageNum: Int, pageSize: Int): List<UserActivity> =
        api.listCpGoals(getAuthToken(), pageNum, pageSize).data.map { it.toUserActivity() }

    /**
     * Counterpart of followUser; both take the target's sid.
     */
    suspend fun unfollowUser(sid: Long) {
        api.unfollowUser(getAuthToken(), sid)
    }

    /**
     * Visitor-trace list with the same paging shape as getVisitors.
     */
    suspend fun getTraces(pageNum: Int, pageSize: Int): List<ActivityUserInfo> =
        api.listTraces(getAuthToken(), pageNum, pageSize).data

    suspend fun uploadAlbum(uri: Uri): String {
        // Same order as setUserAvatar: upload first, then add the returned URL to the album; the
        // URL is also returned.
        val path = uploadImage(uri)
        api.addAlbumImage(getAuthToken(), path)
        return path
    }

    suspend fun getRecommendUsers(
        gender: Int?, latitude: Double, longitude: Double
    ): BaseResponse<List<RecommendUser>> {
        // Paging is fixed at page 1 with 20 users, so only the nearest first page is ever
        // requested; the full BaseResponse is returned.
        return api.recommendByLocation(
            getAuthToken(), CityRecommendBody(
                targetGender = gender,
                pageNum = 1,
                pageSize = 20,
                latitude = latitude,
                longitude = longitude
            )
        )
    }

    suspend fun getUserAlbum(): List<Album> {
        return api.listMyAlbums(getAuthToken()).data
    }

    suspend fun uploadImage(uri: Uri): String {
        // Compresses the source picture to a file, then reopens it through a content Uri to decode
        // a bitmap whose size is sent with the signature request.
        val uriPath = UriUtils.file2Uri(uri.compressImage())
        val bitmap = Utils.getApp()
            .contentResolver
            .openInputStream(uriPath)
            .use { BitmapFactory.decodeStream(it) }
        // Same photos cache path scheme as realName: IMG_ plus the current milliseconds with a
        // .jpg extension.
        val path = "${"${PathUtils.getCachePathExternalFirst()}/photos".ensureDirectory()}/IMG_${System.currentTimeMillis()}.jpg"
        ImageUtils.save(
            bitmap, path, Bitmap.CompressFormat.JPEG, 75, true
        )
        // ext "jpg" and type "image" are positional, followed by the re-decoded width and height;
        // data is cast to String and used as the upload URL.
        val url = api.getMediaUploadSignature(getAuthToken(), "jpg", "image", bitmap.width, bitmap.height).data as String
        val subscribe = api.uploadToUrl(url, File(path).asRequestBody())
        // Synchronous PUT of the saved JPEG; its response is not read before the audit request is
        // sent.
        subscribe.execute()
        // The uploaded URL is submitted for image auditing and then returned to the caller, e.g.
        // for setUserAvatar or uploadAlbum.
        api.auditImage(getAuthToken(), ImageAuditingBody(url))
        return url
    }

    /**
     * Same AllUnreadCountInfo type as getSystemUnreadCount, but from the total unread endpoint.
     */
    suspend fun getCommentUnReadCount(): AllUnreadCountInfo =
        api.getUnreadCountTotal(getAuthToken()).data

    suspend fun getUserBalance(): WalletResult {
        return api.getWallet(getAuthToken()).data
    }

    suspend fun uploadSound(path: String, duration: Int): String = run {
        // The audio file is uploaded as is, without compression; the signature request carries
        // "mp3", "audio" and the duration, with no width or height.
        val url =
            api.getMediaUploadSignature(getAuthToken(), "mp3", "audio", duration = duration).data as String
        val subscribe = api.uploadToUrl(url, File(path).asRequestBody())
        subscribe.execute()
        // Audio goes through the same auditImage endpoint as pictures; the return inside run
        // leaves uploadSound with the URL.
        api.auditImage(getAuthToken(), ImageAuditingBody(url))
        return url
    }
}
