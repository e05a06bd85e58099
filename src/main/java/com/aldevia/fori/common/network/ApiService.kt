/*
 * Declares the app's backend HTTP API as a Retrofit interface, and Retrofit generates the
 * implementation at runtime. Each method maps to one endpoint, and its annotations decide how the
 * arguments are sent: as path segments, query parameters, headers or JSON bodies. Nearly every
 * method is a suspend function that returns a BaseResponse wrapper around the decoded payload, and
 * a non-2xx status makes such a call throw instead of returning. The login, SMS and password-reset
 * calls and the two file-transfer methods take no token. Every other method sends its token string
 * unchanged as the Authorization header, so the caller must pass it already formatted. All fixed
 * paths start with "/", so Retrofit resolves them against the host root of the base URL and drops
 * any path the base URL carries.
 */
package com.aldevia.fori.common.network

import cn.wildfire.chat.kit.ChatManagerHolder
import com.aldevia.fori.common.network.response.BaseResponse
import com.aldevia.fori.core.model.ActivityBody
import com.aldevia.fori.core.model.ActivityUserInfo
import com.aldevia.fori.core.model.Album
import com.aldevia.fori.core.model.AllUnreadCountInfo
import com.aldevia.fori.core.model.BindPhoneBody
import com.aldevia.fori.core.model.CPGoal
import com.aldevia.fori.core.model.CPGoalBody
import com.aldevia.fori.core.model.CPInfo
import com.aldevia.fori.core.model.CPInviteRecord
import com.aldevia.fori.core.model.CityRecommendBody
import com.aldevia.fori.core.model.CommentResult
import com.aldevia.fori.core.model.CommentUserBody
import com.aldevia.fori.core.model.CreateOrderBody
import com.aldevia.fori.core.model.CreateOrderResult
import com.aldevia.fori.core.model.CursorBody
import com.aldevia.fori.core.model.FastChatInfo
import com.aldevia.fori.core.model.FirstSetProfileBody
import com.aldevia.fori.core.model.FollowUserBody
import com.aldevia.fori.core.model.FriendBody
import com.aldevia.fori.core.model.Gift
import com.aldevia.fori.core.model.IMInfo
import com.aldevia.fori.core.model.ImageAuditingBody
import com.aldevia.fori.core.model.InviteRecordResult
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
import com.aldevia.fori.core.model.RecommendBody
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
import com.aldevia.fori.core.model.Topic
import com.aldevia.fori.core.model.UserActivity
import com.aldevia.fori.core.model.UserEntity
import com.aldevia.fori.core.model.UserGift
import com.aldevia.fori.core.model.UserInfo
import com.aldevia.fori.core.model.VIPInfo
import com.aldevia.fori.core.model.VIPRecord
import com.aldevia.fori.core.model.VerifySmsBody
import com.aldevia.fori.core.model.WalletResult
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.*

interface ApiService {
    // 账号
    @POST("/v1.3/auth/login")
    @Headers("Content-Type:application/json")
    suspend fun login(@Body body: LoginBody): BaseResponse<UserEntity>

    // 第三方登录
    @POST("/v1.3/auth/thirdLogin")
    @Headers("Content-Type:application/json")
    suspend fun loginWithThirdParty(@Body body: ThirdLoginBody): BaseResponse<UserEntity>

    // 发送验证码
    @POST("/v1.3/auth/sendSms")
    @Headers("Content-Type:application/json")
    suspend fun sendSms(@Body body: SendSmsBody): BaseResponse<Any>

    // 验证验证码
    @POST("/v1.3/auth/verifySms")
    @Headers("Content-Type:application/json")
    suspend fun verifySms(@Body body: VerifySmsBody): BaseResponse<Any>

    // 重置密码
    @POST("/v1.3/auth/pwd/reset")
    @Headers("Content-Type:application/json")
    suspend fun resetPassword(@Body body: ResetPasswordBody): BaseResponse<Any>

    // 手机号登录/注册
    @POST("/v1.3/auth/loginOrRegisterBySms")
    @Headers("Content-Type:application/json")
    suspend fun loginWithSms(@Body body: LoginWithSmsBody): BaseResponse<UserEntity>

    // 绑定手机号
    @POST("/v1.3/auth/bindPhone")
    @Headers("Content-Type:application/json")
    suspend fun bindPhone(
        @Header("Authorization") token: String,
        @Body body: BindPhoneBody
    ): BaseResponse<Any>

    // 设置密码
    @PUT("/v1.3/user/pwd/new")
    @Headers("Content-Type:application/json")
    suspend fun setPassword(
        @Header("Authorization") token: String,
        @Body body: SetPwdBody
    ): BaseResponse<Any>

    // 上传头像
    @PUT("/v1.3/user/avatar")
    @Headers("Content-Type:application/json")
    suspend fun updateAvatar(
        @Header("Authorization") token: String,
        @Query("img") img: String
    ): BaseResponse<Any>

    // 注销账号
    @DELETE("/v1.3/user/account")
    @Headers("Content-Type:application/json")
    suspend fun deleteAccount(@Header("Authorization") token: String): BaseResponse<Any>

