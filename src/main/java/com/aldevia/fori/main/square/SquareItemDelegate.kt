/*
 * Binds one feed post into an ItemSquareBinding row for a multitype RecyclerView list: the
 * author's avatar and tags, the content with its topic, a photo grid, like and comment counts, a
 * bottom label and the click handlers. Follow, like, more and comment taps go to host-supplied
 * callbacks, so the delegate never changes the post itself. A full bind sets every view and
 * listener. A payload bind reads a Bundle and updates only the follow state, like icon, counts and
 * listeners, and falls back to the full bind when no payload is given. Whether
 * SquareDetailActivity is the top activity decides whether row and topic taps navigate and whether
 * the absolute posting time is shown.
 */
package com.aldevia.fori.main.square

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.R
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.auth.isAuthenticated
import com.aldevia.fori.common.ktx.dpToPx
import com.aldevia.fori.common.kts.setGone
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.kts.setVisible
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.intOrZero
import com.aldevia.fori.core.longOrZero
import com.aldevia.fori.core.model.Topic
import com.aldevia.fori.home.databinding.ItemSquareBinding
import com.aldevia.fori.main.square.detail.SquareDetailActivity
import com.aldevia.fori.profile.ApplyFormalDialog
import com.aldevia.fori.publish.topic.bind
import app.user.adapter.UserInfoActivity as UserActivityItem
import com.aldevia.fori.common.views.listener.FastClickListener
import android.animation.AnimatorListenerAdapter
import com.aldevia.fori.common.views.listener.setPressAlpha

/**
 * isCPGoal hides the bottom bar and is passed on to openSquareDetail and the content bind.
 * showFollow gates the follow button. commentClick defaults to a no-op.
 */
