/*
 * Shows a user's tags as wrapping rows of chips. Each public method builds a new list of UserTag
 * items from its flags and submits it to the single adapter, which replaces whatever was shown
 * before. The adapter picks a binder for each item from its type. The Flexbox layout manager is
 * set in init.
 */
package com.aldevia.fori.core.tag

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import usertag.GenderTagBinder
import usertag.NameTagBinder
import usertag.TagBinder
import usertag.UserTag
import usertag.TagType
import usertag.TagViewFactory

class UserTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    /**
     * This is created while fields are initialised, which happens before init runs, so it already
     * exists when init attaches it.
     */
    private val adapter = MultiTypeListAdapter<UserTag>(TagViewFactory()).apply {
        // NAME and GENDER tags get their own binders, and every other type shares TagBinder. For
        // example, a CROWN tag falls to the else branch.
        register(UserTag::class).to(NameTagBinder(), TagBinder(), GenderTagBinder()).withKotlinClassLinker { _, data ->
            when (data.type) {
                TagType.NAME -> NameTagBinder::class
                TagType.GENDER -> GenderTagBinder::class
                else -> TagBinder::class
            }
        }
    }

    init {
        // WRAP with FLEX_START packs tags from the left and starts a new line when the width runs
        // out. CENTER aligns tags of different heights within a line.
        layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.CENTER
        }
        setAdapter(adapter)
    }

    /**
     * Tags appear in this order: name, crown, svip. An empty name with both flags false submits an
     * empty list, which clears the view.
     */
    fun showNameTags(name: String, crown: Boolean, svip: Boolean) {
        val array = mutableListOf<UserTag>()

        if (name.isNotEmpty()) {
            array.add(UserTag(name, TagType.NAME))
        }
        if (crown) {
            array.add(UserTag("", TagType.CROWN))
        }
        if (svip) {
            array.add(UserTag("", TagType.SVIP))
        }

        adapter.submitList(array, true)
    }

    /**
     * Shows at most one crown/svip tag; with [hasAuth] the real-name tag is shown only when no such tag applies.
     */
    fun setProfileTags(
        nickName: String,
        aimShowCrown: Boolean,
        todayHasCrown: Boolean,
        aimShowSvip: Boolean,
        todayHasSvip: Boolean,
        hasAuth: Boolean,
        gender: Int = -1
    ) {
        val array = mutableListOf<UserTag>()
        if (nickName.isNotEmpty()) {
            array.add(UserTag(nickName, TagType.NAME))
        }
        // The default of -1 leaves out the gender tag. Any value of 0 or more is passed on as its
        // decimal text.
        if (gender >= 0) {
            array.add(UserTag(gender.toString(), TagType.GENDER))
        }
        if (hasAuth) {
            // Only the first true flag adds a tag. For example, aimShowCrown and todayHasSvip both
            // true gives only CROWN.
            when {
                todayHasCrown -> array.add(UserTag("", TagType.CROWNYEAR))
                aimShowCrown -> array.add(UserTag("", TagType.CROWN))
                todayHasSvip -> array.add(UserTag("", TagType.SVIPYEAR))
                aimShowSvip -> array.add(UserTag("", TagType.SVIP))
                else -> array.add(UserTag("", TagType.REAL_NAME_AUTH))
            }
        } else {
            // Without auth, if no flag is set, no badge is added at all.
            when {
                todayHasCrown -> array.add(UserTag("", TagType.CROWNYEAR))
                aimShowCrown -> array.add(UserTag("", TagType.CROWN))
                todayHasSvip -> array.add(UserTag("", TagType.SVIPYEAR))
                aimShowSvip -> array.add(UserTag("", TagType.SVIP))
            }
        }

        adapter.submitList(array, true)
    }

    /**
     * Unlike setProfileTags, the crown tag and the svip tag are chosen separately here, so both
     * can appear. The real-name tag depends only on hasAuth.
     */
    fun setFullTags(
        nickName: String,
        hasGoodId: Boolean,
        aimShowCrown: Boolean,
        todayHasCrown: Boolean,
        aimShowSvip: Boolean,
        todayHasSvip: Boolean,
        hasCP: Boolean,
        hasAuth: Boolean,
        gender: Int = -1
    ) {
        val array = mutableListOf<UserTag>()
        if (nickName.isNotEmpty()) {
            array.add(UserTag(nickName, TagType.NAME))
        }
        if (gender >= 0) {
            array.add(UserTag(gender.toString(), TagType.GENDER))
        }
        if (hasGoodId) {
            array.add(UserTag("", TagType.GOOD_ID))
        }
        when {
            // CROWNYEAR is added whenever todayHasCrown is true. CROWN is added only when
            // aimShowCrown is true on its own.
            aimShowCrown && todayHasCrown -> array.add(UserTag("", TagType.CROWNYEAR))
            todayHasCrown -> array.add(UserTag("", TagType.CROWNYEAR))
            aimShowCrown -> array.add(UserTag("", TagType.CROWN))
        }
        when {
            aimShowSvip && todayHasSvip -> array.add(UserTag("", TagType.SVIPYEAR))
            todayHasSvip -> array.add(UserTag("", TagType.SVIPYEAR))
            aimShowSvip -> array.add(UserTag("", TagType.SVIP))
        }
        // List order is display order, so CP and the real-name tag always come last.
        if (hasCP) {
            array.add(UserTag("", TagType.CP))
        }
        if (hasAuth) {
            array.add(UserTag("", TagType.REAL_NAME_AUTH))
        }

        adapter.submitList(array, true)
    }
}
