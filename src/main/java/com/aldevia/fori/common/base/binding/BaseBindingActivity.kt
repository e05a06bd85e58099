/*
 * Supplies an abstract activity base that builds its content view from a ViewBinding:
 * createContentView calls createBinding, stores the result in binding and returns its root, while
 * subclasses supply initView and initData.
 */
package com.aldevia.fori.common.base.binding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.aldevia.fori.common.base.BaseActivity
import com.aldevia.fori.common.ktx.inflate

/**
 * ViewBinding的Activity
 */
abstract class BaseBindingActivity<BINDING : ViewBinding> : BaseActivity() {

    /**
     * ViewBinding实例
     */
    lateinit var binding: BINDING

    /**
     * 创建ViewBinding实例
     */
    open fun createBinding(layoutInflater: LayoutInflater): BINDING =
        inflate()

    /**
     * 内容的布局View
     */
    override fun createContentView(): View {
        // createBinding is open and by default delegates to the inflate() extension, so subclasses
        // may build the binding another way.
        binding = createBinding(layoutInflater)
        return binding.root
    }

    /**
     * 初始化视图
     */
    abstract override fun initView()

    /**
     * 初始化数据
     */
    abstract override fun initData()
}