class SquareItemDelegate(
    private val followClick: (uid: Long, followed: Boolean, position: Int) -> Unit,
    private val likeClick: (position: Int, item: UserActivityItem) -> Unit,
    private val moreClick: (view: View, item: UserActivityItem) -> Unit,
    private val commentClick: (position: Int, item: UserActivityItem) -> Unit = { _, _ -> },
    private val isCPGoal: Boolean = false,
    private val showFollow: Boolean = false,
) : ItemViewDelegate<UserActivityItem, BindingViewHolder<ItemSquareBinding>>() {

    // Binds the whole row. Every view and listener is set again on each call, because a recycled
    // holder may still carry another post's state.
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder<ItemSquareBinding>, item: UserActivityItem) {
        val user = item.activity.user

        // The follow button shows only when showFollow is true and the author is not the signed-in
        // user. A null user is treated as someone else, so the button stays visible.
        if (showFollow) {
            holder.binding.flFollow.visibility =
                if (user != null && user.sid == getUserSid()) View.GONE else View.VISIBLE
        } else {
            holder.binding.flFollow.setGone()
        }
        // The avatar and the tag view both open the author's profile. The sid is read at tap time,
        // not at bind time.
        holder.binding.ivAvatar.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                RouteHelper.openProfile(item.activity.user?.sid.longOrZero())
            }
        })
        holder.binding.viewUserTag.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                RouteHelper.openProfile(item.activity.user?.sid.longOrZero())
            }
        })
        holder.binding.bottomView.root.visibility = if (isCPGoal) View.GONE else View.VISIBLE
        holder.binding.ivAvatar.loadAvatar(user?.avatar ?: "")
        // The four VIP flags need status 0. For example, status 0, rank 2 and type 2 make the
        // fifth and sixth arguments true and the third and fourth false. Any other status makes
        // all four false.
        user.let { userItem ->
            holder.binding.viewUserTag.setFullTags(
                userItem?.nickname ?: "",
                false,
                userItem?.vip != null && (userItem.vip?.status == 0) && (userItem.vip?.rank == 1),
                userItem?.vip != null && (userItem.vip?.status == 0) && (userItem.vip?.rank == 1) && (userItem.vip?.type == 2),
                userItem?.vip != null && (userItem.vip?.status == 0) && (userItem.vip?.rank == 2),
                userItem?.vip != null && (userItem.vip?.status == 0) && (userItem.vip?.rank == 2) && (userItem.vip?.type == 2),
                false,
                userItem?.realName ?: false
            )
        }

        holder.binding.viewGender.gender = user?.gender.intOrZero()
        holder.binding.viewGender.age = user?.age.intOrZero()

        // The MBTI and attribute chips are hidden when the value is null or empty; the text is
        // still assigned either way.
        holder.binding.clMbti.visibility =
            if ((user?.mbti ?: "").isNotEmpty()) View.VISIBLE else View.GONE
        holder.binding.tvMbti.text = user?.mbti

        holder.binding.clTag.visibility =
            if ((user?.attrTag ?: "").isNotEmpty()) View.VISIBLE else View.GONE
        holder.binding.tvTag.text = user?.attrTag

        // The topic is passed as a single-element list with " #" in front of it. Its callback
        // opens the detail screen unless that screen is already on top.
        holder.binding.contentTopicView.bind(
            item.activity.content,
            listOf(Topic(0, " #" + item.activity.topic, 0, true)),
            isCPGoal,
            {
                // 详情页面不跳转
                if (ActivityUtils.getTopActivity() !is SquareDetailActivity) {
                    RouteHelper.openSquareDetail(item.activity, isCPGoal)
                }
            }
        )
        holder.binding.tvTime.text = item.activity.location
        // ivFollow and tvUserUnfollow are complementary, so exactly one of them is visible for
        // each followed state.
        holder.binding.ivFollow.visibility = if (!item.activity.followed) View.VISIBLE else View.GONE
        holder.binding.tvUserUnfollow.visibility = if (item.activity.followed) View.VISIBLE else View.GONE

        // The photo grid width is the value from ScreenUtils.getScreenWidth() minus 30dp, converted to pixels for the
        // current density.
        holder.binding.viewUserPhoto.initRecycler(ScreenUtils.getScreenWidth() - Utils.getApp().dpToPx(30))
        holder.binding.viewUserPhoto.photoUrls = item.activity.images
        holder.binding.bottomView.tvLike.text = item.activity.likes.toString()
        holder.binding.bottomView.tvComment.text = item.activity.comments.toString()
        holder.binding.bottomView.ivLike.setImageResource(if (item.activity.liked) R.mipmap.ic_liked else R.mipmap.ic_like)

        // The bottom label follows a priority order. The detail screen shows the start time as
        // yyyy/MM/dd HH:mm. Otherwise a recommend source shows a badge, and failing that postTime
        // shows as text.
        val recommendSource = item.activity.recommendSource
        // The label is cleared first because holders are recycled. Without this, an unmatched
        // source or an empty postTime would keep the previous row's text or badge.
        holder.binding.bottomView.tvPostTime.text = ""
        holder.binding.bottomView.tvPostTime.background = null
        // 详情页面显示发布时间
        if(ActivityUtils.getTopActivity() is SquareDetailActivity) {
            holder.binding.bottomView.tvPostTime.text =
                TimeUtils.millis2String(
                    item.activity.startTimestamp,
                    "yyyy/MM/dd HH:mm"
                )
        } else if (!TextUtils.isEmpty(recommendSource)) {
            // 显示推荐来源标签
            when (recommendSource) {
                "本周推荐" -> holder.binding.bottomView.tvPostTime.setBackgroundResource(R.mipmap.ic_just_recommended)
                "最新推荐" -> holder.binding.bottomView.tvPostTime.setBackgroundResource(R.mipmap.ic_latest_recommended)
                "附近推荐" -> holder.binding.bottomView.tvPostTime.setBackgroundResource(R.mipmap.ic_local_recommended)
            }
        } else if (!TextUtils.isEmpty(item.activity.postTime)) {
            // 显示发布时间
            holder.binding.bottomView.tvPostTime.text = item.activity.postTime + "发布"
        }

        // The more button is hidden on the signed-in user's own post.
        holder.binding.ivMore.visibility = if (user != null && user.sid == getUserSid()) View.GONE else View.VISIBLE
        holder.binding.ivMore.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                moreClick(holder.binding.ivMore, item)
            }
        })
        holder.binding.flFollow.setPressAlpha()
        holder.binding.flFollow.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                // The second argument is the requested new state, the negation of followed at tap
                // time. The position is read at tap time, so it stays correct after rows move.
                followClick(
                    item.activity.user?.sid.longOrZero(),
                    !item.activity.followed,
                    holder.bindingAdapterPosition
                )
            }
        })
        // Old listeners are removed before adding one, otherwise each rebind of a reused holder
        // would stack another end listener. The view then starts hidden until a like tap shows it.
        holder.binding.lottieLike.removeAllAnimatorListeners()
