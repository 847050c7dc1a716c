/*
 * Feeds user nicknames to a tag cloud: the TagsAdapter base asks for a count and a view type per
 * position, creates a TagItemView per type through createView, then fills it through bindView. The
 * list is held by reference in items and replaced as a whole through setItems, which also tells
 * the cloud to refresh. Text colour follows SocialActivity.isDaytime() at the moment a view is
 * created. The two random-string helpers stand apart from the adapter callbacks.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.peldeno.diandian.http.api.circle.SocialUserListApi;
import com.peldeno.diandian.ui.activity.social.SocialActivity;

import tagcloud.TagsAdapter;
import tagutil.DensityUtil;
import tagview.TagItemView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SocialUserAdapter extends TagsAdapter {
    public List<SocialUserListApi.Bean.ListDTO> items;

    public SocialUserAdapter() {
        items = new ArrayList<>();
    }

    public SocialUserAdapter(List<SocialUserListApi.Bean.ListDTO> items) {
        // Stores the given list itself, so later changes made to that list show up at the next
        // refresh.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int pos) {
        // Since pos % 10 is never larger than pos, the type is a valid index whenever pos is,
        // which createView relies on; position 23 gives type 3.
        return pos % 10;
    }

    @Override
    public View createView(Context context, int type, ViewGroup parent) {
        int rainbowColor;
        TagItemView tagView = new TagItemView(context);
        if (SocialActivity.isDaytime()) {
            rainbowColor = Color.parseColor("#16191E");
        } else {
            rainbowColor = Color.parseColor("#FFFFFF");
        }
        tagView.textColor = rainbowColor;
        // The first text comes from the item at index type; bindView then overwrites it with the
        // nickname for the real position.
        tagView.text = items.get(type).getNickname();
        int ovalColor = Color.parseColor("#93B7FB");
        tagView.ovalColor = ovalColor;
        tagView.animated = false;
        tagView.imageResourceUri = "";
        tagView.defaultImageResId = "";
        tagView.borderDefaultColor = ovalColor;
        // These sizes are in dp and are converted to pixels for the current screen density before
        // the layout params are built.
        int widthInDp = 50;
        int heightInDp = 85;
        int paddingTop = 20;
        int wd = DensityUtil.dpToPx(context, widthInDp);
        int hd = DensityUtil.dpToPx(context, heightInDp);
        int td = DensityUtil.dpToPx(context, paddingTop);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(wd, hd);
        tagView.setPadding(0, td, 0, 0);
        tagView.setLayoutParams(params);
        return tagView;
    }

    @Override
    public void bindView(View view, int pos) {
        ((TagItemView) view).text = items.get(pos).getNickname();
        view.invalidate();
    }

    @Override
    public SocialUserListApi.Bean.ListDTO getItem(int position) {
        return items.get(position);
    }

    public final String randomChineseString() {
        Random random = new Random();
        int length = random.nextInt(12) + 1;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(randomGbkChar());
        }
        return sb.toString();
    }

    public final String randomGbkChar() {
        String res = "";
        Random random = new Random();
        // highPos falls in 176 to 214 and lowPos in 161 to 253; each is narrowed to one byte and
        // the pair is decoded as GBK.
        int highPos = (176 + Math.abs(random.nextInt(39)));
        int lowPos = (161 + Math.abs(random.nextInt(93)));
        byte[] b = new byte[2];
        b[0] = Integer.valueOf(highPos).byteValue();
        b[1] = Integer.valueOf(lowPos).byteValue();
        try {
            // On UnsupportedEncodingException the method returns the empty string it started with.
            res = new String(b, "GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return res;
    }

    public void setItems(List<SocialUserListApi.Bean.ListDTO> items) {
        this.items = items;
        // Needed after swapping the reference, since otherwise the cloud keeps using the old count
        // and views.
        notifyDataSetChanged();
    }
}
