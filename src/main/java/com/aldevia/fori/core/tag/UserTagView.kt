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
import tags.GenderTagBinder
import tags.NameTagBinder
import tags.TagBinder
import tags.TagItem2
import tags.TagType
import tags.TagViewFactory

class UserTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    private val adapter = MultiTypeListAdapter<TagItem2>(TagViewFactory()).apply {
        // Items are routed by type. Only NAME and GENDER have their own binders, and every other
        // type falls through to TagBinder, so a new TagType needs no change here unless it needs
        // its own layout.
        register(TagItem2::class).to(NameTagBinder(), TagBinder(), GenderTagBinder()).withKotlinClassLinker { _, data ->
            when (data.type) {
                TagType.NAME -> NameTagBinder::class
                TagType.GENDER -> GenderTagBinder::class
                else -> TagBinder::class
            }
        }
    }

    init {
        // Tags flow left to right and wrap onto new lines, centred vertically within each line.
        layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.CENTER
        }
        setAdapter(adapter)
    }

    fun showNameTags(name: String, crown: Boolean, svip: Boolean) {
        val array = mutableListOf<TagItem2>()

        // An empty name adds no tag. With all flags false the list is empty and the view clears.
        if (name.isNotEmpty()) {
            array.add(TagItem2(name, TagType.NAME))
        }
        if (crown) {
            array.add(TagItem2("", TagType.CROWN))
        }
        if (svip) {
            array.add(TagItem2("", TagType.SVIP))
        }

        // The order of adds is the display order: name first, then crown, then svip.
        adapter.setItems(array, true)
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
        val array = mutableListOf<TagItem2>()
        if (nickName.isNotEmpty()) {
            array.add(TagItem2(nickName, TagType.NAME))
        }
        // A negative gender, including the default -1, omits the tag. Otherwise the number is
        // passed as its decimal text, e.g. 1 becomes "1".
        if (gender >= 0) {
            array.add(TagItem2(gender.toString(), TagType.GENDER))
        }
        if (hasAuth) {
            // Branch order sets precedence: today's crown, then aimed crown, then today's svip,
            // then aimed svip.
            when {
                todayHasCrown -> array.add(TagItem2("", TagType.CROWNYEAR))
                aimShowCrown -> array.add(TagItem2("", TagType.CROWN))
                todayHasSvip -> array.add(TagItem2("", TagType.SVIPYEAR))
                aimShowSvip -> array.add(TagItem2("", TagType.SVIP))
                else -> array.add(TagItem2("", TagType.REAL_NAME_AUTH))
            }
        } else {
            // Without auth no fallback tag exists, so with no flags set only the name and gender
            // tags remain.
            when {
                todayHasCrown -> array.add(TagItem2("", TagType.CROWN))
                aimShowCrown -> array.add(TagItem2("", TagType.CROWNYEAR))
                todayHasSvip -> array.add(TagItem2("", TagType.SVIPYEAR))
                aimShowSvip -> array.add(TagItem2("", TagType.SVIP))
            }
        }

        adapter.setItems(array, true)
    }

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
        val array = mutableListOf<TagItem2>()
        if (nickName.isNotEmpty()) {
            array.add(TagItem2(nickName, TagType.NAME))
        }
        if (gender >= 0) {
            array.add(TagItem2(gender.toString(), TagType.GENDER))
        }
        if (hasGoodId) {
            array.add(TagItem2("", TagType.GOOD_ID))
        }
        when {
            aimShowCrown && todayHasCrown -> array.add(TagItem2("", TagType.CROWNYEAR))
            todayHasCrown -> array.add(TagItem2("", TagType.CROWNYEAR))
            aimShowCrown -> array.add(TagItem2("", TagType.CROWN))
        }
        when {
            aimShowSvip && todayHasSvip -> array.add(TagItem2("", TagType.SVIPYEAR))
            todayHasSvip -> array.add(TagItem2("", TagType.SVIPYEAR))
            aimShowSvip -> array.add(TagItem2("", TagType.SVIP))
        }
        if (hasCP) {
            array.add(TagItem2("", TagType.CP))
        }
        // The real-name tag comes last and is added even when crown or svip tags are present.
        if (hasAuth) {
            array.add(TagItem2("", TagType.REAL_NAME_AUTH))
        }

        adapter.setItems(array, true)
    }
}
