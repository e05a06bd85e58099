@file:JvmName("lib_main__ModuleRouter__Registered")

package com.module.router

import androidx.annotation.Keep
import com.aleyn.router.LRouter
import com.aleyn.router.core.RouteMeta

// --- lib_main | ModuleRouter start ---

@Keep
fun initDefinition() {
}

/**
 * All routes share group "" and priority 0, so nothing here ranks one entry over another; each
 * path must be unique or a later registration may collide with an earlier one.
 */
@Keep
fun registerRouter() {
  // Each route maps a path string to an activity class given only by its fully qualified name, so
  // renaming or moving an activity needs the matching rawType string changed here too; the
  // compiler will not catch a stale name.
  LRouter.registerRoute(RouteMeta(path = "/answerai/CP", group = "", priority =
      0, rawType =
      "com.aldevia.fori.cp.CPActivity"))
  // Sub-paths such as "/answerai/CP/Daily" are registered as separate entries, independent of
  // "/answerai/CP"; removing the parent route leaves the children reachable.
  LRouter.registerRoute(RouteMeta(path = "/answerai/CP/Daily", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.cp.daily.CPDailyActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/CP/Intimacy", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.cp.intimacy.CPIntimacyActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/CP/Goal", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.cp.target.CPGoalActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/CP/Zone", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.cp.zone.CPZoneActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Profile/Edit", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.edit.EditProfileActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Profile/Edit/Album", group
      = "", priority = 0, rawType =
      "com.aldevia.fori.edit.album.UserEditAlbumActivity"))
  // Crop sits at "/answerai/Crop" rather than under "/answerai/Profile/Edit", even though its
  // class lives in the edit package; the path and the package are chosen independently.
  LRouter.registerRoute(RouteMeta(path = "/answerai/Crop", group = "", priority
      = 0, rawType = "com.aldevia.fori.edit.crop.CropActivity"))
  // Device editing uses "/answerai/Edit/Device", a different prefix from the
  // "/answerai/Profile/Edit" routes.
  LRouter.registerRoute(RouteMeta(path = "/answerai/Edit/Device", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.edit.device.EditDeviceActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Profile/Edit/Modify", group
      = "", priority = 0, rawType =
      "com.aldevia.fori.edit.modify.ProfileModifyActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Gift", group = "", priority
      = 0, rawType = "com.aldevia.fori.gift.GiftActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Invite", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.invite.InviteActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Login", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.login.LoginActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/LoginSwitch", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.login.LoginSwitchActivity"))
  // "/answerai/Login/BindPhone" and "/answerai/Login/bindPhone" differ only in letter case and
  // point at different activities, so callers must match case exactly.
  LRouter.registerRoute(RouteMeta(path = "/answerai/Login/BindPhone", group =
      "", priority = 0, rawType =
      "com.aldevia.fori.login.bind.BindPhoneActivity"))
  // The register flow uses lower-camel path segments (bindGender, bindName, bindPhone, verCode)
  // unlike the capitalized segments elsewhere; keep callers' strings identical.
  LRouter.registerRoute(RouteMeta(path = "/answerai/Login/bindGender", group =
      "", priority = 0, rawType =
      "com.aldevia.fori.login.register.RegisterBindGenderActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Login/bindName", group =
      "", priority = 0, rawType =
      "com.aldevia.fori.login.register.RegisterBindNameActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Login/bindPhone", group =
      "", priority = 0, rawType =
      "com.aldevia.fori.login.register.RegisterBindPhoneActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Login/ResetPassword", group
      = "", priority = 0, rawType =
      "com.aldevia.fori.login.reset.ResetPasswordActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Login/verCode", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.login.verify.LoginVerifyCodeActivity"))
  // The home screen is registered as "/answerai/Home" while its class is MainActivity; look up by
  // path, not by class name.
  LRouter.registerRoute(RouteMeta(path = "/answerai/Home", group = "", priority
      = 0, rawType = "com.aldevia.fori.main.MainActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Party/Detail", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.main.home.featured.party.detail.PartyDetailActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Party/History", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.main.home.featured.party.history.PartyHistoryActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Match/Blind", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.main.home.match.blind.BlindMatchActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Match/Quick", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.main.home.match.quick.QuickMatchActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Match/SameCity", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.main.home.match.samecity.SameCityMatchActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Match/User", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.main.home.match.user.MatchUserActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Match/Voice", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.main.home.match.voice.VoiceMatchActivity"))
  // Voice recording is registered at the top-level "/answerai/Voice/Record", not under
  // "/answerai/Match/Voice", although the class is nested in the voice match package.
  LRouter.registerRoute(RouteMeta(path = "/answerai/Voice/Record", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.main.home.match.voice.record.VoiceRecordActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Square/Detail", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.main.square.detail.SquareDetailActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Message", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.message.InteractiveMessageActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Profile", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.profile.UserProfileActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Publish", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.publish.PublishActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Publish/Complete", group =
      "", priority = 0, rawType =
      "com.aldevia.fori.publish.complete.PublishCompleteActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Rank", group = "", priority
      = 0, rawType = "com.aldevia.fori.rank.RankActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/RealName", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.realname.RealNameActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Relation", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.relation.RelationActivity"))
  // Friend applications use "/answerai/Friend/Apply" while the class lives under the relation
  // package.
  LRouter.registerRoute(RouteMeta(path = "/answerai/Friend/Apply", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.relation.friends.apply.FriendApplyListActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Visitor", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.relation.visitor.VisitorActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Search/User", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.search.SearchUserActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/About", group = "", priority
      = 0, rawType = "com.aldevia.fori.setting.AboutActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/AccountSecurity", group =
      "", priority = 0, rawType =
      "com.aldevia.fori.setting.AccountSecurityActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/CustomerService", group =
      "", priority = 0, rawType =
      "com.aldevia.fori.setting.CustomerServiceActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Setting", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.setting.SettingActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Splash", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.splash.SplashActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Store", group = "", priority
      = 0, rawType = "com.aldevia.fori.store.StoreActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/System", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.system.SystemMessageActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Topic/Search", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.topic.SearchTopicActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Topic", group = "", priority
      = 0, rawType = "com.aldevia.fori.topic.TopicActivity"))
  // "/answerai/FormalVip" and "/answerai/Vip" are separate routes to different activities.
  LRouter.registerRoute(RouteMeta(path = "/answerai/FormalVip", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.vip.FormalVipActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Vip", group = "", priority =
      0, rawType = "com.aldevia.fori.vip.VIPActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Vip/Rights", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.vip.rights.VIPRightsSettingActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/Wallet", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.wallet.WalletActivity"))
  // Orders are routed at "/answerai/Order" but the class sits in the wallet package.
  LRouter.registerRoute(RouteMeta(path = "/answerai/Order", group = "", priority
      = 0, rawType = "com.aldevia.fori.wallet.order.OrderActivity"))
  LRouter.registerRoute(RouteMeta(path = "/answerai/WebPage", group = "",
      priority = 0, rawType =
      "com.aldevia.fori.web.WebViewActivity"))
}

// --- lib_main | ModuleRouter end  ---