    // 首次完善用户信息
    @PUT("/v1.3/account/firstSetProfile")
    @Headers("Content-Type:application/json")
    suspend fun setFirstProfile(
        @Header("Authorization") token: String,
        @Body body: FirstSetProfileBody
    ): BaseResponse<UserEntity>

    // The new signature goes in the query string, not in a body. Retrofit percent-encodes it, so
    // spaces, emoji or Chinese text arrive intact; for example, "hi there" is sent as
    // signature=hi%20there.
    @PUT("/v1.3/user/signature")
    @Headers("Content-Type:application/json")
    suspend fun updateSignature(
        @Header("Authorization") token: String,
        @Query("signature") signature: String
    ): BaseResponse<Any>

    // The Int parameter named signature is sent under the tagId query key. For example, 7 produces
    // PUT /v1.3/user/attrTag?tagId=7.
    @PUT("/v1.3/user/attrTag")
    @Headers("Content-Type:application/json")
    suspend fun updateAttrTag(
        @Header("Authorization") token: String,
        @Query("tagId") signature: Int
    ): BaseResponse<Any>

    // The String parameter named tagId is sent under the mbti query key. Apart from URL encoding,
    // the text passes through exactly as given.
    @PUT("/v1.3/user/mbti")
    @Headers("Content-Type:application/json")
    suspend fun updateMbti(
        @Header("Authorization") token: String,
        @Query("mbti") tagId: String
    ): BaseResponse<Any>
    
    // Takes no paging arguments, so one call returns the whole orientation list the server sends,
    // as TagItem objects.
    @GET("/v1.3/user/orientations")
    @Headers("Content-Type:application/json")
    suspend fun listOrientations(@Header("Authorization") token:String):BaseResponse<List<TagItem>>

    // Same shape as listOrientations: a single unpaged GET that decodes into a list of TagItem.
    @GET("/v1.3/user/loveStates")
    @Headers("Content-Type:application/json")
    suspend fun listLoveStates(@Header("Authorization") token:String):BaseResponse<List<TagItem>>

    // Fetches the user tag options as an unpaged list of TagItem, in the same way as the two
    // lookups above.
    @GET("/v1.3/user/tags")
    @Headers("Content-Type:application/json")
    suspend fun listUserTags(@Header("Authorization") token:String):BaseResponse<List<TagItem>>

    // The orientation is chosen by an Int tag id in the query string. For example, 3 produces PUT
    // /v1.3/user/orientation?tagId=3.
    @PUT("/v1.3/user/orientation")
    @Headers("Content-Type:application/json")
    suspend fun updateOrientation(@Header("Authorization") token:String, @Query("tagId")tagId:Int):BaseResponse<Any>

    // The love state is chosen by an Int tag id in the query string, in the same way as
    // updateOrientation.
    @PUT("/v1.3/user/loveState")
    @Headers("Content-Type:application/json")
    suspend fun updateLoveState(@Header("Authorization") token: String,@Query("tagId") tagId:Int):BaseResponse<Any>

    // Unlike the tag-based updates, purpose is free text. It is URL-encoded into the purpose query
    // parameter.
    @PUT("/v1.3/user/purpose")
    @Headers("Content-Type:application/json")
    suspend fun updatePurpose(@Header("Authorization") token:String,@Query("purpose")purpose:String):BaseResponse<Any>

    // Page-based listing: the two Ints become page_num and page_size. For example, (2, 20)
    // requests /v1.3/user/recommend?page_num=2&page_size=20. Whether pages count from 0 or 1 is up
    // to the server.
    @GET("/v1.3/user/recommend")
    @Headers("Content-Type:application/json")
    suspend fun listRecommendUsers(
        @Header("Authorization") token: String,
        @Query("page_num") pageNum: Int,
        @Query("page_size") pageSize: Int
    ):BaseResponse<List<RecommendUser>>

    // Unlike listRecommendUsers, the filter criteria travel as a JSON body. The result is a
    // RecommendBody object rather than a bare list of users.
    @POST("/v1.3/user/recommend/withConditions")
    @Headers("Content-Type:application/json")
    suspend fun recommendWithConditions(
        @Header("Authorization") token:String,
        @Body body:RecommendWithConditionsBody
    ):BaseResponse<RecommendBody>

    // Combines a JSON PageBody with an optional gender query parameter. Retrofit leaves out a
    // query parameter whose value is null, so passing null sends no gender key at all rather than
    // gender=null.
    @POST("/v1.3/recommend/user/active/vip")
    @Headers("Content-Type:application/json")
    suspend fun recommendActiveVip(
        @Header("Authorization") token:String,
        @Body body:PageBody,
        @Query("gender")gender: Int?
    ):BaseResponse<List<RecommendUser>>

    // The location criteria go in a CityRecommendBody sent by POST. The payload is a plain list of
    // RecommendUser.
    @POST("/v1.3/user/recommendOfLocation")
    @Headers("Content-Type:application/json")
    suspend fun recommendByLocation(
        @Header("Authorization") token: String,
        @Body body:CityRecommendBody
    ):BaseResponse<List<RecommendUser>>

