package com.aldevia.fori.common.network

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.f1_2
import com.aldevia.fori.common.ktx.normalizeText
import com.aldevia.fori.core.compressImage
import com.aldevia.fori.core.model.ActivityBody
import com.aldevia.fori.core.model.BindPhoneBody
import com.aldevia.fori.core.model.CPGoalBody
import com.aldevia.fori.core.model.FriendBody
import com.aldevia.fori.core.model.Order
import com.aldevia.fori.core.model.PageBody
import com.aldevia.fori.core.model.QueryOrderResult
import com.aldevia.fori.core.model.RealNameBody
import com.aldevia.fori.core.model.RecommendUser
import com.aldevia.fori.core.model.ReportBody
import com.aldevia.fori.core.model.ReportPositionBody
import com.aldevia.fori.core.model.RequestFriendInfo
import com.aldevia.fori.core.model.ResetPasswordBody
import com.aldevia.fori.core.model.UserActivity
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

object ApiRepository {
    private val api = ApiClient.getRetrofit().create(ApiService::class.java)

    suspend fun publishActivity(
        content: String,
        images: List<String>,
        location: String,
        latitude: Double,
        longitude: Double
    ) {
        // The leading 1 is passed as is to ActivityBody; images are expected to be URLs that have
        // already been uploaded.
        val data = ActivityBody(1, location, content, latitude, longitude, images)
        api.createActivity(getAuthToken(), data)
    }

    /**
     * This function is blocking and not suspend. A response with no body yields an empty string
     * rather than an exception.
     */
    fun getPublicIp(): String {
        val call = api.downloadFromUrl(url = "https://myip.ipip.net/s")
        val response = call.execute()
        return response.body()?.string() ?: ""
    }

    suspend fun updateCpGoal(content: String) {
        api.createCpGoal(getAuthToken(), body = CPGoalBody(cpGoal = content))
    }

    suspend fun getNewRecommendUsers(
        pageNum: Int,
        gender: Int?,
        pageSize: Int
    ): List<RecommendUser> {
        // A null gender is passed through unchanged to the service.
        return api.recommendActiveVip(
            getAuthToken(), PageBody(pageNo = pageNum, pageSize = pageSize), gender
        ).data
    }

    suspend fun queryOrder(orderNo: String): QueryOrderResult =
        api.getOrder(getAuthToken(), orderNo).data

    // Compresses the picture, saves a JPEG copy, uploads it to the URL returned by perUpload
    // and submits that URL for real-name verification.
    suspend fun realName(uri: Uri) {
        // The bitmap is decoded from the compressed file, so the width and height sent to
        // perUpload are those of the compressed image and not of the source picture.
        val file = uri.compressImage()
        val u = UriUtils.file2Uri(file)
        val input = Utils.getApp().contentResolver.openInputStream(u)
        val bitmap = input.use {
            BitmapFactory.decodeStream(it)
        }
        val path2 = (f1_2.c() + "/photos").normalizeText() +
                "/IMG" + "_" + System.currentTimeMillis() + ".jpg"
        // This JPEG at quality 75 is the file that gets uploaded; uploading the compressed file
        // directly would send different bytes from the ones measured above.
        ImageUtils.save(bitmap, path2, Bitmap.CompressFormat.JPEG, 75, true)

        // perUpload is asked for an upload URL first; the same URL is then used as the PUT target
        // and as the proof submitted for verification.
        val response = api.perUpload(
            getAuthToken(),
            suffix = "jpg",
            type = "image",
            width = bitmap.width,
            height = bitmap.height
        )
        val uploadUrl = response.data
        val requestBody = File(path2).asRequestBody()
        // This is a blocking execute call inside a suspend function, so callers should run it off
        // the main thread. Its response is not checked, so verification is submitted even if the
        // upload failed.
        api.uploadToUrl(uploadUrl, file = requestBody).execute()
        val body = RealNameBody(uploadUrl)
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
        return api.listNewestActivitiesByTopic(
            getAuthToken(),
            topicId = topicId,
            pageNo = pageNum,
            pageSize = pageSize
        ).data
    }

    suspend fun reportPosition(latitude: Double, longitude: Double) {
        api.updatePosition(
            getAuthToken(),
            body = ReportPositionBody(latitude, longitude)
        )
    }

    suspend fun getOnlineNumber(): Int {
        val response = api.getOnlineCount(getAuthToken())
        return response.data
    }

    suspend fun requestFriend(
        imid: String,
        desc: String,
    ): RequestFriendInfo {
        val ret = api.sendFriendRequest(getAuthToken(), FriendBody(imid, desc))
        return ret.data
    }

    suspend fun bindPhone(phone: Long, code: String) {
        api.bindPhone(
            getAuthToken(), BindPhoneBody(phone, code)
        )
    }

    suspend fun getOrderList(month: String, pageNum: Int, pageSize: Int): List<Order> {
        val response = api.listTradeRecords(getAuthToken(), month, pageNum, pageSize)
        return response.data
    }

    suspend fun resetPassword(phone: Long, code: String, password: String) {
        // Unlike the other calls, this request carries no auth token, because the user proves
        // ownership with the phone code instead.
        api.resetPassword(ResetPasswordBody(phone, code, password))
    }

}
