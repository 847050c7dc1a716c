/*
 * Draws a pet with five accessory layers (glasses, shoes, hat, prop and a neck item) from the
 * pet_img_view layout, each filled from the dress's file. The dresses list holds worn items, one
 * per type. addDress() drops any same-typed item, clears worn items the new one excludes, then
 * appends the new item and loads its image. setDresses() replaces the whole set and only shows a
 * toast when offline. loadDefaultDresses() starts from UserSession's default dresses.
 */
package com.peldeno.diandian.widget.study;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ImageLoader;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.dress.bean.PenguinDressType;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

import session.UserSession;

public class StudyPetImage extends FrameLayout {
    public ImageView glassesView;
    public ImageView shoesView;
    public ImageView hatView;
    public ImageView propView;
    public ImageView weiboView;

    public FrameLayout container;

    public static final float DEFAULT_SIZE = SizeUtils.dp2px(150);

    /**
     * Size from the layout attribute, applied as the container height.
     */
    public float size;

    public List<UserDressBean> dresses = new ArrayList<>();

    public Context context;

    /**
     * Height divided by this ratio means width = height × 0.64; a height of 300 px gives a width
     * of 192 px.
     */
    public static final float ASPECT_RATIO = 1600f / 1024f;

    public StudyPetImage(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public StudyPetImage(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public StudyPetImage(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        TypedArray desc = context.obtainStyledAttributes(attrs, R.styleable.StudyUserImage);
        // Index 0 of the StudyUserImage styleable; without it the default is 150 dp in pixels.
        this.size = desc.getDimension(0, DEFAULT_SIZE);
        desc.recycle();
        int height = (int) this.size;
        setHeight(height);
        setWillNotDraw(false);
    }

    public static boolean isDifferentType(UserDressBean dress, UserDressBean bDress) {
        return dress.getType() != bDress.getType();
    }

    public void addDress(UserDressBean dress) {
        removeSameType(dress);
        // Runs before the append, so the new item is never removed by its own exclude_types.
        removeExcluded(dress);
        dresses.add(dress);

        // Types other than these five constants are recorded but not drawn.
        switch (dress.getType()) {
            case PenguinDressType.hat:
                loadHat(dress);
                break;
            case PenguinDressType.prop:
                loadProp(dress);
                break;
            case PenguinDressType.glasses:
                loadGlasses(dress);
                break;
            case PenguinDressType.shoes:
                loadShoes(dress);
                break;
            case PenguinDressType.NECK_DRESS:
                loadWeibo(dress);
                break;
        }
    }

    public final void removeSameType(UserDressBean dress) {
        dresses = dresses.stream().filter(d -> isDifferentType(dress, d)).collect(Collectors.toList());
    }

    // takes off worn items whose type the given item excludes
    public final void removeExcluded(UserDressBean dress) {
        // Each conflicting worn item goes through clearDressImage(), which removes it from the
        // list and blanks its layer. The loop walks the list as it was when the loop began, so
        // those reassignments do not disturb it.
        if (!dresses.isEmpty() && dress.getExclude_types() != null) {
            ArrayList types = new ArrayList();
            for (int excludeType : dress.getExclude_types()) {
                types.add(excludeType);
            }

            for (UserDressBean userDress : dresses) {
                if (types.contains(userDress.getType())) {
                    clearDressImage(userDress);
                }
            }
        }
    }

    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        inflater.inflate(R.layout.pet_img_view, this);

        container = findViewById(R.id.container);
        weiboView = findViewById(R.id.imgWeibo);
        glassesView = findViewById(R.id.imgGlasses);
        shoesView = findViewById(R.id.imgShoes);
        hatView = findViewById(R.id.imgHat);
        propView = findViewById(R.id.imgProp);
    }

    /**
     * Offline, this only shows a toast. Online, the given list becomes current, all layers are
     * blanked and each item is re-added. The first addDress() replaces the field with a new list,
     * so the caller's list is not appended to.
     */
    public void setDresses(CopyOnWriteArrayList<UserDressBean> dresses) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show("当前网络无法正常使用哦，请检查网络~");
            return;
        }

        this.dresses = dresses;
        clearImages();

        for (UserDressBean dress : dresses) {
            addDress(dress);
        }
    }

    public void loadGlasses(UserDressBean dress) {
        ImageLoader.loadPlain(context, dress.getFile(), glassesView);
    }

    public final void loadShoes(UserDressBean dress) {
        ImageLoader.loadPlain(context, dress.getFile(), shoesView);
    }

    public final void loadProp(UserDressBean dress) {
        ImageLoader.loadPlain(context, dress.getFile(), propView);
    }

    public void loadHat(UserDressBean dress) {
        ImageLoader.loadPlain(context, dress.getFile(), hatView);
    }

    public void clearImages() {
        if (glassesView != null) {
            glassesView.setImageDrawable(null);
        }

        if (weiboView != null) {
            weiboView.setImageDrawable(null);
        }

        if (hatView != null) {
            hatView.setImageDrawable(null);
        }

        if (shoesView != null) {
            shoesView.setImageDrawable(null);
        }

        if (propView != null) {
            propView.setImageDrawable(null);
        }
    }

    /**
     * Removes every worn item of this type, not only one with a matching id, then blanks the
     * type's layer.
     */
    public void clearDressImage(UserDressBean dress) {
        removeSameType(dress);

        switch (dress.getType()) {
            case PenguinDressType.hat:
                hatView.setImageDrawable(null);
                break;
            case PenguinDressType.prop:
                propView.setImageDrawable(null);
                break;
            case PenguinDressType.glasses:
                glassesView.setImageDrawable(null);
                break;
            case PenguinDressType.shoes:
                shoesView.setImageDrawable(null);
                break;
            case PenguinDressType.NECK_DRESS:
                weiboView.setImageDrawable(null);
                break;
        }
    }

    /**
     * Returns the live field, not a copy.
     */
    public List<UserDressBean> getDresses() {
        return dresses;
    }

    public void loadWeibo(UserDressBean dress) {
        ImageLoader.loadPlain(context, dress.getFile(), weiboView);
    }

    public void loadDresses(CopyOnWriteArrayList<UserDressBean> dresses) {
        setDresses(dresses);
    }

    public void loadDefaultDresses() {
        List<UserDressBean> dresses = UserSession.getDefaultDresses();
        // Runs even offline, so without a network the layers end up blank while loadDresses() only
        // toasts and keeps the old list.
        clearImages();
        if (!dresses.isEmpty()) {
            loadDresses(new CopyOnWriteArrayList<>(dresses));
        } else {
            loadDresses(new CopyOnWriteArrayList<>());
        }
    }

    public void addDresses(List<UserDressBean> list) {
        for (UserDressBean dress : list) {
            addDress(dress);
        }
    }

    public void setHeight(int height) {
        FrameLayout.LayoutParams params = (LayoutParams) container.getLayoutParams();
        params.height = height;
        // Truncated to whole pixels after dividing by the ratio.
        params.width = (int) (height / ASPECT_RATIO);
        container.setLayoutParams(params);
    }
}