    // Returns a single RecommendUser, not a list, so each call yields at most one matched user in
    // the payload.
    @POST("/v1.3/match/user")
    @Headers("Content-Type:application/json")
    suspend fun matchUser(
        @Header("Authorization") token: String,
        @Body body:MatchUserBody
    ):BaseResponse<RecommendUser>

    // Sends the position report as a JSON body using PUT. The wrapper carries no typed payload.
    @PUT("/v1.3/user/position")
    @Headers("Content-Type:application/json")
    suspend fun updatePosition(
        @Header("Authorization") token:String,
        @Body body:ReportPositionBody
    ):BaseResponse<Any>

    // Submits the verification data as a JSON RealNameBody. As with the other BaseResponse<Any>
    // calls, the caller can only inspect the wrapper; there is no typed result.
    @POST("/v1.3/user/realNameVerification")
    @Headers("Content-Type:application/json")
    suspend fun submitRealNameVerification(
        @Header("Authorization") token: String,
        @Body body:RealNameBody
    ):BaseResponse<Any>

    // Only a string goes in the path query parameter; no file bytes are sent by this request.
    @PUT("/v1.3/user/sound")
    @Headers("Content-Type:application/json")
    suspend fun updateUserSound(
        @Header("Authorization")token:String,
        @Query("path")path:String
    ):BaseResponse<Any>

    // The nullable type argument lets the wrapper's data decode as null, so callers must handle a
    // missing value.
    @GET("/v1.3/user/sound")
    @Headers("Content-Type:application/json")
    suspend fun getUserSound(@Header("Authorization")token:String):BaseResponse<String?>

    // Uses the same path as getUserSound and updateUserSound; only the HTTP verb, DELETE, selects
    // removal.
    @DELETE("/v1.3/user/sound")
    @Headers("Content-Type:application/json")
    suspend fun deleteUserSound(@Header("Authorization")token:String):BaseResponse<Any>

    // Both values are required and always sent together, for example ?province=A&city=B. Each is
    // URL-encoded separately.
    @PUT("/v1.3/user/location")
    @Headers("Content-Type:application/json")
    suspend fun updateLocation(
        @Header("Authorization") token: String,
        @Query("province")province:String,
        @Query("city")city:String
    ):BaseResponse<Any>

    // The Int is sent in decimal. For example, 175 produces PUT /v1.3/user/height?height=175.
    // Units and range are not checked here.
    @PUT("/v1.3/user/height")
    @Headers("Content-Type:application/json")
    suspend fun updateHeight(@Header("Authorization") token: String,
                             @Query("height") height: Int): BaseResponse<Any>

    // Works like updateHeight: the Int weight is sent in decimal as the weight query parameter,
    // with no range check on the client.
    @PUT("/v1.3/user/weight")
    @Headers("Content-Type:application/json")
    suspend fun updateWeight(@Header("Authorization") token: String,
                             @Query("weight") weight: Int): BaseResponse<Any>

    // The birthday string is sent exactly as given, URL-encoded. This interface does not parse or
    // check its format.
    @PUT("/v1.3/user/birthday")
    @Headers("Content-Type:application/json")
    suspend fun updateBirthday(
        @Header("Authorization") token: String,
        @Query("birthday")birthday:String
    ):BaseResponse<Any>

    // Retrofit converts the Boolean with toString. For example, show=false is sent as &show=false
    // next to the URL-encoded device string.
    @PUT("/v1.3/user/device")
    @Headers("Content-Type:application/json")
    suspend fun updateDevice(
        @Header("Authorization")token:String,
        @Query("device")device:String,
        @Query("show")show:Boolean
    ):BaseResponse<Any>

    // The nickname is URL-encoded into the query string, so non-ASCII names need no pre-encoding
    // by the caller.
    @PUT("/v1.3/user/nickname")
    @Headers("Content-Type:application/json")
    suspend fun updateNickname(@Header("Authorization")token:String,@Query("nickname")nickname:String):BaseResponse<Any>

    // 用户
    @GET("/v1.3/user/profile")
    @Headers("Content-Type:application/json")
    suspend fun getUserProfile(
        @Header("Authorization") token: String,
        @Query("clientId") clientId: String = ChatManagerHolder.gChatManager.clientId
    ): BaseResponse<UserInfo>

    // When a call leaves out clientId, Kotlin evaluates the default expression on that call, so it
    // reads ChatManagerHolder.gChatManager at that moment. For example, sid 1001 requests
    // /v1.3/user/profile/1001?clientId=<current id>.
    @GET("/v1.3/user/profile/{sid}")
    @Headers("Content-Type:application/json")
    suspend fun getUserProfileById(
        @Header("Authorization") token: String,
        @Path("sid") sid: Long,
        @Query("clientId") clientId: String = ChatManagerHolder.gChatManager.clientId
    ): BaseResponse<UserInfo>

    // IM
    @POST("/v1.3/im/account")
    @Headers("Content-Type:application/json")
    suspend fun createImAccount(@Header("Authorization") token: String): BaseResponse<IMInfo>

