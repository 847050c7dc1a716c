package dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.hjq.base.BaseDialog;
import com.peldeno.diandian.databinding.UpdateDialogBinding;

import app.util.CommonHelper;

/**
 * Offers a new app version: its name and what changed, an update button that opens the app
 * store (market versions) or the download link, and a close button unless the update is forced.
 */
public final class UpdateDialog {

    private UpdateDialog() {
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        public final TextView versionView;

        /** Hears true when the user goes to update, false when the dialog is closed. */
        public Utils.Consumer<Boolean> apkCheckListener;

        /** Whether the new version is had from the app store. */
        public boolean market;

        /** Where the new version's package is downloaded from. */
        public String downloadUrl;

        private final UpdateDialogBinding binding;

        public Builder(Context context) {
            super(context);
            binding = UpdateDialogBinding.inflate(LayoutInflater.from(context));
            setContentView(binding.getRoot());
            versionView = binding.nameText;
            binding.progressBar.setVisibility(View.GONE);
            binding.updateText.setOnClickListener(this);
            binding.closeText.setOnClickListener(this);
        }

        /** A forced update can't be closed. */
        public Builder setForceUpdate(boolean force) {
            binding.closeText.setVisibility(force ? View.GONE : View.VISIBLE);
            setCancelable(!force);
            setCanceledOnTouchOutside(!force);
            return this;
        }

        public Builder setUpdateLog(CharSequence text) {
            binding.contentText.setText(text);
            binding.contentText.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
            return this;
        }

        @Override
        public void onClick(View view) {
            if (view == binding.closeText) {
                dismiss();
                if (apkCheckListener != null) {
                    apkCheckListener.accept(false);
                }
            } else if (view == binding.updateText) {
                if (market) {
                    CommonHelper.openAppStore(getContext());
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
                }
                if (apkCheckListener != null) {
                    apkCheckListener.accept(true);
                }
            }
        }
    }
}
