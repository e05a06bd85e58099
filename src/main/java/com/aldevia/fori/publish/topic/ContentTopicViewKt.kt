/*
 * Sets every input of a ContentTopicView in one call and then renders it. Topics whose name is
 * blank after trimming and removing a leading "#" are dropped first, using the same normalization
 * as buildText.
 */
@file:JvmName("ContentTopicViewKt")

package com.aldevia.fori.publish.topic

import com.aldevia.fori.core.model.Topic

fun ContentTopicView.bind(
    content: String,
    topics: List<Topic>,
    cp: Boolean = false,
    contentCallBack: () -> Unit = {},
    topicCallBack: (String) -> Unit = {}
) {
    this.mContent = content
    this.mTopics = topics.filter { it.name.trim().removePrefix("#").isNotEmpty() }
    this.cp = cp
    this.clickContentCallback = contentCallBack
    this.clickTopicCallback = topicCallBack
    render()
}