    //获取今日发送好友申请剩余信息
    @GET("/v1.3/im/friend/sendRequest/remainNum")
    @Headers("Content-Type:application/json")
    suspend fun getFriendRequestRemaining(@Header("Authorization")token:String):BaseResponse<Int>

    //发送好友请求
    @POST("/v1.3/im/friend/sendRequest")
    @Headers("Content-Type:application/json")
    suspend fun sendFriendRequest(@Header("Authorization")token:String, @Body body: FriendBody):BaseResponse<RequestFriendInfo>


    // Pages through the caller's party history using page_num and page_size query parameters.
    @GET("/v1.3/party/history")
    @Headers("Content-Type:application/json")
    suspend fun listPartyHistory(
        @Header("Authorization") token: String,
        @Query("page_num") num: Int,
        @Query("page_size") size: Int
    ): BaseResponse<List<Party>>

    // Pages through hot parties using the same page_num and page_size scheme as listPartyHistory.
    @GET("/v1.3/party/hot")
    @Headers("Content-Type:application/json")
    suspend fun listHotParties(
        @Header("Authorization") token: String,
        @Query("page_num") num: Int,
        @Query("page_size") size: Int
    ): BaseResponse<List<Party>>

    // The party id goes in the path and paging goes in the query. name is non-null, so even an
    // empty string is sent, as name= with no value.
    @GET("/v1.3/party/members/{id}")
    @Headers("Content-Type:application/json")
    suspend fun listPartyMembers(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Query("page_num") page: Int,
        @Query("page_size") size: Int,
        @Query("name")name:String
    ): BaseResponse<List<JoinPeople>>

    // Fetches one Party by its Int id, placed as a path segment.
    @GET("/v1.3/party/detail/{id}")
    @Headers("Content-Type:application/json")
    suspend fun getPartyDetail(@Header("Authorization") token: String,
                               @Path("id") id: Int): BaseResponse<Party>

    // A POST with no body: the Int party id in the path is the only input besides the token.
    @POST("/v1.3/party/join/{id}")
    @Headers("Content-Type:application/json")
    suspend fun joinParty(@Header("Authorization") token: String,
                          @Path("id") id: Int): BaseResponse<Any>

    //动态
    @GET("/v1.3/activity")
    @Headers("Content-Type:application/json")
    suspend fun listActivities(@Header("Authorization")token:String,
                               @Query("page_num")pageNumber:Int,
                               @Query("page_size")pageSize:Int):BaseResponse<List<UserActivity>>

    @GET("/v1.3/activity/hottest")
    @Headers("Content-Type:application/json")
    suspend fun listHottestActivities(@Header("Authorization")token:String,
                                      @Query("page_num")pageNumber:Int,
                                      @Query("page_size")pageSize:Int):BaseResponse<List<UserActivity>>

    @GET("/v1.3/activity/newest")
    @Headers("Content-Type:application/json")
    suspend fun listNewestActivities(
        @Header("Authorization")token:String,
        @Query("page_num")pageNumber:Int,
        @Query("page_size")pageSize:Int):BaseResponse<List<UserActivity>>

    @GET("/v1.3/activity/follow")
    @Headers("Content-Type:application/json")
    suspend fun listFollowedActivities(@Header("Authorization")token:String,
                                       @Query("page_num")pageNumber:Int,
                                       @Query("page_size")pageSize:Int):BaseResponse<List<UserActivity>>

    @GET("/v1.3/activity/newest/topic/{topicId}")
    @Headers("Content-Type:application/json")
    suspend fun listNewestActivitiesByTopic(
        @Header("Authorization")token: String,
        @Path("topicId")topicId:Int,
        @Query("page_num")pageNumber:Int,
        @Query("page_size")pageSize:Int):BaseResponse<List<UserActivity>>

    @GET("/v1.3/activity/hottest/topic/{topicId}")
    @Headers("Content-Type:application/json")
    suspend fun listHottestActivitiesByTopic(
        @Header("Authorization")token: String,
        @Path("topicId")topicId:Int,
        @Query("page_num")pageNumber:Int,
        @Query("page_size")pageSize:Int):BaseResponse<List<UserActivity>>

    @GET("/v1.3/activity/{sid}")
    @Headers("Content-Type:application/json")
    suspend fun listUserActivities(@Header("Authorization")token: String,
                                   @Path("sid") sid: Long,
                                   @Query("page_num")pageNumber:Int,
                                   @Query("page_size")pageSize:Int):BaseResponse<List<UserActivity>>

    //专题列表
    @GET("/v1.3/activity/topic")
    @Headers("Content-Type:application/json")
    suspend fun listTopics(@Header("Authorization") token: String): BaseResponse<List<Topic>>

    // Activity ids are Long here, unlike the Int ids of parties and albums.
    @GET("/v1.3/activity/detail/{id}")
    @Headers("Content-Type:application/json")
    suspend fun getActivityDetail(
        @Header("Authorization") token: String,
        @Path("id") id: Long
    ): BaseResponse<UserActivity>

