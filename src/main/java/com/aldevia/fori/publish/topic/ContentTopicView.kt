/*
 * Shows post text followed by its topics as tappable hashtags. Callers set mContent, mTopics, the
 * two callbacks and cp, then call render; the bind extension does this in that order. render calls
 * buildText to append each topic as " #name", then puts a ClickableSpan on every occurrence of
 * each "#name", and that span passes the key to clickTopicCallback. A tap elsewhere on the text
 * goes to clickContentCallback. The fields are plain vars that are read only inside render, so
 * changing them shows nothing until render runs again.
 */
package com.aldevia.fori.publish.topic

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ActivityUtils
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.core.model.Topic
import com.aldevia.fori.home.databinding.ViewContentTopicBinding
import com.aldevia.fori.main.square.detail.SquareDetailActivity
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import java.util.regex.Pattern

/**
 * 文本样式化 分析 #话题
 *
 */
class ContentTopicView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as the parent, so the layout's views are placed inside this
     * ConstraintLayout.
     */
    val binding =
        ViewContentTopicBinding.inflate(LayoutInflater.from(context), this)
    var mContent: String = ""
    var mTopics: List<Topic> = listOf()
    var clickContentCallback: () -> Unit = {}
    var clickTopicCallback: (String) -> Unit = {}
    /**
     * When true, render adds 16dp of bottom padding and lifts the line limit.
     */
    var cp = false

    /**
     * Trims the content and appends " #name" for each topic, stripping a leading "#" so the result
     * never has "##". For example, " hello " with topics "#fun" and "news" gives "hello #fun
     * #news". Blank names are skipped, and an empty topic list returns only the trimmed content.
     */
    fun buildText(): String {
        if (mTopics.isEmpty()) return mContent.trim()
        val sb = StringBuilder(mContent.trim())
        mTopics.forEach { topic ->
            val name = topic.name.trim().removePrefix("#")
            if (name.isNotEmpty()) {
                sb.append(" #").append(name)
            }
        }
        return sb.toString()
    }

    fun render() {
        val topicText: String = buildText()
        val spannable = SpannableString(topicText)
        if (mTopics.isNotEmpty()) {
            mTopics.forEach { topic ->
                val key = "#" + topic.name.trim().removePrefix("#")
                if (key == "#") return@forEach
                // Quoted so that names containing regex characters such as "." or "+" match
                // literally.
                val pattern = Pattern.compile(Pattern.quote(key))
                val matcher = pattern.matcher(topicText)
                // Every occurrence is spanned, including any inside the content itself. In "hello
                // #fun #news", the key "#fun" covers 6..10 and "#news" covers 11..16.
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    val clickSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            clickTopicCallback.invoke(key)
                        }

                        // Topic spans are drawn in a fixed color and without the default
                        // underline.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = Color.parseColor("#05CDCD")
                            ds.isUnderlineText = false
                        }
                    }
                    spannable.setSpan(
                        clickSpan,
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // ClickableSpan.onClick fires only with LinkMovementMethod. The transparent highlight
        // hides the selection flash on tap.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.content.highlightColor = Color.TRANSPARENT
        // Padding is added only when cp is true, and the left, top and right padding are set to 0.
        if (cp) {
            binding.content.setPadding(0, 0, 0, Utils.getApp().dpToPx(16))
        }
        // 内容行数在此处生效
        val activity = ActivityUtils.getTopActivity()
        // Unlimited lines when the top activity is SquareDetailActivity or cp is set; otherwise
        // the text is capped at 3 lines.
        binding.content.maxLines = if ((activity is SquareDetailActivity) || cp) {
            Integer.MAX_VALUE
        } else {
            3
        }
        binding.content.text = spannable

        // 点击事件
        binding.content.setPressAlpha()
        binding.content.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                clickContentCallback.invoke()
            }
        })
    }
}
