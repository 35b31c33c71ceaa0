/*
 * Turns a list of UserSummary into RecyclerView rows of the call history. onCreateViewHolder
 * inflates item_history, and Row looks up its three views once per row. onBindViewHolder then
 * copies the entry at each position into them. The adapter keeps the very list it was given and
 * reads it on every bind and count, so later changes to that list show only after the RecyclerView
 * is told of them.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.UserSummary;

import com.bumptech.glide.Glide;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.R;

import java.util.ArrayList;

/**
 * One row per call: the other party's name, picture and the call date. HistoryActivity fills
 * UserSummary by position, so status holds the name, userId the picture URL and picUrl the date.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Row> {

    public Context context;
    public ArrayList<UserSummary> list;

    public HistoryAdapter(Context context, ArrayList<UserSummary> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent to get its layout params but is not attached,
        // because RecyclerView adds the row itself.
        return new Row(LayoutInflater.from(context).inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        UserSummary user = list.get(position);
        row.name.setText(user.getStatus());
        row.date.setText(user.picUrl);
        // The ic_user drawable shows while the picture loads.
        Glide.with(context).load(user.userId).placeholder(R.drawable.ic_user).into(row.picture);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class Row extends RecyclerView.ViewHolder {
        public TextView name, date;
        public ImageView picture;

        public Row(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.history_name);
            date = itemView.findViewById(R.id.history_date);
            picture = itemView.findViewById(R.id.history_picture);
        }
    }
}