    // Criteria go in a RecommendIntegratedBody. The payload is a single SquareRecommendInfo
    // object, not a list.
    @POST("/v1.3/activity/recommend/integrated")
    @Headers("Content-Type:application/json")
    suspend fun getIntegratedRecommendation(
        @Header("Authorization") token:String,
        @Body body: RecommendIntegratedBody
    ):BaseResponse<SquareRecommendInfo>

    //查看动态热评
    @POST("/v1.3/comment/flatten/top/{activityId}")
    @Headers("Content-Type:application/json")
    suspend fun listTopComments(
        @Header("Authorization")token: String,
        @Path("activityId")activityId:Long,
        @Body body: PageBody
    ):BaseResponse<CommentResult>

    //查看动态评论
    @POST("/v1.3/comment/flatten/sub/{activityId}/{topCmtId}")
    @Headers("Content-Type:application/json")
    suspend fun listSubComments(@Header("Authorization")token: String,
                                @Path("activityId")activityId: Long,
                                @Path("topCmtId")topCmtId: Long,
                                @Body body: PageBody):BaseResponse<CommentResult>

    // Uses the same path as unlikeActivity: POST adds the like and DELETE removes it.
    @POST("/v1.3/activity/like/{id}")
    @Headers("Content-Type:application/json")
    suspend fun likeActivity(
        @Header("Authorization")token: String,
        @Path("id") id: Long
    ):BaseResponse<Any>

    // DELETE counterpart of likeActivity on the same /v1.3/activity/like/{id} path.
    @DELETE("/v1.3/activity/like/{id}")
    @Headers("Content-Type:application/json")
    suspend fun unlikeActivity(
        @Header("Authorization")token: String,
        @Path("id") id: Long
    ):BaseResponse<Any>

    // DELETE on /v1.3/activity/{id}. createActivity uses POST on the same base path without an id.
    @DELETE("/v1.3/activity/{id}")
    @Headers("Content-Type:application/json")
    suspend fun deleteActivity(
        @Header("Authorization")token:String,
        @Path("id")id:Long
    ):BaseResponse<Any>

    // No user id is sent, so the only thing that identifies whose albums to return is the token.
    @GET("/v1.3/user/album")
    @Headers("Content-Type:application/json")
    suspend fun listMyAlbums(
        @Header("Authorization")token: String
    ):BaseResponse<List<Album>>

    // Same path as listMyAlbums with a Long sid appended, to read another user's albums.
    @GET("/v1.3/user/album/{sid}")
    @Headers("Content-Type:application/json")
    suspend fun listUserAlbums(
        @Header("Authorization")token: String,
        @Path("sid")sid:Long
    ):BaseResponse<List<Album>>

    // Album ids are Int here, while user sids are Long.
    @DELETE("/v1.3/user/album/{id}")
    @Headers("Content-Type:application/json")
    suspend fun deleteAlbum(
        @Header("Authorization")token:String,
        @Path("id")id:Int
    ):BaseResponse<Any>

    // Creates a goal from a JSON CPGoalBody. listCpGoals reads goals back page by page from the
    // same path using GET.
    @POST("/v1.3/cp/goal")
    @Headers("Content-Type:application/json")
    suspend fun createCpGoal(
        @Header("Authorization") token: String,
        @Body body: CPGoalBody
    ):BaseResponse<Any>

    // The ActivityBody type is also used by updateCpDiary, so changes to its fields affect both
    // requests.
    @POST("/v1.3/activity")
    @Headers("Content-Type:application/json")
    suspend fun createActivity(@Header("Authorization")token:String,
                               @Body body:ActivityBody):BaseResponse<Any>

    //上传文件
    @PUT
    fun uploadToUrl(
        @Url uploadUrl:String,
        @Body body:RequestBody
    ):Call<ResponseBody>

    //下载文件
    @GET
    fun downloadFromUrl(
        @Url url:String
    ):Call<ResponseBody>

    // Only an image URL string is sent, as the img query parameter. This request carries no image
    // bytes.
    @POST("/v1.3/user/album")
    @Headers("Content-Type:application/json")
    suspend fun addAlbumImage(
        @Header("Authorization") token: String,
        @Query("img") url: String
    ):BaseResponse<Any>

    // width, height and duration default to null, and Retrofit leaves out null query parameters.
    // For example, an image call with width 1080, height 1920 and no duration sends only ext,
    // type, width=1080 and height=1920. The payload is a single String.
    @GET("/v1.3/media/persign")
    @Headers("Content-Type:application/json")
    suspend fun getMediaUploadSignature(@Header("Authorization") token: String,
                                        @Query("ext") ext: String,
                                        @Query("type") type: String,
                                        @Query("width") width: Int?=null,
                                        @Query("height") height: Int?=null,
                                        @Query("duration") duration: Int? = null
    ): BaseResponse<String>

    //获取用户CP信息
    @GET("/v1.3/cp")
    @Headers("Content-Type:application/json")
    suspend fun getMyCpInfo(@Header("Authorization") token: String): BaseResponse<CPInfo>

    //根据SID获取用户CP信息
    @GET("/v1.3/cp/{sid}")
    @Headers("Content-Type:application/json")
    suspend fun getCpInfoBySid(
        @Header("Authorization") token: String,
        @Path("sid") sid: Long
    ): BaseResponse<CPInfo>

