/*
 * Builds a bottom share sheet whose four platform cells sit in one grid row. Tapping a cell
 * dismisses the sheet and passes the matching platform, the ShareAction made by withMedia and the
 * listener to ThirdPartyLoginHelper.share. PLATFORMS and NAMES are read by the same adapter
 * position, so a cell's label and its target always match.
 */
package dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.peldeno.diandian.databinding.ShareDialogBinding;
import com.peldeno.diandian.databinding.ShareItemBinding;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import social.ThirdPartyListener;
import social.ThirdPartyLoginHelper;
import social.ThirdPartyType;

/**
 * The share sheet: WeChat, Moments, QQ and QZone; picking one shares the web card there and the
 * listener hears the outcome.
 */
public final class ShareDialog {

    private ShareDialog() {
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        /**
         * PLATFORMS and NAMES are parallel arrays, so they must keep the same length and order.
         * PLATFORMS.length also sets the grid's column count and the adapter's item count.
         */
        private static final ThirdPartyType[] PLATFORMS = {ThirdPartyType.WECHAT, ThirdPartyType.CIRCLE, ThirdPartyType.QQ, ThirdPartyType.QZONE};
        private static final String[] NAMES = {"微信", "朋友圈", "QQ", "QQ空间"};

        public ThirdPartyListener.Callback listener;

        private final Activity activity;
        private ShareAction shareAction;

        public Builder(Activity activity) {
            super(activity);
            this.activity = activity;
            ShareDialogBinding binding = ShareDialogBinding.inflate(LayoutInflater.from(activity));
            // One column per platform puts all four cells in a single row.
            binding.list.setLayoutManager(new GridLayoutManager(activity, PLATFORMS.length));
            binding.list.setAdapter(new PlatformAdapter());
            setContentView(binding.getRoot());
            setGravity(Gravity.BOTTOM);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        }

        /** The web card to share. */
        public Builder withMedia(UMWeb web) {
            // Each call builds a new ShareAction, and share uses the last one made. The field
            // stays null until withMedia is called.
            shareAction = new ShareAction(activity).withMedia(web);
            return this;
        }

        public Builder setListener(ThirdPartyListener.Callback listener) {
            this.listener = listener;
            return this;
        }

        private void share(int position) {
            // The sheet is dismissed before sharing starts, whatever the outcome.
            dismiss();
            // A null listener is replaced with a no-op lambda, so the helper always receives a
            // callback.
            ThirdPartyListener.Callback callback = listener != null ? listener : type -> {
            };
            ThirdPartyLoginHelper.share(activity, PLATFORMS[position], shareAction, callback);
        }

        private final class PlatformAdapter extends RecyclerView.Adapter<PlatformHolder> {

            @NonNull
            @Override
            public PlatformHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new PlatformHolder(ShareItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull PlatformHolder holder, int position) {
                holder.item.text.setText(NAMES[position]);
                // The position is read when the cell is clicked rather than when it is bound; for
                // example, tapping the third cell (index 2) shares to QQ.
                holder.itemView.setOnClickListener(v -> share(holder.getBindingAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return PLATFORMS.length;
            }
        }

        private static final class PlatformHolder extends RecyclerView.ViewHolder {

            /**
             * The binding is kept so onBindViewHolder can set the cell's label.
             */
            final ShareItemBinding item;

            PlatformHolder(ShareItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
