/*
 * Base screen whose onCreate runs a fixed start-up sequence: status bar and window setup, router
 * injection, intent extras, the content view, keyboard fixes, then the spinner overlay and the
 * subclass hooks. Those hooks run in the order initView, initData, initEvent, initViewObserver,
 * initListener. It offers two loading indicators: an in-layout spinner toggled by
 * showContentLoading/hideContentLoading, and a lazily built LoadingDialog behind LoadingView.
 * Extras from later intents reach the same initIntentData hook with isNewIntent set to true.
 */
package com.aldevia.fori.common.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.aleyn.router.LRouter
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.aldevia.fori.common.databinding.ViewProgressBarBinding
import dialog.LoadingDialog

abstract class BaseActivity : AppCompatActivity(), LoadingView {
    /** 根 View */
    private lateinit var rootContent: FrameLayout

    /** 进度加载View */
    private lateinit var rootSpinnerView: View

    /** 第一次获取焦点 */
    private var firstFocus = true

    /** 重复动画 */
    private var repeatAnimation = false

    /** 请求获取基类对象 */
    fun getRequireActivity() = this

    /** 显示加载动画 */
    fun showContentLoading() {
        // rootSpinnerView is assigned only in initBaseView, so calling this or hideContentLoading
        // before onCreate reaches initBaseView throws for an uninitialised lateinit.
        rootSpinnerView.isVisible = true
    }

    /** 隐藏加载动画 */
    fun hideContentLoading() {
        rootSpinnerView.isVisible = false
    }

    /** 创建 View */
    abstract fun createContentView(): View?

    open fun initBaseView() {
        rootContent = findViewById(Window.ID_ANDROID_CONTENT)!!
        // Inflated with attachToRoot true into the content FrameLayout after setContentView has
        // run, so the spinner is the last child and draws over the subclass layout.
        rootSpinnerView = ViewProgressBarBinding.inflate(layoutInflater, rootContent, true).root
        rootSpinnerView.isVisible = false
    }

    abstract fun initView()

    abstract fun initData()

    open fun initEvent() {}

    /**
     * An override that does not call super skips all four hooks below.
     */
    open fun initFun() {
        initData()
        initEvent()
        this.initViewObserver()
        initListener()
    }

    /** 监听数据 */
    open fun LifecycleOwner.initViewObserver() {}

    /** 监听 */
    open fun initListener() {}

    /** 初始化沉浸式 */
    open fun initBarConfig(immersionBar: ImmersionBar): ImmersionBar {
        return immersionBar.statusBarDarkFont(true)
    }

    /** 初始化 Window 配置 */
    open fun initWindowConfig(window: Window) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    /** 是否修复 5497 错误 */
    open fun fix5497(): Boolean = false

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //沉浸式状态栏
        val immersionBarInit = ImmersionBar.with(this)
        // The status bar colour is set to 0 before subclasses adjust the bar, so overrides of
        // initBarConfig start from that value.
        immersionBarInit.barParams.statusBarColor = 0
        //初始化沉浸式
        this.initBarConfig(immersionBarInit)
        immersionBarInit.init()

        //窗体配置适配
        window?.let(::initWindowConfig)

        //参数注入
        LRouter.inject(this)

        //数据传递 -> 首次
        intent?.let { intentFirst ->
            intentFirst.extras?.let {
                // Runs before createContentView, so subclasses can read extras while building
                // their layout; nothing is called when the intent carries no extras.
                initIntentData(intentFirst, it, false)
            }
        }

        createContentView()?.let(::setContentView) //创建 View

        //修复键盘弹出遮挡，5497 问题
        if (fix5497()) {
            // KeyboardUtils.fixAndroidBug5497 runs only when fix5497 is overridden to return true; KeyboardUtils.fixSoftInputLeaks below always
            // runs.
            KeyboardUtils.fixAndroidBug5497(this)
        }
        KeyboardUtils.fixSoftInputLeaks(this)

        // initBaseView must follow setContentView so the spinner lands above the content, and
        // initView and initFun come after it so they can use the spinner methods.
        initBaseView()
        initView()      //初始化布局
        initFun()       //初始化内容
    }

    /** 数据传递 -> 包括 -> SerializableExtra ParcelableExtra  ParcelableExtra */
    open fun initIntentData(intent: Intent, bundle: Bundle, isNewIntent: Boolean) {}

    @CallSuper
    override fun onResume() {
        super.onResume()
        //从后台切回前台重复生效具有需求的动画
        if (!repeatAnimation) repeatAnimation = initAnimation()
    }

    /** 初始化动画 */
    open fun initAnimation(): Boolean = false

    /** 第一次获取焦点 */
    open fun onWindowFirstFocus() {}

    @CallSuper
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // firstFocus makes onWindowFirstFocus run at most once per activity instance, the first
        // time the window gains focus.
        if (hasFocus && firstFocus) {
            firstFocus = false
            onWindowFirstFocus()
        }
    }

    /** 加载弹窗 */
    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun showLoading(message: String?, cancelable: Boolean) {
        // Skipped while the activity is finishing or destroyed; cancelable drives both back-key
        // and outside-touch cancelling of the one shared dialog.
        if (!isFinishing && !isDestroyed) {
            loadingDialog.setCancelable(cancelable)
            loadingDialog.setCanceledOnTouchOutside(cancelable)
            loadingDialog.show()
        }
    }

    /** 隐藏加载动画 */
    override fun hideLoading() {
        if (!isFinishing && !isDestroyed) {
            loadingDialog.dismiss()
        }
    }

    /** 统一规范弹出 Toast */
    override fun showToast(message: String?) {
        // A null message is shown as an empty string.
        com.aldevia.fori.common.ktx.showToast(message ?: "")
    }

    @CallSuper
    override fun onDestroy() {
        // Runs before super.onDestroy; reading loadingDialog here builds the lazy dialog if no
        // earlier loading call did.
        loadingDialog.dismiss()
        super.onDestroy()
    }

    @CallSuper
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.extras?.let {
            initIntentData(intent, it, true)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        //两个参数都为 -1 时不执行过渡动画
        if (enterAnim == -1 && exitAnim == -1) {
            // Only the pair -1, -1 is swallowed; any other pair, including a single -1, goes to
            // the platform.
            return
        }
        super.overridePendingTransition(enterAnim, exitAnim)
    }
}
