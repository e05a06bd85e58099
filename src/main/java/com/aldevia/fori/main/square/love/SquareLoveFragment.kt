/*
 * Hosts the newest and hot square love pages; initView attaches the lazily created adapter to the
 * layout's tab bar and pager.
 */
package com.aldevia.fori.main.square.love

import com.aldevia.fori.common.base.binding.BaseBindingFragment
import com.aldevia.fori.home.databinding.FragmentSquareLoveBinding

class SquareLoveFragment : BaseBindingFragment<FragmentSquareLoveBinding>() {

    private val adapter by lazy {
        SquareLoveAdapter(this)
    }

    override fun initData() {

    }

    override fun initView() {
        adapter.attach(binding.squareLoveLayout, binding.squareLoveVpContent)
    }

}
