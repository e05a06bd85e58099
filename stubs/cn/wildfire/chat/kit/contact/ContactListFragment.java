// Stand-in for the Wildfire IM UI kit (cn.wildfire.chat.kit): in-memory, no server.
// The connected user's friends from the ChatManager (display name, else id); a tap opens the single chat.
package cn.wildfire.chat.kit.contact;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.wildfire.chat.kit.conversation.ConversationActivity;
import cn.wildfire.chat.kit.utils.ViewUtil;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnFriendUpdateListener;

public class ContactListFragment extends Fragment implements OnFriendUpdateListener {
    /** Tag of the list view (findViewWithTag). */
    public static final String TAG_LIST = "contacts";

    private final List<String> friends = new ArrayList<>();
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
        ChatManager.Instance().addFriendUpdateListener(this);
        reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onDestroyView() {
        ChatManager.Instance().removeFriendUpdateListener(this);
        recyclerView = null;
        super.onDestroyView();
    }

    /**
     * Does nothing once onDestroyView has cleared recyclerView, so a friend update that arrives
     * after the view is gone is dropped; otherwise it re-reads the whole friend list and redraws
     * every row.
     */
    private void reload() {
        if (recyclerView == null) return;
        friends.clear();
        friends.addAll(ChatManager.Instance().getMyFriendList(false));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFriendListUpdate(List<String> updateFriendList) {
        reload();
    }

    /**
     * Empty: friend requests leave this list unchanged.
     */
    @Override
    public void onFriendRequestUpdate(List<String> newRequests) {
    }

    private static String nameOf(String uid) {
        UserInfo info = ChatManager.Instance().getUserInfo(uid, false);
        if (info != null && !TextUtils.isEmpty(info.displayName)) return info.displayName;
        return uid;
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView name = new TextView(parent.getContext());
            int pad = ViewUtil.dpToPx(12);
            name.setPadding(pad, pad, pad, pad);
            name.setTextSize(16);
            name.setTextColor(Color.BLACK);
            name.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(name) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String uid = friends.get(position);
            TextView name = (TextView) holder.itemView;
            name.setText(nameOf(uid));
            // Each bind replaces the click listener, so a recycled row opens the single chat of
            // the friend it now shows.
            name.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), ConversationActivity.class);
                intent.putExtra("conversation", new Conversation(Conversation.ConversationType.Single, uid, 0));
                v.getContext().startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return friends.size();
        }
    }
}
