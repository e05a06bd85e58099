/*
 * Supplies an abstract lazy-fragment base whose content view comes from a ViewBinding:
 * createContentView calls the overridable createBinding, keeps the result in binding and returns
 * its root, while subclasses supply initView and initData.
 */
package com.aldevia.fori.common.base.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.aldevia.fori.common.base.BaseLazyFragment
import com.aldevia.fori.common.ktx.inflate

/**
 * ViewBinding的Fragment
 */
abstract class BaseBindingFragment<BINDING : ViewBinding> : BaseLazyFragment() {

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
    override fun createContentView(inflater: LayoutInflater, parent: FrameLayout): View {
        // Passes the fragment's own layoutInflater property to createBinding, so the inflater and
        // parent parameters go unused here.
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
