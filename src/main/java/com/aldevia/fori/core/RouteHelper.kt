/*
 * Opens each screen of the app by building an LRouter route from a fixed path string, attaching
 * typed extras under string keys, and navigating from whatever activity ActivityUtils reports as
 * topmost. The object holds no fields, so the methods share no state and can be called in any
 * order. The only coupling is that each extra key and type must match what the destination screen
 * reads. The login, login switch, home and formal VIP routes take a finishCallback that runs from
 * the router's onArrival. This lets a caller finish its own screen only after the target is
 * reached. The topic search and crop routes pass an ActivityResultLauncher so that the opened
 * screen's result returns to the caller.
 */
package com.aldevia.fori.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher

import com.aleyn.router.LRouter
import com.aleyn.router.core.NavCallback
import com.aleyn.router.core.Navigator
import com.blankj.utilcode.util.ActivityUtils
import com.aldevia.fori.core.model.RecommendUser
import com.aldevia.fori.core.model.Topic
import com.aldevia.fori.core.model.UserActivity


/**
 * None of the methods takes a Context; each one starts navigation from the activity currently on
 * top, so callers outside any activity can use them too.
 */
object RouteHelper {

    /**
     * When called with no arguments, extra_login_method is 1. The caller's bundle is merged into
     * the extras with flatBundle before that int is written.
     */
    fun jumpLoginPage(
        loginMethod: Int = 1,
        source: String = "",
        bundle: Bundle = Bundle(),
        finishCallback: () -> Unit = {}
    ) {
        // Under Android's Intent rules, FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an
        // existing login instance instead of stacking a second copy. FLAG_ACTIVITY_NEW_TASK allows
        // the start from outside an activity task.
        LRouter.build("/answerai/Login")
            .flatBundle(bundle)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .withInt("extra_login_method", loginMethod)
            .navigation(ActivityUtils.getTopActivity(), object: NavCallback {
                // finishCallback runs only when the router calls onArrival, not at the moment
                // navigation is requested.
                override fun onArrival(navigator: Navigator) {
                    finishCallback()
                }
            })
    }

    fun jumpLoginSwitchPage(
        bundle: Bundle = Bundle(),
        finishCallback: () -> Unit = {}
    ) {
        // Uses the same flags and callback handling as jumpLoginPage but sends no login method
        // extra.
        LRouter.build("/answerai/LoginSwitch")
            .flatBundle(bundle)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation(ActivityUtils.getTopActivity(), object: NavCallback {
                override fun onArrival(navigator: Navigator) {
                    finishCallback()
                }
            })
    }

    fun openLoginBindName() {
        LRouter.build("/answerai/Login/bindName").navigation(ActivityUtils.getTopActivity())
    }

    /**
     * Sends the three values gathered in earlier login steps as strings under the extra_login_*
     * keys; an empty invitationCode is still written under its key.
     */
    fun openLoginBindGender(
        nickName: String,
        birthday: String,
        invitationCode: String
    ) {
        LRouter.build("/answerai/Login/bindGender")
            .withString("extra_login_name", nickName)
            .withString("extra_login_birthday", birthday)
            .withString("extra_login_invitation_code", invitationCode)
            .navigation(ActivityUtils.getTopActivity())
    }

    fun openLoginBindPhoneStep() {
        LRouter.build("/answerai/Login/bindPhone").navigation(ActivityUtils.getTopActivity())
    }

    /**
     * phone goes in as a Long under extra_login_phone, so the verification screen has to read it
     * with the long getter rather than as a string.
     */
    fun openLoginVerCode(phone: Long) {
        LRouter.build("/answerai/Login/verCode")
            .withLong("extra_login_phone", phone)
            .navigation(ActivityUtils.getTopActivity())
    }

    fun openLoginResetPassword() {
        LRouter.build("/answerai/Login/ResetPassword").navigation(ActivityUtils.getTopActivity())
    }

    fun openBindPhone() {
        // This path differs from the one in openLoginBindPhoneStep only in letter case, so the two
        // method names point at two separate route strings.
        LRouter.build("/answerai/Login/BindPhone").navigation(ActivityUtils.getTopActivity())
    }

    fun jumpHomePage(
        bundle: Bundle = Bundle(),
        finishCallback: () -> Unit = {}
    ) {
        // Fades in and out with the platform's stock animations. Unlike the login routes, which
        // call withFlags, this route calls addFlags. The caller's bundle is flattened in after the
        // transition is set.
        LRouter.build("/answerai/Home")
            .withTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            .flatBundle(bundle)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation(ActivityUtils.getTopActivity(), object: NavCallback {
                override fun onArrival(navigator: Navigator) {
                    finishCallback()
                }
            })
    }

    fun openSetting() {
        LRouter.build("/answerai/Setting").navigation(ActivityUtils.getTopActivity())
    }

    fun openMessage() {
        LRouter.build("/answerai/Message").navigation(ActivityUtils.getTopActivity())
    }

