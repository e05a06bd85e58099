// Stand-in for the Wildfire IM UI kit (cn.wildfire.chat.kit): in-memory, no server.
// The connected user's conversations from the ChatManager, newest first. Argument "isGreet":
// true = only single chats with non-friends (greetings), false = all others, absent = all.
package cn.wildfire.chat.kit.conversationlist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.wildfire.chat.kit.conversation.ConversationActivity;
import cn.wildfire.chat.kit.utils.ViewUtil;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.Conversation.ConversationType;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnConnectionStatusChangeListener;
import cn.wildfirechat.remote.OnFriendUpdateListener;
import cn.wildfirechat.remote.OnReceiveMessageListener;

public class ConversationListFragment extends Fragment
        implements OnReceiveMessageListener, OnFriendUpdateListener, OnConnectionStatusChangeListener {
    /** Tag of the list view (findViewWithTag). */
    public static final String TAG_LIST = "conversations";

    private static final List<ConversationType> TYPES =
            Arrays.asList(ConversationType.Single, ConversationType.Group, ConversationType.Channel);
    private static final List<Integer> LINES = Collections.singletonList(0);

    private final List<ConversationInfo> items = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setTag(TAG_LIST);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ChatManager chatManager = ChatManager.Instance();
        chatManager.addOnReceiveMessageListener(this);
        chatManager.addFriendUpdateListener(this);
        chatManager.addConnectionChangeListener(this);
        reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onDestroyView() {
        ChatManager chatManager = ChatManager.Instance();
        chatManager.removeOnReceiveMessageListener(this);
        chatManager.removeFriendUpdateListener(this);
        chatManager.removeConnectionChangeListener(this);
        recyclerView = null;
        super.onDestroyView();
    }

    /** null = no filter, true = greetings only, false = no greetings. */
    private Boolean greetFilter() {
        Bundle args = getArguments();
        return args != null && args.containsKey("isGreet") ? args.getBoolean("isGreet") : null;
    }

    /** A greeting: a single chat with someone who is not a friend. */
    private static boolean isGreet(ChatManager chatManager, Conversation c) {
        return c.type == ConversationType.Single && !chatManager.isMyFriend(c.target);
    }

    /** The conversations this list shows now. */
    public List<ConversationInfo> getConversations() {
        ChatManager chatManager = ChatManager.Instance();
        Boolean greet = greetFilter();
        List<ConversationInfo> out = new ArrayList<>();
        for (ConversationInfo info : chatManager.getConversationList(TYPES, LINES)) {
            if (greet == null || greet == isGreet(chatManager, info.conversation)) out.add(info);
        }
        return out;
    }

    private void reload() {
        if (recyclerView == null) return;
        items.clear();
        items.addAll(getConversations());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onReceiveMessage(List<Message> messages, boolean hasMore) {
        reload();
    }

    @Override
    public void onFriendListUpdate(List<String> updateFriendList) {
        reload();
    }

    @Override
    public void onFriendRequestUpdate(List<String> newRequests) {
    }

    @Override
    public void onConnectionStatusChange(int status) {
        reload();
    }

    private static String titleOf(Conversation c) {
        if (c.type == ConversationType.Single) {
            UserInfo info = ChatManager.Instance().getUserInfo(c.target, false);
            if (info != null && !TextUtils.isEmpty(info.displayName)) return info.displayName;
        }
        return c.target;
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            int pad = ViewUtil.dpToPx(12);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView name = new TextView(parent.getContext());
            name.setTextSize(16);
            name.setTextColor(Color.BLACK);
            TextView last = new TextView(parent.getContext());
            last.setTextColor(Color.GRAY);
            last.setSingleLine(true);
            row.addView(name);
            row.addView(last);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ConversationInfo info = items.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            TextView name = (TextView) row.getChildAt(0);
            TextView last = (TextView) row.getChildAt(1);
            int unread = info.unreadCount == null ? 0 : info.unreadCount.unread;
            name.setText(unread > 0 ? titleOf(info.conversation) + " (" + unread + ")" : titleOf(info.conversation));
            last.setText(info.lastMessage == null || info.lastMessage.content == null ? "" : info.lastMessage.content.getContent());
            row.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), ConversationActivity.class);
                intent.putExtra("conversation", info.conversation);
                v.getContext().startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
