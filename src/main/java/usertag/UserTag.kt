package usertag

/**
 * 用户标签：[text] 为标签内容，[type] 决定标签的展示方式
 */
data class UserTag(val text: String,val type: TagType)