    fun openPartyHistory() {
        LRouter.build("/answerai/Party/History").navigation(ActivityUtils.getTopActivity())
    }

    fun openProfile(
        profileId: Long,
        index: Int = 0,
        showApply: Boolean = false
    ) {
        // With the defaults, openProfile(42) sends extra_profile_id=42, extra_profile_index=0 and
        // extra_profile_show_apply=false.
        LRouter.build("/answerai/Profile")
            .withLong("extra_profile_id", profileId)
            .withInt("extra_profile_index", index)
            .withBoolean("extra_profile_show_apply", showApply)
            .navigation(ActivityUtils.getTopActivity())
    }

    fun openProfileModify(
        id: Long,
        type: Int
    ) {
        // This route uses the same extra_profile_id key as openProfile and openProfileEdit, so all
        // three profile pages read the id the same way.
        LRouter.build("/answerai/Profile/Edit/Modify")
            .withLong("extra_profile_id", id)
            .withInt("extra_profile_type", type)
            .navigation(ActivityUtils.getTopActivity())
    }

    fun openProfileEdit(id: Long) {
        LRouter.build("/answerai/Profile/Edit")
            .withLong("extra_profile_id", id)
            .navigation(ActivityUtils.getTopActivity())
    }

    fun openProfileAlbum() {
        LRouter.build("/answerai/Profile/Edit/Album").navigation(ActivityUtils.getTopActivity())
    }

    fun openVisitor() {
        LRouter.build("/answerai/Visitor").navigation(ActivityUtils.getTopActivity())
    }

    fun openCp() {
        LRouter.build("/answerai/CP").navigation(ActivityUtils.getTopActivity())
    }

    fun openCpZone() {
        LRouter.build("/answerai/CP/Zone").navigation(ActivityUtils.getTopActivity())
    }

    fun openCpGoal() {
        LRouter.build("/answerai/CP/Goal").navigation(ActivityUtils.getTopActivity())
    }

    fun openCpDaily() {
        LRouter.build("/answerai/CP/Daily").navigation(ActivityUtils.getTopActivity())
    }

    fun openCpIntimacy() {
        LRouter.build("/answerai/CP/Intimacy").navigation(ActivityUtils.getTopActivity())
    }

    fun openVip() {
        LRouter.build("/answerai/Vip").navigation(ActivityUtils.getTopActivity())
    }

    fun openVipRights() {
        LRouter.build("/answerai/Vip/Rights").navigation(ActivityUtils.getTopActivity())
    }

    fun jumpFormalVip(
        isBackHome: Boolean = false,
        finishCallback: () -> Unit = {}
    ) {
        // Unlike the other jump methods, this route sets no intent flags and merges no bundle.
        // isBackHome, false by default, is its only extra.
        LRouter.build("/answerai/FormalVip")
            .withBoolean("extra_is_back_home", isBackHome)
            .navigation(ActivityUtils.getTopActivity(), object: NavCallback {
                override fun onArrival(navigator: Navigator) {
                    finishCallback()
                }
            })
    }

    fun openStore() {
        LRouter.build("/answerai/Store").navigation(ActivityUtils.getTopActivity())
    }

    fun openOrder() {
        LRouter.build("/answerai/Order").navigation(ActivityUtils.getTopActivity())
    }

    fun openInvite() {
        LRouter.build("/answerai/Invite").navigation(ActivityUtils.getTopActivity())
    }

    fun openGift(giftId: Long) {
        // extra_id is also the key openRelation uses for a user id. Here it carries the gift id,
        // so each destination gives the key its own meaning.
        LRouter.build("/answerai/Gift")
            .withLong("extra_id", giftId)
            .navigation(ActivityUtils.getTopActivity())
    }

    fun openBlindMatch() {
        LRouter.build("/answerai/Match/Blind").navigation(ActivityUtils.getTopActivity())
    }

    fun openQuickMatch() {
        LRouter.build("/answerai/Match/Quick").navigation(ActivityUtils.getTopActivity())
    }

    fun openSameCityMatch(
        latitude: Double,
        longitude: Double
    ) {
        // The coordinates travel as doubles, so the receiving screen must read them with the
        // double getter under these two keys.
        LRouter.build("/answerai/Match/SameCity")
            .withDouble("extra_match_latitude", latitude)
            .withDouble("extra_match_longitude", longitude)
            .navigation(ActivityUtils.getTopActivity())
    }

    fun openMatchUser(
        recommendUser: RecommendUser,
        matchType: Int
    ) {
        // The whole RecommendUser object goes into the intent as a Parcelable, not just its id,
        // together with the int matchType.
        LRouter.build("/answerai/Match/User")
            .withParcelable("extra_match_user", recommendUser)
            .withInt("extra_match_type", matchType)
            .navigation(ActivityUtils.getTopActivity())
    }

    fun openMatchVoice(sound: String) {
        LRouter.build("/answerai/Match/Voice")
            .withString("extra_match_sound_url", sound)
            .navigation(ActivityUtils.getTopActivity())
    }

