package com.aldevia.fori.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher

import com.aleyn.router.LRouter
import com.aleyn.router.core.NavCallback
import com.aleyn.router.core.Navigator
import com.blankj.utilcode.util.m2_2
import com.aldevia.fori.core.model.RecommendUser
import com.aldevia.fori.core.model.Topic
import com.aldevia.fori.core.model.UserActivity

import config.AppConfig.FeatureConfig
import util.BundleUtils

/**
 * Every route path and extra key below must match what the destination page registers and reads. A
 * renamed key is not a compile error; the page just receives its default value.
 */
object RouteHelper {

    fun jumpLoginPage(
        loginMethod: Int = 1,
        source: String = "",
        bundle: Bundle = BundleUtils.emptyBundle(),
        finishCallback: () -> Unit = {}
    ) {
        // withFlags replaces any flags already set on the request, so the login page always opens
        // as NEW_TASK | CLEAR_TOP. If it is already in the stack, the pages above it are cleared.
        LRouter.build("/answerai/Login")
            .flatBundle(bundle)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .withInt("extra_login_method", loginMethod)
            .navigation(m2_2.h0(), object: NavCallback {
                // finishCallback runs only when navigation arrives. If the route is not found or
                // is intercepted, the caller's callback never fires.
                override fun onArrival(navigator: Navigator) {
                    finishCallback()
                }
            })
    }

    fun jumpLoginSwitchPage(
        bundle: Bundle = BundleUtils.emptyBundle(),
        finishCallback: () -> Unit = {}
    ) {
        // This uses the same flag set as the login page, so switching accounts also clears the
        // pages above an existing instance.
        LRouter.build("/answerai/LoginSwitch")
            .flatBundle(bundle)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation(m2_2.h0(), object: NavCallback {
                override fun onArrival(navigator: Navigator) {
                    finishCallback()
                }
            })
    }

    fun openLoginBindName() {
        LRouter.build("/answerai/Login/bindName").navigation(m2_2.h0())
    }

    fun openLoginBindGender(
        nickName: String,
        birthday: String,
        invitationCode: String
    ) {
        // All three values are required strings. An empty invitationCode is still put into the
        // extras rather than left out.
        LRouter.build("/answerai/Login/bindGender")
            .withString("extra_login_name", nickName)
            .withString("extra_login_birthday", birthday)
            .withString("extra_login_invitation_code", invitationCode)
            .navigation(m2_2.h0())
    }

    fun openLoginBindPhoneStep() {
        LRouter.build("/answerai/Login/bindPhone").navigation(m2_2.h0())
    }

    /**
     * The phone number travels as a Long, so the destination must read it with the same type and
     * key.
     */
    fun openLoginVerCode(phone: Long) {
        LRouter.build("/answerai/Login/verCode")
            .withLong("extra_login_phone", phone)
            .navigation(m2_2.h0())
    }

    fun openLoginResetPassword() {
        LRouter.build("/answerai/Login/ResetPassword").navigation(m2_2.h0())
    }

    fun openBindPhone() {
        LRouter.build("/answerai/Login/BindPhone").navigation(m2_2.h0())
    }

    fun jumpHomePage(
        bundle: Bundle = BundleUtils.emptyBundle(),
        finishCallback: () -> Unit = {}
    ) {
        // Here addFlags merges NEW_TASK | CLEAR_TOP with any flags already on the request, unlike
        // the login routes, which use withFlags to replace them. The fade pair replaces the
        // default window animation.
        LRouter.build("/answerai/Home")
            .withTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            .flatBundle(bundle)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation(m2_2.h0(), object: NavCallback {
                // As with login, the callback is tied to a successful arrival only.
                override fun onArrival(navigator: Navigator) {
                    finishCallback()
                }
            })
    }

    fun openSetting() {
        LRouter.build("/answerai/Setting").navigation(m2_2.h0())
    }

    fun openMessage() {
        LRouter.build("/answerai/Message").navigation(m2_2.h0())
    }

    fun openPartyHistory() {
        LRouter.build("/answerai/Party/History").navigation(m2_2.h0())
    }