    //解除CP
    @DELETE("/v1.3/cp")
    @Headers("Content-Type:application/json")
    suspend fun deleteCp(@Header("Authorization") token: String): BaseResponse<Any>

    //获取CP关系邀请列表
    @GET("/v1.3/cp/invitation")
    @Headers("Content-Type:application/json")
    suspend fun listCpInvitations(
        @Header("Authorization") token: String,
        @Query("page_num") num: Int,
        @Query("page_size") size: Int,
        @Query("type") type: Int
    ): BaseResponse<List<CPInviteRecord>>

    //发送邀请
    @POST("/v1.3/cp/invitation/{sid}")
    @Headers("Content-Type:application/json")
    suspend fun sendCpInvitation(@Header("Authorization") token: String,
                                 @Path("sid") sid:Long): BaseResponse<Any>

    //获取CP日记列表
    @GET("/v1.3/cp/diary")
    @Headers("Content-Type:application/json")
    suspend fun listCpDiaries(@Header("Authorization") token: String,
                              @Query("page_num") num: Int,
                              @Query("page_size") size: Int): BaseResponse<List<UserActivity>>

    //处理CP邀请
    @PUT("/v1.3/cp/invitation/handler/{invitationId}/{status}")
    @Headers("Content-Type:application/json")
    suspend fun handleCpInvitation(@Header("Authorization") token: String,
                                   @Path("invitationId") invitationId: Long,
                                   @Path("status") status: Int): BaseResponse<Any>

    // Sends the diary as a JSON ActivityBody using PUT, the same body type that createActivity
    // posts.
    @PUT("/v1.3/cp/diary")
    @Headers("Content-Type:application/json")
    suspend fun updateCpDiary(@Header("Authorization")token:String,
                              @Body body:ActivityBody):BaseResponse<Any>

    //查看CP目标
    @GET("/v1.3/cp/goal")
    @Headers("Content-Type:application/json")
    suspend fun listCpGoals(@Header("Authorization")token:String,
                            @Query("page_num")page:Int,
                            @Query("page_size")size:Int):BaseResponse<List<CPGoal>>

    //评论或回复动态
    @POST("/v1.3/comment")
    @Headers("Content-Type:application/json")
    suspend fun createComment(@Header("Authorization")token:String,
                              @Body body:SendCommentBody):BaseResponse<Any>

    //点赞评论
    @POST("/v1.3/comment/like/{id}")
    @Headers("Content-Type:application/json")
    suspend fun likeComment(@Header("Authorization") token: String,
                            @Path("id") id: Long): BaseResponse<Any>

    // DELETE counterpart of likeComment on the same /v1.3/comment/like/{id} path.
    @DELETE("/v1.3/comment/like/{id}")
    @Headers("Content-Type:application/json")
    suspend fun unlikeComment(
        @Header("Authorization") token: String,
        @Path("id") id: Long
    ):BaseResponse<Any>

    // Fetches the gift list with no paging, decoded as a list of Gift.
    @GET("/v1.3/gift/list")
    @Headers("Content-Type:application/json")
    suspend fun listGifts(@Header("Authorization")token:String):BaseResponse<List<Gift>>

    // The gift details travel in a JSON SendGiftBody. The wrapper carries no typed result.
    @POST("/v1.3/gift/send")
    @Headers("Content-Type:application/json")
    suspend fun sendGift(
        @Header("Authorization") token: String,
        @Body body: SendGiftBody
    ):BaseResponse<Any>

    // Returns the caller's wallet as a single WalletResult. No user id is sent besides the token.
    @GET("/v1.3/account/wallet")
    @Headers("Content-Type:application/json")
    suspend fun getWallet(@Header("Authorization") token: String): BaseResponse<WalletResult>

    // Gifts the token's own user has received, as an unpaged list of UserGift.
    @GET("/v1.3/gift/record/received")
    @Headers("Content-Type:application/json")
    suspend fun listReceivedGifts(@Header("Authorization")token:String):BaseResponse<List<UserGift>>

    // Same as listReceivedGifts but for the user whose Long sid is placed in the path.
    @GET("/v1.3/gift/record/received/{sid}")
    @Headers("Content-Type:application/json")
    suspend fun listReceivedGiftsByUser(@Header("Authorization")token:String,
                                        @Path("sid")sid:Long):BaseResponse<List<UserGift>>

    @GET("/v1.3/gift/record/sent")
    @Headers("Content-Type:application/json")
    suspend fun listSentGifts(@Header("Authorization")token:String):BaseResponse<List<UserGift>>

    // Gifts sent by the user with the given sid, as an unpaged list of UserGift.
    @GET("/v1.3/gift/record/sent/{sid}")
    @Headers("Content-Type:application/json")
    suspend fun listSentGiftsByUser(@Header("Authorization")token:String,
                                    @Path("sid")sid:Long):BaseResponse<List<UserGift>>

    @GET("/v1.3/payment/skus")
    @Headers("Content-Type:application/json")
    suspend fun listSkus(@Header("Authorization")token:String,
                         @Query("type")type:Int
    ):BaseResponse<List<Sku>>

