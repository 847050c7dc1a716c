// Stand-in for BigImageViewPager's ImagePreview: shows the images full screen in a plain dialog, starting at index.
package preview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import previewbean.PreviewImageInfo;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    /** When true a tap closes the preview; otherwise a tap shows the next image. */
    public boolean enabled;
    /** The image shown first. */
    public int index;
    private Context context;
    private List<PreviewImageInfo> imageInfoList = new ArrayList<>();

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImageInfoList(List<PreviewImageInfo> list) {
        imageInfoList = list;
        return this;
    }

    /**
     * BigImageViewPager opens its own preview activity with swipe paging between images; here one
     * image shows at a time in a Dialog, and taps (when enabled is false) step to the next one,
     * wrapping after the last.
     */
    public void start() {
        if (context == null || imageInfoList.isEmpty()) return;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        TextView counter = new TextView(context);
        counter.setTextColor(Color.WHITE);
        root.addView(image);
        root.addView(counter, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        int[] shown = {Math.max(0, Math.min(index, imageInfoList.size() - 1))};
        Runnable show = () -> {
            PreviewImageInfo info = imageInfoList.get(shown[0]);
            counter.setText((shown[0] + 1) + "/" + imageInfoList.size());
            Glide.with(context).load(info.getOriginUrl() != null ? info.getOriginUrl() : info.getThumbnailUrl()).into(image);
        };
        image.setOnClickListener(v -> {
            if (enabled) {
                dialog.dismiss();
            } else {
                shown[0] = (shown[0] + 1) % imageInfoList.size();
                show.run();
            }
        });
        show.run();
        dialog.setContentView(root);
        dialog.show();
    }
}
