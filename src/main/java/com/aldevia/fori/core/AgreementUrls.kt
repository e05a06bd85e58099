package com.aldevia.fori.core

import com.aldevia.fori.common.utils.AppConfig
import com.aldevia.fori.core.model.GiftList

/**
 * The web pages of the agreements and help, under the server's base URL (the releaseBaseUrl
 * setting), plus the settings that go with them: the cached gift list and the permission consents.
 */
object AgreementUrls : com.aldevia.fori.core.KeyValueStore {

    val privacyPolicyUrl: String
        get() = pageUrl("agreement/privacy")

    val userAgreementUrl: String
        get() = pageUrl("agreement/user")

    val rechargeTermsUrl: String
        get() = pageUrl("agreement/recharge")

    val helpUrl: String
        get() = pageUrl("help")

    // Read on every access, so a changed base URL setting takes effect at once.
    private fun pageUrl(path: String): String = AppConfig.releaseBaseUrl.trimEnd('/') + "/" + path

    object KeyValueStore {
        /** What the publish screen posts: a square post, a CP diary entry or a CP goal. */
        enum class PublishType(val type: Int) {
            ACTIVITY(0),
            DAILY(1),
            TARGET(2)
        }
    }

    private var giftList: GiftList? by parcelableMmkvProperty<GiftList>()

    /** The gift list stored by the last [cacheGiftList], or null when none was stored. */
    fun getCachedGiftList(): GiftList? = giftList

    fun cacheGiftList(list: GiftList) {
        giftList = list
    }

    fun setAgreeExternal(agree: Boolean) {
        AppConfig.isAgreeExternal = agree
    }

    fun setAgreeCamera(agree: Boolean) {
        AppConfig.isAgreeCamera = agree
    }

    fun setAgreeAuto(agree: Boolean) {
        AppConfig.isAgreeAuto = agree
    }
}