    // Creates an order from a JSON CreateOrderBody and decodes a CreateOrderResult. The order
    // number that getOrder takes is a String path segment.
    @POST("/v1.3/payment")
    @Headers("Content-Type:application/json")
    suspend fun createPayment(@Header("Authorization")token:String,
                              @Body body:CreateOrderBody):BaseResponse<CreateOrderResult>

    //验证用户支付凭证是否有效
    @POST("/v1.3/payment/verify")
    @Headers("Content-Type:application/json")
    suspend fun verifyPayment(@Header("Authorization")token:String,
                              @Body body:PaymentVerifyBody
                              ):BaseResponse<Any>

    // Retrofit URL-encodes path values, so an orderNo containing "/" is sent as %2F and stays a
    // single path segment.
    @GET("/v1.3/payment/order/{orderNo}")
    @Headers("Content-Type:application/json")
    suspend fun getOrder(@Header("Authorization")token: String,
                              @Path("orderNo")orderNo:String
    ):BaseResponse<QueryOrderResult>

    //vip信息
    @GET("/v1.3/vip")
    @Headers("Content-Type:application/json")
    suspend fun getVipInfo(@Header("Authorization")token:String): BaseResponse<VIPInfo>

    // The payload is decoded directly as an Int count.
    @GET("/v1.3/match/onlineNum")
    @Headers("Content-Type:application/json")
    suspend fun getOnlineCount(@Header("Authorization")token:String):BaseResponse<Int>

    // Unlike getOnlineCount, this count is decoded as a String, so callers must parse it before
    // doing any arithmetic.
    @GET("/v1.3/app/user/count")
    @Headers("Content-Type:application/json")
    suspend fun getUserCount(@Header("Authorization")token:String):BaseResponse<String>

    // Sends the image details as a JSON ImageAuditingBody. The wrapper carries no typed result.
    @POST("/v1.3/media/image/auditing")
    @Headers("Content-Type:application/json")
    suspend fun auditImage(@Header("Authorization")token:String, @Body imageAuditingBody: ImageAuditingBody):BaseResponse<Any>

    //获取支付记录
    @GET("/v1.3/payment/tradeRecords")
    @Headers("Content-Type:application/json")
    suspend fun listTradeRecords(@Header("Authorization")token:String,
                                 @Query("month")month:String,
                                 @Query("page_num")num:Int,
                                 @Query("page_size")size:Int):BaseResponse<List<Order>>

    @PUT("/v1.3/vip/fancyNum")
    @Headers("Content-Type:application/json")
    suspend fun updateFancyNumPrivilege(@Header("Authorization")token:String,
                                        @Body body:PrivilegeFlagBody):BaseResponse<Any>

    // Sends GET /v1.3/vip/fancyNum and decodes the payload as a list of VIPRecord.
    @GET("/v1.3/vip/fancyNum")
    @Headers("Content-Type:application/json")
    suspend fun listVipRecords(@Header("Authorization")token:String):BaseResponse<List<VIPRecord>>

    // Sends GET /v1.3/vip/fancyNum and decodes the payload as a single Long.
    @GET("/v1.3/vip/fancyNum")
    @Headers("Content-Type:application/json")
    suspend fun getFancyNum(@Header("Authorization")token: String): BaseResponse<Long>

    // A PUT to /v1.3/vip/fancyNum that carries no body, only the token header.
    @PUT("/v1.3/vip/fancyNum")
    @Headers("Content-Type:application/json")
    suspend fun refreshFancyNum(@Header("Authorization")token:String):BaseResponse<Any>

    //排行榜
    @GET("/v1.3/ranking/gift/{type}/{cycle}")
    @Headers("Content-Type:application/json")
    suspend fun getGiftRanking(@Header("Authorization")token:String,
                               @Path("type")type:String,
                               @Path("cycle")cycle:String):BaseResponse<RankResult>

    //系统消息
    @POST("/v1.3/notify/sysMsg/page")
    @Headers("Content-Type:application/json")
    suspend fun getSystemMessages(@Header("Authorization")token: String,
                                  @Body body: SystemMessageBody):BaseResponse<SystemMessageInfo>


    // Uses a cursor instead of page numbers: CursorBody travels in the POST body and the payload
    // is a CommentUserBody object.
    @POST("/v1.3/interaction/integrated/by-cursor")
    @Headers("Content-Type:application/json")
    suspend fun listIntegratedInteractions(
        @Header("Authorization")token: String,
        @Body body: CursorBody
    ):BaseResponse<CommentUserBody>

    // Cursor-based list of followers decoded as FollowUserBody. listFollowers reaches followers
    // through page-based GET /v1.3/follow/follower instead.
    @POST("/v1.3/interaction/user/follow-me/by-cursor")
    @Headers("Content-Type:application/json")
    suspend fun listFollowersByCursor(@Header("Authorization")token: String,
                                      @Body body: CursorBody
    ):BaseResponse<FollowUserBody>

    //获取全部消息的未读数
    @GET("/v1.3/interaction/unread/count/total/withTime")
    @Headers("Content-Type:application/json")
    suspend fun getUnreadCountTotal(
        @Header("Authorization") token: String
    ):BaseResponse<AllUnreadCountInfo>

