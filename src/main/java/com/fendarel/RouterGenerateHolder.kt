/*
 * Implements the router library's IRouterGenerate hook for this module. initModuleRouter fills the
 * route table by calling registerRouter and then initDefinition from com.module.router.
 * injectAutowired passes one target object to each generated LRouter$$Autowired injector in turn.
 * The interceptor and initializer hooks have empty bodies, so nothing is registered through them.
 * @Keep on the class and on each override stops code shrinking from removing or renaming them.
 */
package com.fendarel

import androidx.annotation.Keep
import com.aleyn.router.inject.IRouterGenerate
import com.module.router.initDefinition
import com.module.router.registerRouter
import com.aldevia.fori.edit.`EditProfileActivity__LRouter$$Autowired`
import com.aldevia.fori.edit.crop.`CropActivity__LRouter$$Autowired`
import com.aldevia.fori.edit.device.`EditDeviceActivity__LRouter$$Autowired`
import com.aldevia.fori.edit.modify.`ProfileModifyActivity__LRouter$$Autowired`
import com.aldevia.fori.login.`LoginActivity__LRouter$$Autowired`
import com.aldevia.fori.login.register.`RegisterBindGenderActivity__LRouter$$Autowired`
import com.aldevia.fori.login.verify.`LoginVerifyCodeActivity__LRouter$$Autowired`
import com.aldevia.fori.main.`MainActivity__LRouter$$Autowired`
import com.aldevia.fori.main.home.featured.party.detail.`PartyDetailActivity__LRouter$$Autowired`
import com.aldevia.fori.main.home.match.samecity.`SameCityMatchActivity__LRouter$$Autowired`
import com.aldevia.fori.main.home.match.user.`MatchUserActivity__LRouter$$Autowired`
import com.aldevia.fori.main.home.match.voice.`VoiceMatchActivity__LRouter$$Autowired`
import com.aldevia.fori.main.square.detail.`SquareDetailActivity__LRouter$$Autowired`
import com.aldevia.fori.profile.`UserProfileActivity__LRouter$$Autowired`
import com.aldevia.fori.publish.`PublishActivity__LRouter$$Autowired`
import com.aldevia.fori.relation.`RelationActivity__LRouter$$Autowired`
import com.aldevia.fori.vip.`FormalVipActivity__LRouter$$Autowired`

@Keep
class RouterGenerateHolder : IRouterGenerate {

    @Keep
    override fun initModuleRouter() {
        // registerRouter adds each path-to-activity entry through LRouter.registerRoute, and
        // initDefinition runs after it; initDefinition currently has an empty body.
        registerRouter()
        initDefinition()
    }

    // Every generated injector is tried; failures for non-matching targets are ignored.
    @Keep
    override fun injectAutowired(target: Any?) {
        // A null target returns at once, so no injector is ever called with null.
        if (target == null) return
        // Each call sits in its own try, so an exception from one injector does not stop the ones
        // after it. Only Exception is caught, so an Error still propagates out of this method.
        // Only the seventeen activities listed here get injection through this method, fewer than
        // the routes registerRouter adds.
        try { `CropActivity__LRouter$$Autowired`.autowiredInject(target) }catch (e:Exception){}
        try { `EditDeviceActivity__LRouter$$Autowired`.autowiredInject(target) }catch (e:Exception){}
        try { `EditProfileActivity__LRouter$$Autowired`.autowiredInject(target) }catch (e:Exception){}
        try { `ProfileModifyActivity__LRouter$$Autowired`.autowiredInject(target) }catch (e:Exception){}
        try { `LoginActivity__LRouter$$Autowired`.autowiredInject(target) }catch (e:Exception){}
        try { `RegisterBindGenderActivity__LRouter$$Autowired`.autowiredInject(target) }catch (e:Exception){}
        try { `LoginVerifyCodeActivity__LRouter$$Autowired`.autowiredInject(target) }catch (e:Exception){}
        try { `PartyDetailActivity__LRouter$$Autowired`.autowiredInject(target) }catch (e:Exception){}
        try { `SameCityMatchActivity__LRouter$$Autowired`.autowiredInject(target) }catch (e:Exception){}
        try { `MatchUserActivity__LRouter$$Autowired`.autowiredInject(target) }catch (e:Exception){}
        try { `VoiceMatchActivity__LRouter$$Autowired`.autowiredInject(target) }catch (e:Exception){}
        try { `MainActivity__LRouter$$Autowired`.autowiredInject(target) }catch (e:Exception){}
        try { `SquareDetailActivity__LRouter$$Autowired`.autowiredInject(target) }catch (e:Exception){}
        try { `UserProfileActivity__LRouter$$Autowired`.autowiredInject(target) }catch (e:Exception){}
        try { `PublishActivity__LRouter$$Autowired`.autowiredInject(target) }catch (e:Exception){}
        try { `RelationActivity__LRouter$$Autowired`.autowiredInject(target) }catch (e:Exception){}
        try { `FormalVipActivity__LRouter$$Autowired`.autowiredInject(target) }catch (e:Exception){}
    }

    /**
     * The empty body means no interceptors are registered through this holder.
     */
    @Keep
    override fun registerIntercept() {
    }

    /**
     * The empty body means no initializers are registered through this holder.
     */
    @Keep
    override fun registerAllInitializer() {
    }
}
