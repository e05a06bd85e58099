/*
 * Fragment base that builds its root view once, keeps it across view re-creation, and defers data
 * loading to the first onResume while the fragment is not hidden. onCreate stores the host and
 * parses arguments, and onViewCreated calls initView. The first visible onResume runs initData,
 * initEvent, initListener, initViewObserver and initFinish; later resumes call onResumeExceptFirst
 * instead. Loading calls go to the host when it is a BaseActivity.
 */
package com.aldevia.fori.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.aldevia.fori.common.databinding.FragmentRootBinding
import com.aldevia.fori.common.ktx.removeFromParent

abstract class BaseLazyFragment : Fragment(), LoadingView {

    /** 是否加载了布局 */
    var isLazyLoaded = false
        private set

    /** ROOT View */
    var rootView: View? = null

    /** ROOT binding */
    private lateinit var rootBinding: FragmentRootBinding

    /** Activity基类对象 */
    lateinit var hostActivity: FragmentActivity

    /** 创建 View */
    abstract fun createContentView(
        inflater: LayoutInflater,
        parent: FrameLayout
    ): View?

    /** 解析参数数据 */
    open fun initArgumentsData(arguments: Bundle) {}

    /** 初始化内容布局与View */
    abstract fun initView()

    /** 初始化数据 */
    abstract fun initData()

    /** 初始化绑定事件 */
    open fun initEvent() {}

    /** 监听 */
    open fun initListener() {}

    /** 监听数据 */
    open fun LifecycleOwner.initViewObserver() {}

    /** 初始化内容布局与View其它操作 */
    open fun initFinish() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostActivity = requireActivity()
        arguments?.run(::initArgumentsData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView survives onDestroyView, so a fragment returning from the back stack reuses the
        // same inflated tree instead of calling createContentView again.
        if (rootView == null) {
            rootBinding = FragmentRootBinding.inflate(inflater, container, false)
            val flRoot: FrameLayout = rootBinding.flRoot
            val rootContentView = createContentView(inflater, flRoot)
            if (rootContentView != null) {
                flRoot.addView(rootContentView)
            }
            rootView = rootBinding.root
        }
        // Detaches the kept tree from its previous parent, since a view that still has a parent
        // cannot be added to the new container.
        rootView.removeFromParent()
        return rootView
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting here makes the next visible onResume rerun the whole init chain against the
        // new viewLifecycleOwner.
        isLazyLoaded = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * 从第一次加载后开始，每次 onResume 触发该方法
     */
    open fun onResumeExceptFirst() {}

    override fun onResume() {
        super.onResume()
        // On the first visible resume only the second branch runs, because the flag is set after
        // the chain; a hidden fragment runs neither branch.
        if (isLazyLoaded && !isHidden) {
            onResumeExceptFirst()
        }
        if (!isLazyLoaded && !isHidden) {
            LogUtils.i(this::class.java.simpleName + "_LazyLoad")
            initData()
            initEvent()
            initListener()
            viewLifecycleOwner.initViewObserver()
            initFinish()
            isLazyLoaded = true
        }
    }

    /** 显示加载动画 -> 生命周期与 BaseActivity 同步 */
    override fun showLoading(message: String?, cancelable: Boolean) {
        (requireActivity() as? BaseActivity)?.run {
            // Does nothing when the host is not a BaseActivity; requireActivity throws if the
            // fragment is detached.
            showLoading(message, cancelable)
        }
    }

    /** 隐藏加载动画 -> 生命周期与 BaseActivity 同步 */
    override fun hideLoading() {
        (requireActivity() as? BaseActivity)?.run {
            hideLoading()
        }
    }

    /** 统一规范弹出 Toast -> 同时兼容 BaseActivity */
    override fun showToast(message: String?) {
        com.aldevia.fori.common.ktx.showToast(message ?: "")
    }
}
