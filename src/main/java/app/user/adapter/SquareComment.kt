/*
 * Wraps a Comment as a list item whose identity is the comment id and whose content covers chosen
 * fields plus nested replies. With no payload override, a changed comment is rebound whole.
 */
package app.user.adapter

import com.aldevia.fori.core.model.Comment

data class SquareComment(val comment: Comment) : DiffItem {
    override fun isContentSame(newItem: DiffItem): Boolean {
        // Reply lists match when both are null. One null list against a present one gives
        // differing sizes, so the !! reads run only when both lists exist with equal length.
        if (newItem !is SquareComment) return false
        // Nested replies only count as unchanged when their ids and liked states match one by one
        return comment.commentNum == newItem.comment.commentNum &&
                comment.content == newItem.comment.content &&
                comment.createdTime == newItem.comment.createdTime &&
                comment.likes == newItem.comment.likes &&
                comment.location == newItem.comment.location &&
                comment.total == newItem.comment.total &&
                if (newItem.comment.comments == null && comment.comments == null) true else
                    if (newItem.comment.comments?.size != comment.comments?.size) false else
                        comment.comments!!.indices.all { i ->
                            newItem.comment.comments!![i].id == comment.comments!![i].id &&
                                    newItem.comment.comments!![i].liked == comment.comments!![i].liked
                        }
    }

    override fun isItemSame(newItem: DiffItem): Boolean {
        if (newItem !is SquareComment) return false
        return newItem.comment.id == comment.id
    }

}
