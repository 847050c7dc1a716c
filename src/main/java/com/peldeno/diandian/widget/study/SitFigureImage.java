/*
 * Draws a layered seated figure: a body image plus one ImageView per dress slot, stacked from the
 * sit_img_view layout. The dresses list records what is worn, one item per type. addDress() loads
 * an item's sit_file into the slot for its type. excludeConflicting() drops worn items whose types
 * the new item lists in exclude_types and resets those slots. Gender is read from MMKV in
 * initViews() and can be changed later. It decides the default body, hair and expression drawables
 * that reset and clear operations restore. Full reloads through loadDresses() reset every layer
 * first, and when offline they only show a toast.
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
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;
import com.tencent.mmkv.MMKV;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

import session.UserSession;

public class SitFigureImage extends FrameLayout {
    public ImageView hatView;
    public ImageView coatView;
    public ImageView hairView;
    public ImageView bodyView;
    public ImageView headdressView;
    public ImageView skirtView;
    public ImageView glassesView;
    public ImageView expressionView;
    public ImageView necklaceView;

    public FrameLayout container;

    /**
     * Chooses between the two sets of default drawables for body, hair and expression.
     */
    public boolean isBoy;

    /**
     * Filtering always assigns a new list to this field instead of changing it in place. A list
     * handed to loadDresses() is therefore not appended to: the first addDress() call replaces it.
     */
    public List<UserDressBean> dresses = new ArrayList<>();

    public Context context;

    /**
     * Width divided by height of the figure container; a height of 396 px gives a width of
     * (int)(396 × 1.1186441) = 442 px.
     */
    public static final float ASPECT_RATIO = 1.1186441f;

    /**
     * Pixel value of 198 dp, used when the layout gives no size attribute.
     */
    public static final float DEFAULT_WIDTH = SizeUtils.dp2px(198);

    /**
     * Only the attribute constructors size the container. This one inflates the layout and keeps
     * the container at its layout size.
     */
    public SitFigureImage(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public SitFigureImage(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public SitFigureImage(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        // Index 0 of the StudyUserImage styleable is read as a dimension. setHeight() uses it as
        // the container height and derives the width from ASPECT_RATIO.
        TypedArray desc = context.obtainStyledAttributes(attrs, R.styleable.StudyUserImage);
        float width = desc.getDimension(0, DEFAULT_WIDTH);
        desc.recycle();
        int height = (int) width;
        setHeight(height);
        // ViewGroups skip their own onDraw by default; this turns drawing back on for the figure.
        setWillNotDraw(false);
    }

    public static boolean isDifferentType(UserDressBean dress, UserDressBean bDress) {
        return dress.getType() != bDress.getType();
    }

    /**
     * Steps in order: drop any worn item of the same type, append this one, then load its image.
     * Conflicting items are removed only when isNew is true. For example, adding a second type-2
     * item replaces the first one both in the list and in the coat slot.
     */
    public void addDress(UserDressBean dress, boolean isNew) {
        removeSameType(dress);
        dresses.add(dress);

        // A type with no case here is still recorded in dresses, but no image is loaded for it.
        switch (dress.getType()) {
            case 1:
                loadHair(dress);
                break;
            case 11:
                loadGlasses(dress);
                break;
            case 9:
                loadNecklace(dress);
                break;
            case 4:
                loadHeaddress(dress);
                break;
            case 10:
                loadHat(dress);
                break;
            case 6:
                loadExpression(dress);
                break;
            case 2:
                loadCoat(dress);
                break;
            case 5:
                loadSkirt(dress);
                break;

        }

        // loadDresses() and addDresses() pass false, so bulk loads skip per-item exclusion.
        if (isNew) {
            excludeConflicting(dress);
        }
    }

    /**
     * getType() is boxed for the lookup, so matching uses Integer equality against the values
     * collected in excludeConflicting().
     */
    public static boolean isTypeNotIn(ArrayList types, UserDressBean dress) {
        return !types.contains(dress.getType());
    }

    /**
     * Keeps every item whose type differs from the given one, collected into a new list.
     */
    public final void removeSameType(UserDressBean dress) {
        dresses = dresses.stream().filter(d -> isDifferentType(dress, d)).collect(Collectors.toList());
    }

    public void loadCoat(UserDressBean dress) {
        ImageLoader.loadPlain(context, dress.getSit_file(), coatView);
    }

    public final void loadSkirt(UserDressBean dress) {
        ImageLoader.loadPlain(context, dress.getSit_file(), skirtView);
    }

    // drops worn items whose type the given item excludes and resets their images
    public final void excludeConflicting(UserDressBean dress) {
        // Needs a non-empty worn list and a non-null exclude list; an empty exclude list returns
        // just below.
        if (!dresses.isEmpty() && dress.getExclude_types() != null) {
            ArrayList types = new ArrayList();
            for (int excludeType : dress.getExclude_types()) {
                types.add(excludeType);
            }

            if (types.isEmpty()) {
                return;
            }

            // Example: exclude_types [10, 4] with worn types 1, 10 and 4 leaves only the type-1
            // item. The loop then clears the hat and headdress slots.
            dresses =
                    dresses.stream().filter(d -> isTypeNotIn(types, d)).collect(Collectors.toList());

            // Each excluded type's slot is cleared, whether or not an item of that type was worn.
            for (Object t : types) {
                clearType((int) t);
            }
        }
    }

    /**
     * Hair and expression go back to the gender's default drawable; every other known slot is
     * emptied, and unknown types are ignored.
     */
    public void clearType(int type) {
        switch (type) {
            case 1:
                if (isBoy) {
                    hairView.setImageResource(R.drawable.ic_sit_hair_boy);
                } else {
                    hairView.setImageResource(R.drawable.ic_sit_hair);
                }
                break;
            case 11:
                glassesView.setImageDrawable(null);
                break;
            case 9:
                necklaceView.setImageDrawable(null);
                break;
            case 4:
                headdressView.setImageDrawable(null);
                break;
            case 10:
                hatView.setImageDrawable(null);
                break;
            case 6:
                if (isBoy) {
                    expressionView.setImageResource(R.drawable.ic_sit_expression_boy);
                } else {
                    expressionView.setImageResource(R.drawable.ic_sit_expression);
                }
                break;
            case 2:
                coatView.setImageDrawable(null);
                break;
            case 5:
                skirtView.setImageDrawable(null);
                break;
        }
    }

    /**
     * Gender comes from the APP_CACHE store's USER_CLOTHS_SEX flag and is false when the flag is
     * missing. It sets the three base drawables before any dress is loaded.
     */
    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.sit_img_view, this);
        container = findViewById(R.id.container);
        hairView = findViewById(R.id.imgHair);
        headdressView = findViewById(R.id.imgHeaddress);
        coatView = findViewById(R.id.imgCoat);
        expressionView = findViewById(R.id.imgExpression);
        glassesView = findViewById(R.id.imgGlasses);
        necklaceView = findViewById(R.id.imgNecklace);
        hatView = findViewById(R.id.imgHat);
        skirtView = findViewById(R.id.imgSkirt);
        bodyView = findViewById(R.id.imgBody);

        MMKV mmkv = MMKV.mmkvWithID("APP_CACHE");
        boolean isBoy = mmkv.getBoolean("USER_CLOTHS_SEX", false);
        this.isBoy = isBoy;
        if (this.isBoy) {
            expressionView.setImageResource(R.drawable.ic_sit_expression_boy);
            hairView.setImageResource(R.drawable.ic_sit_hair_boy);
            bodyView.setImageResource(R.drawable.ic_sit_body_boy);
        } else {
            expressionView.setImageResource(R.drawable.ic_sit_expression);
            hairView.setImageResource(R.drawable.ic_sit_hair);
            bodyView.setImageResource(R.drawable.ic_sit_body);
        }
    }

    public boolean isBoy() {
        return isBoy;
    }

    /**
     * Offline, this only shows a toast and leaves the list and images unchanged. Online, the given
     * list becomes current, every layer is reset, and each item is added without exclusion. Only
     * the last item's exclude_types are then applied. Example: [hat type 10, headdress type 4
     * excluding 10] first draws both, then drops the hat.
     */
    public final void loadDresses(CopyOnWriteArrayList<UserDressBean> dresses) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show("当前网络无法正常使用哦，请检查网络~");
            return;
        }

        this.dresses = dresses;
        resetImages();

        for (UserDressBean dress : dresses) {
            addDress(dress, false);
        }

        // Guards the last-item lookup below against an empty list.
        if (this.dresses.isEmpty()) {
            return;
        }

        excludeConflicting(this.dresses.get(this.dresses.size() - 1));
    }

    public void removeDress(UserDressBean dress) {
        // Matches by id and removes only the first match, then clears that item's slot by its
        // type.
        for (int i = 0; i < dresses.size(); i++) {
            if (dress.getId() == dresses.get(i).getId()) {
                clearDressImage(dress);
                dresses.remove(i);
                break;
            }
        }
    }

    public void clearDressImage(UserDressBean dress) {
        switch (dress.getType()) {
            case 1:
                if (isBoy) {
                    hairView.setImageResource(R.drawable.ic_sit_hair_boy);
                } else {
                    hairView.setImageResource(R.drawable.ic_sit_hair);
                }
                break;
            case 11:
                glassesView.setImageDrawable(null);
                break;
            case 9:
                necklaceView.setImageDrawable(null);
                break;
            case 4:
                headdressView.setImageDrawable(null);
                break;
            case 10:
                hatView.setImageDrawable(null);
                break;
            case 6:
                if (isBoy) {
                    expressionView.setImageResource(R.drawable.ic_sit_expression_boy);
                } else {
                    expressionView.setImageResource(R.drawable.ic_sit_expression);
                }
                break;
            case 2:
                coatView.setImageDrawable(null);
                break;
            case 5:
                skirtView.setImageDrawable(null);
                break;
        }
    }

    public void loadGlasses(UserDressBean dress) {
        ImageLoader.loadPlain(context, dress.getSit_file(), glassesView);
    }

    public final void loadNecklace(UserDressBean dress) {
        ImageLoader.loadPlain(context, dress.getSit_file(), necklaceView);
    }

    public void loadExpression(UserDressBean dress) {
        ImageLoader.loadPlain(context, dress.getSit_file(), expressionView);
    }

    public void loadHat(UserDressBean dress) {
        ImageLoader.loadPlain(context, dress.getSit_file(), hatView);
    }

    public void loadHair(UserDressBean dress) {
        ImageLoader.loadPlain(context, dress.getSit_file(), hairView);
    }

    /**
     * When online, reloads the saved dresses, so the layers redraw with the new gender's defaults.
     */
    public void setBoy(boolean boy) {
        isBoy = boy;
        loadDefaultDresses();
    }

    public void setDressList(CopyOnWriteArrayList<UserDressBean> list) {
        loadDresses(list);
    }

    /**
     * When shouldLoadImage is false, the list and gender are only stored and no layer is redrawn,
     * even if the gender changed. When it is true and the device is offline, loadDresses() only
     * toasts. When it is true and online, layers are reset and the list is reloaded.
     */
    public void setDressList(CopyOnWriteArrayList<UserDressBean> dress, boolean shouldLoadImage, boolean isBoy) {
        this.isBoy = isBoy;
        if (shouldLoadImage && !NetworkUtils.isConnected()) {
            loadDresses(dress);
            return;
        }
        this.dresses = dress;
        if (shouldLoadImage) {
            resetImages();
            loadDresses(dress);
        }
    }

    public void loadDefaultDresses() {
        // Both branches pass a fresh CopyOnWriteArrayList, so later filtering never touches the
        // session's saved list. Offline, resetImages() is skipped and loadDresses() only toasts.
        List<UserDressBean> dresses = UserSession.getSavedDresses();
        if (NetworkUtils.isConnected()) {
            resetImages();
        }
        if (! dresses.isEmpty()) {
            setDressList(new CopyOnWriteArrayList<>(dresses));
        } else {
            setDressList(new CopyOnWriteArrayList<>());
        }
    }

    /**
     * The body always gets the gender's drawable, hair and expression get their defaults, and all
     * other slots are emptied.
     */
    public void resetImages() {
        if (isBoy) {
            bodyView.setImageResource(R.drawable.ic_sit_body_boy);
        } else {
            bodyView.setImageResource(R.drawable.ic_sit_body);
        }

        if (hairView != null) {
            if (isBoy) {
                hairView.setImageResource(R.drawable.ic_sit_hair_boy);
            } else {
                hairView.setImageResource(R.drawable.ic_sit_hair);
            }
        }

        if (glassesView != null) {
            glassesView.setImageDrawable(null);
        }

        if (headdressView != null) {
            headdressView.setImageDrawable(null);
        }

        if (expressionView != null) {
            if (isBoy) {
                expressionView.setImageResource(R.drawable.ic_sit_expression_boy);
            } else {
                expressionView.setImageResource(R.drawable.ic_sit_expression);
            }
        }

        if (coatView != null) {
            coatView.setImageDrawable(null);
        }

        if (skirtView != null) {
            skirtView.setImageDrawable(null);
        }

        if (necklaceView != null) {
            necklaceView.setImageDrawable(null);
        }

        if (hatView != null) {
            hatView.setImageDrawable(null);
        }

    }

    /**
     * Passes false, so these additions skip exclusion checks.
     */
    public void addDresses(List<UserDressBean> list) {
        for (UserDressBean dress : list) {
            addDress(dress, false);
        }
    }

    public final void loadHeaddress(UserDressBean dress) {
        ImageLoader.loadPlain(context, dress.getSit_file(), headdressView);
    }

    public void setHeight(int height) {
        FrameLayout.LayoutParams params = (LayoutParams) container.getLayoutParams();
        params.height = height;
        // Width is derived from height and truncated to whole pixels.
        params.width = (int) (height * ASPECT_RATIO);
        container.setLayoutParams(params);
    }
}
