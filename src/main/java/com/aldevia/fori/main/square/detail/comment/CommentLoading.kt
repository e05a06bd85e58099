/*
 * Holds the error and loading flags of a comment list footer and gives matching diff rules under
 * both DiffItem and DiffableItem.
 */
package com.aldevia.fori.main.square.detail.comment

import android.os.Bundle
import app.user.adapter.DiffItem
import diff.DiffableItem

data class CommentLoading(val isError: Boolean, val isLoading: Boolean) : DiffableItem, DiffItem {
    /**
     * Returns true for any argument, so the footer always counts as the same row and is updated in
     * place.
     */
    override fun isItemSame(newItem: DiffItem): Boolean {
        return true
    }

    override fun isContentSame(newItem: DiffItem): Boolean {
        if (newItem !is CommentLoading) return false
        return isError == newItem.isError && isLoading == newItem.isLoading
    }

    /**
     * Returns null for a non-CommentLoading argument; otherwise it returns a Bundle with "isError"
     * only when the error flags differ, so a change in isLoading alone yields an empty Bundle.
     */
    override fun getChangePayload2(newItem: DiffItem): Any? {
        if (newItem !is CommentLoading) return null
        val bundle = Bundle()
        if (isError != newItem.isError) {
            bundle.putBoolean("isError", newItem.isError)
        }
        return bundle
    }

    override fun areContentsTheSame(newItem: DiffableItem): Boolean {
        if (newItem !is CommentLoading) return false
        return isError == newItem.isError && isLoading == newItem.isLoading
    }

    override fun areItemsTheSame(newItem: DiffableItem): Boolean {
        return true
    }

    override fun getChangePayload(newItem: DiffableItem): Any? {
        if (newItem !is CommentLoading) return null
        val bundle = Bundle()
        if (isError != newItem.isError) {
            bundle.putBoolean("isError", newItem.isError)
        }
        return bundle
    }
}