// 给动画绑定一个监听器，监听动画播放的一些时刻
        holder.binding.lottieLike.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                holder.binding.lottieLike.setGone()
            }
        })
        holder.binding.lottieLike.setGone()

        holder.binding.bottomView.ivLike.setPressAlpha()
        holder.binding.bottomView.ivLike.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                // A guest gets the ApplyFormalDialog instead. A signed-in user sees the animation
                // only when liking, not when unliking, and likeClick fires in both cases. The item
                // is not toggled here, so liked stays as bound until the host rebinds.
                if (isAuthenticated()) {
                    if (!item.activity.liked) {
                        holder.binding.lottieLike.setVisible()
                        holder.binding.lottieLike.setAnimation("lottie/like.json")
                        holder.binding.lottieLike.playAnimation()
                    }
                    likeClick(holder.bindingAdapterPosition, item)
                } else {
                    ApplyFormalDialog.show6()
                }
            }
        })
        holder.binding.bottomView.ivComment.setPressAlpha()
        holder.binding.bottomView.ivComment.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                // Only the position and item are forwarded; the comment count changes only through
                // a later bind.
                commentClick(holder.bindingAdapterPosition, item)
            }
        })

        // A tap on the whole row opens the detail screen, except when that screen is already on
        // top.
        holder.binding.root.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                // 详情页面不跳转
                if (ActivityUtils.getTopActivity() !is SquareDetailActivity) {
                    RouteHelper.openSquareDetail(item.activity, isCPGoal)
                }
            }
        })
    }

    // A non-empty payload skips the full bind. Only payloads[0] is examined; anything that is not
    // a Bundle leaves the row untouched.
    override fun onBindViewHolder(holder: BindingViewHolder<ItemSquareBinding>, item: UserActivityItem, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, item)
        } else {
            if (payloads[0] is Bundle) {
                val bundle = payloads[0] as Bundle
                // Each key is applied only when present, so a Bundle holding just "likes" changes
                // the count and nothing else.
                if (bundle.containsKey("followed")) {
                    val followed = bundle.getBoolean("followed")
                    holder.binding.ivFollow.visibility = if (followed) View.GONE else View.VISIBLE
                    holder.binding.tvUserUnfollow.visibility = if (followed) View.VISIBLE else View.GONE
                }
                if (bundle.containsKey("liked")) {
                    val liked = bundle.getBoolean("liked")
                    holder.binding.bottomView.ivLike.setImageResource(if (liked) R.mipmap.ic_liked else R.mipmap.ic_like)
                }
                if (bundle.containsKey("likes")) {
                    val likes = bundle.getInt("likes")
                    holder.binding.bottomView.tvLike.text = likes.toString()
                }
                if (bundle.containsKey("comments")) {
                    val comments = bundle.getInt("comments")
                    holder.binding.bottomView.tvComment.text = comments.toString()
                }

                // Listeners are registered again so they close over the item passed to this call
                // rather than the one captured by an earlier bind.
                holder.binding.flFollow.setOnClickListener(object : FastClickListener(200L) {
                    override fun onFastClick(v: View) {
                        val user = item.activity.user
                        followClick(user?.sid.longOrZero(), !item.activity.followed, holder.bindingAdapterPosition)
                    }
                })
                holder.binding.bottomView.ivLike.setOnClickListener(object : FastClickListener(200L) {
                    override fun onFastClick(v: View) {
                        // Same rule as the full bind: a guest gets the dialog and no callback,
                        // while a like on an unliked post also plays the animation.
                        if (!isAuthenticated()) {
                            ApplyFormalDialog.show6()
                            return
                        }
                        if (!item.activity.liked) {
                            holder.binding.lottieLike.setVisible()
                            holder.binding.lottieLike.setAnimation("lottie/like.json")
                            holder.binding.lottieLike.playAnimation()
                        }
                        likeClick(holder.bindingAdapterPosition, item)
                    }
                })
                holder.binding.root.setOnClickListener(object : FastClickListener(200L) {
                    override fun onFastClick(v: View) {
                        // 详情页面不跳转
                        if (ActivityUtils.getTopActivity() !is SquareDetailActivity) {
                            RouteHelper.openSquareDetail(item.activity, isCPGoal)
                        }
                    }
                })
                // The end listener is replaced again so the animation hides itself when it
                // finishes.
                holder.binding.lottieLike.removeAllAnimatorListeners()
// 给动画绑定一个监听器，监听动画播放的一些时刻
                holder.binding.lottieLike.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        holder.binding.lottieLike.setGone()
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BindingViewHolder<ItemSquareBinding> {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return BindingViewHolder(ItemSquareBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
