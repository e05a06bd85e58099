package com.aldevia.fori.common.network

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.blankj.utilcode.util.f1_2
import com.blankj.utilcode.util.i2_2
import com.blankj.utilcode.util.j2_2
import com.blankj.utilcode.util.k0_2
import com.aldevia.fori.common.ktx.normalizeText
import com.aldevia.fori.common.network.response.BaseResponse
import com.aldevia.fori.core.compressImage
import com.aldevia.fori.core.model.ActivityUserInfo
import com.aldevia.fori.core.model.Album
import com.aldevia.fori.core.model.AllUnreadCountInfo
import com.aldevia.fori.core.model.CityRecommendBody
import com.aldevia.fori.core.model.ImageAuditingBody
import com.aldevia.fori.core.model.RecommendUser
import com.aldevia.fori.core.model.UserActivity
import com.aldevia.fori.core.model.WalletResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.asRequestBody

// ApiRepository wraps the ApiService calls, among them fetching CP goals, traces, albums,
// balances and unread counts, and the upload helpers for albums, images and sounds.
object ApiRepository {
    @JvmField
    val api = ApiClient.retrofit.create(ApiService::class.java)


    suspend fun getCPGoal(pageNum: Int, pageSize: Int): List<UserActivity> =
        api.listCpGoals(authToken, pageNum, pageSize).data.map { it.toUserActivity() }


    // Reads the token synchronously on the IO dispatcher.
    val authToken get() = runBlocking(Dispatchers.IO) { TokenCoroutine() }

    suspend fun deleteAlbum(sid: Long) {
        api.unfollowUser(authToken, sid)
    }


    suspend fun getTraces(pageNum: Int, pageSize: Int): List<ActivityUserInfo> =
        api.listTraces(authToken, pageNum, pageSize).data

    suspend fun uploadAlbum(uri: Uri): String {
        val path = uploadImage(uri)
        api.addAlbumImage(authToken, path)
        return path
    }

    suspend fun getRecommendUsers(
        gender: Int?, latitude: Double, longitude: Double
    ): BaseResponse<List<RecommendUser>> {
        return api.recommendByLocation(
            authToken, CityRecommendBody(
                targetGender = gender,
                pageNum = 1,
                pageSize = 20,
                latitude = latitude,
                longitude = longitude
            )
        )
    }

    suspend fun getUserAlbum(): List<Album> {
        return api.listAlbums(authToken).data
    }


    suspend fun uploadImage(uri: Uri): String {
        val uriPath = i2_2.b(uri.compressImage())
        val bitmap = j2_2.a()
            .contentResolver
            .openInputStream(uriPath)
            .use { BitmapFactory.decodeStream(it) }
        val path = "${"${f1_2.c()}/photos".normalizeText()}/IMG_${System.currentTimeMillis()}.jpg"
        k0_2.A0(
            bitmap, path, Bitmap.CompressFormat.JPEG, 75, true
        )
        val url = api.perUpload(authToken, "jpg", "image", bitmap.width, bitmap.height).data as String
        val subscribe = api.uploadToUrl(url, File(path).asRequestBody())
        subscribe.execute()
        api.auditImage(authToken, ImageAuditingBody(url))
        return url
    }


    suspend fun getCommentUnReadCount(): AllUnreadCountInfo =
        api.getUnreadCountTotal(authToken).data

    suspend fun getUserBalance(): WalletResult {
        return api.getWallet(authToken).data
    }

    suspend fun uploadSound(path: String, duration: Int): String = run {
        val url =
            api.perUpload(authToken, "mp3", "audio", duration = duration).data as String
        val subscribe = api.uploadToUrl(url, File(path).asRequestBody())
        subscribe.execute()
        api.auditImage(authToken, ImageAuditingBody(url))
        return url
    }


}
