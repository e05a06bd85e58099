package com.aldevia.fori.main.square.detail

// 点赞或取消点赞实体
data class LikeCommentResult(
    val index: Int, // 当前Item位置
    val liked: Boolean, // 是否点赞转态
    val isError: Boolean, // 是否点赞失败
    val parentIndex: Int = -1 // 父级Item位置
)
