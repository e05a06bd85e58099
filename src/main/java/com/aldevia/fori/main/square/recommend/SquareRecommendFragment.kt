/*
 * Shows the recommend pager and connects its tab strip and content pager in initView; initData
 * does nothing.
 */
package com.aldevia.fori.main.square.recommend

import com.aldevia.fori.common.base.binding.BaseBindingFragment
import com.aldevia.fori.home.databinding.FragmentSquareRecommendBinding

class SquareRecommendFragment :BaseBindingFragment<FragmentSquareRecommendBinding>() {


    /**
     * Lazy, so the adapter is built for this fragment when initView first uses it.
     */
    private val adapter by lazy { SquareRecommendAdapter(this) }


    override fun initData() {

    }

    override fun initView() {
        with(binding) {
            adapter.attach(squareRecommendLayout, squareRecommendVpContent)
        }
    }



}