    fun openSquareDetail(
        userActivity: UserActivity,
        showGoal: Boolean = false
    ) {
        // The UserActivity goes in as a Parcelable. showGoal defaults to false, so a one-argument
        // call sends extra_square_goal=false.
        LRouter.build("/answerai/Square/Detail")
            .withParcelable("extra_square_activity", userActivity)
            .withBoolean("extra_square_goal", showGoal)
            .navigation(ActivityUtils.getTopActivity())
    }

    fun openPartyDetail(partyId: Int) {
        LRouter.build("/answerai/Party/Detail")
            .withInt("extra_party_id", partyId)
            .navigation(ActivityUtils.getTopActivity())
    }

    fun openRelation(
        tabIndex: Int,
        userId: Long
    ) {
        // tabIndex is sent under extra_index and userId under extra_id, the same key that openGift
        // uses for its gift id.
        LRouter.build("/answerai/Relation")
            .withInt("extra_index", tabIndex)
            .withLong("extra_id", userId)
            .navigation(ActivityUtils.getTopActivity())
    }

    /**
     * When no type is given, the page opens with AgreementUrls.KeyValueStore.PublishType.ACTIVITY.type.
     */
    fun openPublish(publishType: Int = AgreementUrls.KeyValueStore.PublishType.ACTIVITY.type) {
        // The type is written under extra_publish_extra, which the publish screen must read as an
        // int.
        LRouter.build("/answerai/Publish")
            .withInt("extra_publish_extra", publishType)
            .navigation(ActivityUtils.getTopActivity())
    }

    fun openPublishComplete() {
        LRouter.build("/answerai/Publish/Complete").navigation(ActivityUtils.getTopActivity())
    }

    fun openFriendApply() {
        LRouter.build("/answerai/Friend/Apply").navigation(ActivityUtils.getTopActivity())
    }

    fun openUserSearch() {
        LRouter.build("/answerai/Search/User").navigation(ActivityUtils.getTopActivity())
    }

    fun openTopicSearch(launcher: ActivityResultLauncher<Intent>) {
        // Passing the launcher to withActivityLaunch makes the search screen start for a result.
        // The caller receives that result in the callback it registered with the launcher.
        LRouter.build("/answerai/Topic/Search")
            .withActivityLaunch(launcher)
            .navigation(ActivityUtils.getTopActivity())
    }

    fun openWallet() {
        LRouter.build("/answerai/Wallet").navigation(ActivityUtils.getTopActivity())
    }

    fun openCustomerService() {
        LRouter.build("/answerai/CustomerService").navigation(ActivityUtils.getTopActivity())
    }

    fun openRank(
        type: String,
        cycle: String
    ) {
        // Unlike most routes here, the keys are the bare strings type and cycle, with no extra_
        // prefix.
        LRouter.build("/answerai/Rank")
            .withString("type", type)
            .withString("cycle", cycle)
            .navigation(ActivityUtils.getTopActivity())
    }

    fun openTopic(topic: Topic? = null) {
        // When called with no argument, null is what goes under the topic key.
        LRouter.build("/answerai/Topic")
            .withParcelable("topic", topic)
            .navigation(ActivityUtils.getTopActivity())
    }

    fun openAbout() {
        LRouter.build("/answerai/About").navigation(ActivityUtils.getTopActivity())
    }

    fun openSystem() {
        LRouter.build("/answerai/System").navigation(ActivityUtils.getTopActivity())
    }

    fun openWebPage(
        url: String
    ) {
        // The url is sent as-is under extra_url; nothing here checks or encodes it.
        LRouter.build("/answerai/WebPage")
            .withString("extra_url", url)
            .navigation(ActivityUtils.getTopActivity())
    }

    fun openAccountSecurity() {
        LRouter.build("/answerai/AccountSecurity").navigation(ActivityUtils.getTopActivity())
    }

    fun openEditDevice() {
        LRouter.build("/answerai/Edit/Device").navigation(ActivityUtils.getTopActivity())
    }

    fun openVoiceRecord() {
        LRouter.build("/answerai/Voice/Record").navigation(ActivityUtils.getTopActivity())
    }

    fun openRealName() {
        LRouter.build("/answerai/RealName").navigation(ActivityUtils.getTopActivity())
    }

    fun openCrop(
        uri: Uri,
        launcher: ActivityResultLauncher<Intent>,
        cropX: Float = 1f,
        cropY: Float = 1f
    ) {
        // cropX and cropY both default to 1f, so openCrop(uri, launcher) sends extra_crop_x=1.0
        // and extra_crop_y=1.0. The source uri goes in as a Parcelable. The result comes back
        // through the given launcher's registered callback.
        LRouter.build("/answerai/Crop")
            .withParcelable("extra_source_uri", uri)
            .withFloat("extra_crop_x", cropX)
            .withFloat("extra_crop_y", cropY)
            .withActivityLaunch(launcher)
            .navigation(ActivityUtils.getTopActivity())
    }
}