    /**
     * With the defaults, index is 0 and showApply is false, so a caller that passes only profileId
     * gets the first tab and no apply option.
     */
    fun openProfile(
        profileId: Long,
        index: Int = 0,
        showApply: Boolean = false
    ) {
        LRouter.build("/answerai/Profile")
            .withLong("extra_profile_id", profileId)
            .withInt("extra_profile_index", index)
            .withBoolean("extra_profile_show_apply", showApply)
            .navigation(m2_2.h0())
    }

    fun openProfileModify(
        id: Long,
        type: Int
    ) {
        LRouter.build("/answerai/Profile/Edit/Modify")
            .withLong("extra_profile_id", id)
            .withInt("extra_profile_type", type)
            .navigation(m2_2.h0())
    }

    fun openProfileEdit(id: Long) {
        LRouter.build("/answerai/Profile/Edit")
            .withLong("extra_profile_id", id)
            .navigation(m2_2.h0())
    }

    fun openProfileAlbum() {
        LRouter.build("/answerai/Profile/Edit/Album").navigation(m2_2.h0())
    }

    fun openVisitor() {
        LRouter.build("/answerai/Visitor").navigation(m2_2.h0())
    }

    fun openCp() {
        LRouter.build("/answerai/CP").navigation(m2_2.h0())
    }

    fun openCpZone() {
        LRouter.build("/answerai/CP/Zone").navigation(m2_2.h0())
    }

    fun openCpGoal() {
        LRouter.build("/answerai/CP/Goal").navigation(m2_2.h0())
    }

    fun openCpDaily() {
        LRouter.build("/answerai/CP/Daily").navigation(m2_2.h0())
    }

    fun openCpIntimacy() {
        LRouter.build("/answerai/CP/Intimacy").navigation(m2_2.h0())
    }

    fun openVip() {
        LRouter.build("/answerai/Vip").navigation(m2_2.h0())
    }

    fun openVipRights() {
        LRouter.build("/answerai/Vip/Rights").navigation(m2_2.h0())
    }

    fun jumpFormalVip(
        isBackHome: Boolean = false,
        finishCallback: () -> Unit = {}
    ) {
        // isBackHome is passed through unchanged. finishCallback fires only on arrival, as with
        // the other callback routes.
        LRouter.build("/answerai/FormalVip")
            .withBoolean("extra_is_back_home", isBackHome)
            .navigation(m2_2.h0(), object: NavCallback {
                override fun onArrival(navigator: Navigator) {
                    finishCallback()
                }
            })
    }

    fun openStore() {
        LRouter.build("/answerai/Store").navigation(m2_2.h0())
    }

    fun openOrder() {
        LRouter.build("/answerai/Order").navigation(m2_2.h0())
    }

    fun openInvite() {
        LRouter.build("/answerai/Invite").navigation(m2_2.h0())
    }

    fun openGift(giftId: Long) {
        LRouter.build("/answerai/Gift")
            .withLong("extra_id", giftId)
            .navigation(m2_2.h0())
    }

    fun openBlindMatch() {
        LRouter.build("/answerai/Match/Blind").navigation(m2_2.h0())
    }

    fun openQuickMatch() {
        LRouter.build("/answerai/Match/Quick").navigation(m2_2.h0())
    }

    fun openSameCityMatch(
        latitude: Double,
        longitude: Double
    ) {
        LRouter.build("/answerai/Match/SameCity")
            .withDouble("extra_match_latitude", latitude)
            .withDouble("extra_match_longitude", longitude)
            .navigation(m2_2.h0())
    }

    /**
     * recommendUser is sent as a Parcelable, so the destination rebuilds its own copy from the
     * parcel rather than sharing this instance.
     */
    fun openMatchUser(
        recommendUser: RecommendUser,
        matchType: Int
    ) {
        LRouter.build("/answerai/Match/User")
            .withParcelable("extra_match_user", recommendUser)
            .withInt("extra_match_type", matchType)
            .navigation(m2_2.h0())
    }

    fun openMatchVoice(sound: String) {
        LRouter.build("/answerai/Match/Voice")
            .withString("extra_match_sound_url", sound)
            .navigation(m2_2.h0())
    }

    fun openSquareDetail(
        userActivity: UserActivity,
        showGoal: Boolean = false
    ) {
        LRouter.build("/answerai/Square/Detail")
            .withParcelable("extra_square_activity", userActivity)
            .withBoolean("extra_square_goal", showGoal)
            .navigation(m2_2.h0())
    }