    //获取系统消息未读数
    @GET("/v1.3/notify/sysMsg/unreadCount/withTime")
    @Headers("Content-Type:application/json")
    suspend fun getSystemUnreadCount(
        @Header("Authorization") token: String
    ):BaseResponse<AllUnreadCountInfo>

    //获取评论信息分页
    @POST("/v1.3/interaction/post/comment/by-cursor")
    @Headers("Content-Type:application/json")
    suspend fun listCommentsByCursor(
        @Header("Authorization") token: String,
        @Body body: CursorBody
    ):BaseResponse<CommentUserBody>

    //获取点赞信息分页
    @POST("/v1.3/interaction/post/like/by-cursor")
    @Headers("Content-Type:application/json")
    suspend fun listLikesByCursor(
        @Header("Authorization") token: String,
        @Body body: CursorBody
    ):BaseResponse<LikeUserBody>

    //获取快速匹配聊天用户
    @GET("/v1.3/match/fast-chat/user")
    @Headers("Content-Type:application/json")
    suspend fun listFastChatUsers(@Header("Authorization")token:String):BaseResponse<List<FastChatInfo>>

    // Decodes the remaining counts as a list of MatchRemainingBody.
    @GET("/v1.3/match/remainingNum")
    @Headers("Content-Type:application/json")
    suspend fun listMatchRemaining(@Header("Authorization")token:String):BaseResponse<List<MatchRemainingBody>>

    // Uses the same MatchRemainingBody element type as listMatchRemaining, but for costs.
    @GET("/v1.3/match/cost")
    @Headers("Content-Type:application/json")
    suspend fun listMatchCosts(@Header("Authorization")token:String):BaseResponse<List<MatchRemainingBody>>

    // Paged with page_num and page_size. It returns one InviteRecordResult object rather than a
    // bare list.
    @GET("/v1.3/invitation/record")
    @Headers("Content-Type:application/json")
    suspend fun getInviteRecords(@Header("Authorization")token:String,
                                  @Query("page_num")page:Int,
                                  @Query("page_size")size:Int):BaseResponse<InviteRecordResult>

    @GET("/v1.3/user/visitor")
    @Headers("Content-Type:application/json")
    suspend fun listVisitors(@Header("Authorization")token:String,
                             @Query("page_num") page:Int,
                             @Query("page_size")size:Int):BaseResponse<List<ActivityUserInfo>>

    @GET("/v1.3/user/trace")
    @Headers("Content-Type:application/json")
    suspend fun listTraces(@Header("Authorization")token:String,
                           @Query("page_num")page:Int,
                           @Query("page_size")size: Int):BaseResponse<List<ActivityUserInfo>>

    // Page-based list of the token user's followers, decoded as RelationUser.
    @GET("/v1.3/follow/follower")
    @Headers("Content-Type:application/json")
    suspend fun listFollowers(@Header("Authorization")token:String,
                              @Query("page_num")page:Int,
                              @Query("page_size")size: Int):BaseResponse<List<RelationUser>>

    // Page-based list of users the token user follows, using the same RelationUser element type.
    @GET("/v1.3/follow/following")
    @Headers("Content-Type:application/json")
    suspend fun listFollowing(@Header("Authorization")token: String,
                              @Query("page_num")page:Int,
                              @Query("page_size")size: Int):BaseResponse<List<RelationUser>>

    // Same as listFollowing, with a Long sid path segment to read another user's following list.
    @GET("/v1.3/follow/following/{sid}")
    @Headers("Content-Type:application/json")
    suspend fun listFollowingOf(@Header("Authorization")token: String,
                              @Path("sid")sid:Long,
                              @Query("page_num")page:Int,
                              @Query("page_size")size: Int):BaseResponse<List<RelationUser>>

    // Same as listFollowers, with a Long sid path segment to read another user's followers.
    @GET("/v1.3/follow/follower/{sid}")
    @Headers("Content-Type:application/json")
    suspend fun listFollowersOf(@Header("Authorization")token: String,
                                @Path("sid")sid:Long,
                                @Query("page_num")page:Int,
                                @Query("page_size")size: Int):BaseResponse<List<RelationUser>>

    // A POST with no body. unfollowUser uses DELETE on the same /v1.3/follow/{sid} path to undo
    // it.
    @POST("/v1.3/follow/{sid}")
    @Headers("Content-Type:application/json")
    suspend fun followUser(@Header("Authorization")token: String,
                             @Path("sid")sid:Long):BaseResponse<Any>

    @DELETE("/v1.3/follow/{sid}")
    @Headers("Content-Type:application/json")
    suspend fun unfollowUser(@Header("Authorization")token:String,
    @Path("sid")sid:Long):BaseResponse<Any>

    // Reports a post (type 1), a comment (type 2) or a user (type 3); resourceId is that item's id.
    @POST("/v1.3/report")
    @Headers("Content-Type:application/json")
    suspend fun submitReport(@Header("Authorization")token:String,
                             @Body body:ReportBody):BaseResponse<Any>



}