    fun openPartyDetail(partyId: Int) {
        LRouter.build("/answerai/Party/Detail")
            .withInt("extra_party_id", partyId)
            .navigation(m2_2.h0())
    }

    fun openRelation(
        tabIndex: Int,
        userId: Long
    ) {
        // The keys extra_index and extra_id are also used by openGift, where extra_id carries a
        // gift id. Each page must interpret them in its own context.
        LRouter.build("/answerai/Relation")
            .withInt("extra_index", tabIndex)
            .withLong("extra_id", userId)
            .navigation(m2_2.h0())
    }

    /**
     * When no type is given, the page opens with FeatureConfig.ACTIVITY.asType.
     */
    fun openPublish(publishType: Int = FeatureConfig.ACTIVITY.asType) {
        LRouter.build("/answerai/Publish")
            .withInt("extra_publish_extra", publishType)
            .navigation(m2_2.h0())
    }

    fun openPublishComplete() {
        LRouter.build("/answerai/Publish/Complete").navigation(m2_2.h0())
    }

    fun openFriendApply() {
        LRouter.build("/answerai/Friend/Apply").navigation(m2_2.h0())
    }

    fun openUserSearch() {
        LRouter.build("/answerai/Search/User").navigation(m2_2.h0())
    }

    /**
     * The result comes back through the caller's launcher. The launcher must be registered before
     * this is called, as ActivityResultLauncher requires.
     */
    fun openTopicSearch(launcher: ActivityResultLauncher<Intent>) {
        LRouter.build("/answerai/Topic/Search")
            .withActivityLaunch(launcher)
            .navigation(m2_2.h0())
    }

    fun openWallet() {
        LRouter.build("/answerai/Wallet").navigation(m2_2.h0())
    }

    fun openCustomerService() {
        LRouter.build("/answerai/CustomerService").navigation(m2_2.h0())
    }

    fun openRank(
        type: String,
        cycle: String
    ) {
        // These keys have no extra_ prefix, unlike most routes, so the Rank page must read exactly
        // "type" and "cycle".
        LRouter.build("/answerai/Rank")
            .withString("type", type)
            .withString("cycle", cycle)
            .navigation(m2_2.h0())
    }

    fun openTopic(topic: Topic? = null) {
        // topic may be null. In that case a null Parcelable is put under "topic", and the page
        // must handle its absence.
        LRouter.build("/answerai/Topic")
            .withParcelable("topic", topic)
            .navigation(m2_2.h0())
    }

    fun openAbout() {
        LRouter.build("/answerai/About").navigation(m2_2.h0())
    }

    fun openSystem() {
        LRouter.build("/answerai/System").navigation(m2_2.h0())
    }

    fun openWebPage(
        url: String
    ) {
        LRouter.build("/answerai/WebPage")
            .withString("extra_url", url)
            .navigation(m2_2.h0())
    }

    fun openAccountSecurity() {
        LRouter.build("/answerai/AccountSecurity").navigation(m2_2.h0())
    }

    fun openEditDevice() {
        LRouter.build("/answerai/Edit/Device").navigation(m2_2.h0())
    }

    fun openVoiceRecord() {
        LRouter.build("/answerai/Voice/Record").navigation(m2_2.h0())
    }

    fun openRealName() {
        LRouter.build("/answerai/RealName").navigation(m2_2.h0())
    }

    /**
     * cropX and cropY default to 1f each, which gives a 1:1 crop frame. For example, passing 16f
     * and 9f gives a 16:9 frame.
     */
    fun openCrop(
        uri: Uri,
        launcher: ActivityResultLauncher<Intent>,
        cropX: Float = 1f,
        cropY: Float = 1f
    ) {
        // The crop result returns through launcher, not through a callback, so the caller reads
        // the cropped output in its launcher's result handler.
        LRouter.build("/answerai/Crop")
            .withParcelable("extra_source_uri", uri)
            .withFloat("extra_crop_x", cropX)
            .withFloat("extra_crop_y", cropY)
            .withActivityLaunch(launcher)
            .navigation(m2_2.h0())
    }
}
