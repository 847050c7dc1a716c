/*
 * Draws a dress-up figure as a stack of ImageView layers, one per clothing type, over a body whose
 * gender defaults come from MMKV. Constructors inflate the layer views through findViews and, when
 * attributes are given, size the container from a styled height at a 1.7 height-to-width ratio.
 * The list of UserDressBean entries is the shared state: wearDress, loadDresses and the setters
 * drop same-type entries, append the new one and route its file to the layer chosen by getType.
 * removeExcluded and clearType drop and clear the types a dress lists as excluded and report each
 * one to excludeListener. resetLayers restores only the images, never the list, so loadDresses
 * calls it before wearing the list again.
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

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;
import com.tencent.mmkv.MMKV;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

import app.util.ImageLoader;
import session.UserSession;

public class UserFigureImage extends FrameLayout {
    /**
     * Height divided by width of the container; setContainerHeight derives the width from it.
     */
    public static final float ASPECT_RATIO = 1.7f;
    /**
     * 238dp converted to pixels once when the class loads; used when the styled attribute is
     * absent.
     */
    public static final float DEFAULT_HEIGHT = ConvertUtils.dp2px(238.0F);
    /**
     * Container height in pixels from the styled attribute; only the three-argument constructor
     * sets it, so it stays 0 after the one-argument constructor.
     */
    public float height;
    public Context context;
    public FrameLayout container;
    public ImageView bodyView;

    public ImageView expressionView;
    public ImageView hairView;
    public ImageView glassesView;
    public ImageView headdressView;
    public ImageView coatView;
    public ImageView hatView;
    public ImageView socksView;
    public ImageView shoesView;
    public ImageView necklaceView;
    public ImageView bottomsView;
    public ImageView propView;
    public ImageView skirtView;

    //衣服列表
    public List<UserDressBean> dresses = new ArrayList<>();
    /**
     * Chooses boy or girl defaults for body, hair and expression; findViews reads it from MMKV and
     * setDressesForSex overwrites it.
     */
    public boolean isBoy;
    /**
     * Receives each type passed to clearType before that layer is cleared; may be null.
     */
    public Utils.Consumer<Integer> excludeListener;

    /**
     * This constructor calls findViews but reads no styled height, so the container keeps the
     * size from the layout until setContainerHeight runs.
     */
    public UserFigureImage(@NonNull Context context) {
        super(context);
        this.context = context;
        findViews();
    }

    public UserFigureImage(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        // Passes defStyleAttr 0 to the three-argument constructor, which reads the styled height
        // and sizes the container.
        this(context, attrs, 0);
        this.context = context;
    }

    public UserFigureImage(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        findViews();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StudyUserImage);
        // getDimension returns pixels for index 0 of the StudyUserImage styleable, falling back to
        // DEFAULT_HEIGHT when the attribute is unset.
        height = typedArray.getDimension(0, DEFAULT_HEIGHT);
        // The TypedArray must be recycled after reading; the value is already copied into the
        // field.
        typedArray.recycle();
        // The cast drops any fractional pixel.
        setContainerHeight((int) height);

        // ViewGroups skip onDraw by default; clearing the flag lets this view draw itself.
        setWillNotDraw(false);
    }

    /**
     * Width is height / 1.7, truncated: a 714 px height (238dp at 3x density) gives a 420 px
     * width. Requires findViews to have run so that container is bound.
     */
    public void setContainerHeight(int px) {
        LayoutParams layoutParams = (LayoutParams) container.getLayoutParams();
        layoutParams.height = px;
        layoutParams.width = (int) (px / ASPECT_RATIO);
        container.setLayoutParams(layoutParams);
    }

    /**
     * Inflates user_img_view with this view as the parent, so the layers become its children, then
     * binds each layer. When no value is stored, the gender flag reads false and the girl
     * drawables are shown.
     */
    public final void findViews() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.user_img_view, this);

        container = findViewById(R.id.container);
        hairView = findViewById(R.id.imgHair);
        headdressView = findViewById(R.id.imgHeaddress);
        coatView = findViewById(R.id.imgCoat);
        expressionView = findViewById(R.id.imgExpression);
        glassesView = findViewById(R.id.imgGlasses);
        bodyView = findViewById(R.id.imgBody);
        socksView = findViewById(R.id.imgSocks);
        shoesView = findViewById(R.id.imgShoes);
        necklaceView = findViewById(R.id.imgNecklace);
        hatView = findViewById(R.id.imgHat);
        bottomsView = findViewById(R.id.imgBottoms);
        propView = findViewById(R.id.imgProp);
        skirtView = findViewById(R.id.imgSkirt);

        //重置性别
        isBoy = MMKV.mmkvWithID("APP_CACHE").getBoolean("USER_CLOTHS_SEX", false);
        if (isBoy) {
            expressionView.setImageResource(R.drawable.ic_figure_expression_boy);
            hairView.setImageResource(R.drawable.ic_figure_hair_boy);
            bodyView.setImageResource(R.drawable.ic_figure_body_boy);
        } else {
            expressionView.setImageResource(R.drawable.ic_figure_expression);
            hairView.setImageResource(R.drawable.ic_figure_hair);
            bodyView.setImageResource(R.drawable.ic_figure_body);
        }
    }

    /**
     * Clears the layers, then wears a copy of the saved list through setDresses. Both branches
     * pass a new CopyOnWriteArrayList (an empty one when nothing is saved), so the field never
     * holds the session's own list. With no network the layers stay cleared.
     */
    public void loadSavedDresses() {
        //重置图层背景去除衣服
        List<UserDressBean> dresses = UserSession.getSavedDresses();
        resetLayers();
        if (!dresses.isEmpty()) {
            setDresses(new CopyOnWriteArrayList<>(dresses));
        } else {
            setDresses(new CopyOnWriteArrayList<>());
        }
    }


    /**
     * With no network it shows a toast and returns before touching the list or the layers.
     * Otherwise each bean is worn in order. Because the field starts as this same list, each
     * wearDress filters out the beans of its type and appends itself, so the last bean of each
     * type survives: [hair A, coat B, hair C] ends as [B, C].
     */
    public final void loadDresses(@NonNull CopyOnWriteArrayList<UserDressBean> dresses) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show("当前网络无法正常使用哦，请检查网络~");
            return;
        }
        this.dresses = dresses;

        //先清除原来的切换衣服
        resetLayers();

        //逐件穿上衣服
        for (UserDressBean bean : dresses) {
            // The loop walks the parameter, not the field, which wearDress replaces with a new
            // filtered list on every call.
            wearDress(bean, false);
        }

        // An empty input has nothing to check, and get(size - 1) would throw. Exclusions are
        // applied only for the last element, which is the last input bean; the exclude types of
        // earlier beans are not applied here.
        if (this.dresses.isEmpty()) {
            return;
        }

        //处理冲突排除
        removeExcluded(this.dresses.get(this.dresses.size() - 1));
    }

    /**
     * Removes only the first entry whose id matches, then resetLayer drops every other entry of
     * that bean's type and restores the layer. When no id matches, nothing changes.
     */
    public void removeDress(UserDressBean bean) {
        for (int i = 0; i < dresses.size(); i++) {
            if (bean.getId() == dresses.get(i).getId()) {
                dresses.remove(i);
                resetLayer(bean);
                return;
            }
        }
    }

    //重置图层背景
    public void resetLayer(UserDressBean bean) {
        // Filters the list before the switch so that the list and the layer agree afterwards.
        removeSameType(bean);
        // Hair and expression go back to the gendered default drawables and the other layers are
        // emptied; the body layer and unknown types are left untouched.
        switch (bean.getType()) {
            case DRESS_TYPE_HAIR:
                if (isBoy) {
                    hairView.setImageResource(R.drawable.ic_figure_hair_boy);
                } else {
                    hairView.setImageResource(R.drawable.ic_figure_hair);
                }
                break;
            case DRESS_TYPE_DRESS:
                coatView.setImageDrawable(null);
                break;
            case DRESS_TYPE_TROUSERS:
                bottomsView.setImageDrawable(null);
                break;
            case DRESS_TYPE_HEADDRESS:
                headdressView.setImageDrawable(null);
                break;
            case DRESS_TYPE_SKIRT:
                skirtView.setImageDrawable(null);
                break;
            case DRESS_TYPE_EXPRESSION:
                if (isBoy) {
                    expressionView.setImageResource(R.drawable.ic_figure_expression_boy);
                } else {
                    expressionView.setImageResource(R.drawable.ic_figure_expression);
                }
                break;
            case DRESS_TYPE_SOCKS:
                socksView.setImageDrawable(null);
                break;
            case DRESS_TYPE_SHOES:
                shoesView.setImageDrawable(null);
                break;
            case DRESS_TYPE_NECKLACE:
                necklaceView.setImageDrawable(null);
                break;
            case DRESS_TYPE_CAP:
                hatView.setImageDrawable(null);
                break;
            case DRESS_TYPE_GLASSES:
                glassesView.setImageDrawable(null);
                break;
            case DRESS_TYPE_PROP:
                propView.setImageDrawable(null);
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when the two types differ, which is the condition removeSameType's filter
     * keeps.
     */
    public static boolean isSameType(@NonNull UserDressBean bean, UserDressBean userDressBean) {
        return bean.getType() != userDressBean.getType();
    }

    public void setDresses(CopyOnWriteArrayList<UserDressBean> dresses) {
        // The field is assigned before loadDresses, so with no network the new list is kept while
        // the layers still show the old dresses.
        this.dresses = dresses;
        loadDresses(dresses);
    }

    /**
     * @param dresses 数据
     * @param refresh 是否更换衣服
     */
    public void setDressesAndRefresh(CopyOnWriteArrayList<UserDressBean> dresses, boolean refresh) {
        this.dresses = dresses;
        // Without refresh only the list changes. With refresh but no network, resetLayers has
        // already run by the time loadDresses returns early, so the figure shows the bare
        // defaults.
        if (refresh) {
            resetLayers();
            loadDresses(dresses);
        }
    }


    /**
     * @param dresses 衣服数据
     * @param refresh 是否更换衣服
     * @param isBoy   是否男孩
     */
    public void setDressesForSex(CopyOnWriteArrayList<UserDressBean> dresses, boolean refresh, boolean isBoy) {
        // Set before resetLayers so the defaults match the new gender. It is not written back to
        // MMKV, so a new instance reads the stored value again.
        this.isBoy = isBoy;
        this.dresses = dresses;
        if (refresh) {
            resetLayers();
            loadDresses(dresses);
        }
    }

    /**
     * Returns the field itself; wearDress and the remove methods replace the field with new lists,
     * so a reference held by a caller can go stale.
     */
    public List<UserDressBean> getDresses() {
        return dresses;
    }

    public void setExcludeListener(Utils.Consumer<Integer> excludeListener) {
        this.excludeListener = excludeListener;
    }


    //isDress 为 true 时清除与其互斥的类型
    public void wearDress(@NonNull UserDressBean bean, boolean isDress) {
        //去除同类型的衣服
        removeSameType(bean);
        // removeSameType runs first, so after this add the list holds one entry of bean's type.
        // The entry goes at the end, which loadDresses relies on to find the last worn bean.
        dresses.add(bean);

        //按类型加载到对应图层
        switch (bean.getType()) {
            case DRESS_TYPE_HAIR:
                loadHair(bean);
                break;
            case DRESS_TYPE_HEADDRESS:
                loadHeaddress(bean);
                break;
            case DRESS_TYPE_SKIRT:
                loadSkirt(bean);
                break;
            case DRESS_TYPE_DRESS:
                loadCoat(bean);
                break;
            case DRESS_TYPE_TROUSERS:
                loadBottoms(bean);
                break;
            case DRESS_TYPE_EXPRESSION:
                loadExpression(bean);
                break;
            case DRESS_TYPE_SOCKS:
                loadSocks(bean);
                break;
            case DRESS_TYPE_SHOES:
                loadShoes(bean);
                break;
            case DRESS_TYPE_NECKLACE:
                loadNecklace(bean);
                break;
            case DRESS_TYPE_CAP:
                loadHat(bean);
                break;
            case DRESS_TYPE_GLASSES:
                loadGlasses(bean);
                break;
            case DRESS_TYPE_PROP:
                loadProp(bean);
                break;
            // Types outside 1 to 12 stay in the list but are drawn on no layer.
            default:
                break;
        }
        // loadDresses passes false here and applies exclusions once, for the last bean only.
        if (isDress) {
            removeExcluded(bean);
        }
    }


    /**
     * Returns early on an empty list or null exclude types. Example: a bean with exclude types [3,
     * 5] drops every trousers and skirt entry, then clearType empties bottomsView and skirtView
     * and reports 3 and 5 to the listener.
     */
    public final void removeExcluded(UserDressBean bean) {
        if (dresses.isEmpty() || bean.getExclude_types() == null) {
            return;
        }

        // Boxed into an ArrayList so that isTypeNotIn can use contains.
        ArrayList<Integer> overlapTypes = new ArrayList<>();
        for (int type : bean.getExclude_types()) {
            overlapTypes.add(type);
        }

        if (overlapTypes.isEmpty()) {
            return;
        }

        dresses = dresses.stream()
                .filter(userDressBean -> isTypeNotIn(overlapTypes, userDressBean))
                .collect(Collectors.toList());


        //去除所有冲突的
        for (int clearType : overlapTypes) {
            // clearType runs for every listed type even when no entry of that type was worn, so
            // the listener fires for each one.
            clearType(clearType);
        }
    }


    /**
     * True when the entry's type is absent from the list; contains compares with equals, so a
     * boxed type matches by value.
     */
    public static boolean isTypeNotIn(@NonNull ArrayList<Integer> overlapTypes, UserDressBean technologyBean) {
        return !overlapTypes.contains(technologyBean.getType());
    }

    /**
     * 通知监听器并清除该类型的图层
     */
    public void clearType(int type) {
        // The listener is told the type before the layer changes.
        if (excludeListener != null) {
            excludeListener.accept(type);
        }
        // Same resets as resetLayer, but the list is left alone; removeExcluded filters it
        // beforehand.
        switch (type) {
            case DRESS_TYPE_HAIR:
                if (isBoy) {
                    hairView.setImageResource(R.drawable.ic_figure_hair_boy);
                } else {
                    hairView.setImageResource(R.drawable.ic_figure_hair);
                }
                break;
            case DRESS_TYPE_HEADDRESS:
                headdressView.setImageDrawable(null);
                break;
            case DRESS_TYPE_SKIRT:
                skirtView.setImageDrawable(null);
                break;
            case DRESS_TYPE_DRESS:
                coatView.setImageDrawable(null);
                break;
            case DRESS_TYPE_TROUSERS:
                bottomsView.setImageDrawable(null);
                break;
            case DRESS_TYPE_EXPRESSION:
                if (isBoy) {
                    expressionView.setImageResource(R.drawable.ic_figure_expression_boy);
                } else {
                    expressionView.setImageResource(R.drawable.ic_figure_expression);
                }
                break;
            case DRESS_TYPE_SOCKS:
                socksView.setImageDrawable(null);
                break;
            case DRESS_TYPE_SHOES:
                shoesView.setImageDrawable(null);
                break;
            case DRESS_TYPE_NECKLACE:
                necklaceView.setImageDrawable(null);
                break;
            case DRESS_TYPE_CAP:
                hatView.setImageDrawable(null);
                break;
            case DRESS_TYPE_GLASSES:
                glassesView.setImageDrawable(null);
                break;
            case DRESS_TYPE_PROP:
                propView.setImageDrawable(null);
                break;
            default:
                break;
        }

    }

    /**
     * Values compared against getType; each of the twelve maps to one layer in wearDress,
     * resetLayer and clearType.
     */
    public static final int DRESS_TYPE_HAIR = 1;
    public static final int DRESS_TYPE_DRESS = 2;
    public static final int DRESS_TYPE_TROUSERS = 3;
    public static final int DRESS_TYPE_HEADDRESS = 4;
    public static final int DRESS_TYPE_SKIRT = 5;
    public static final int DRESS_TYPE_EXPRESSION = 6;
    public static final int DRESS_TYPE_SOCKS = 7;
    public static final int DRESS_TYPE_SHOES = 8;
    public static final int DRESS_TYPE_NECKLACE = 9;
    public static final int DRESS_TYPE_CAP = 10;
    public static final int DRESS_TYPE_GLASSES = 11;
    public static final int DRESS_TYPE_PROP = 12;

    /**
     * Wears the beans on top of the current layers, with no resetLayers call, no network check and
     * no exclusions; same-type entries are still replaced.
     */
    public void wearDresses(List<UserDressBean> filterDresses) {
        for (UserDressBean bean : filterDresses) {
            wearDress(bean, false);
        }
    }

    /**
     * Replaces the field with a new list from Collectors.toList, so after the first call the
     * CopyOnWriteArrayList passed to a setter is no longer the field.
     */
    public final void removeSameType(UserDressBean bean) {
        dresses = dresses.stream().filter(userDressBean -> isSameType(bean, userDressBean))
                .collect(Collectors.toList());
    }

    /**
     * Restores body, hair and expression to the gendered defaults and empties every other layer;
     * the dress list is not changed.
     */
    public void resetLayers() {
        if (isBoy) {
            bodyView.setImageResource(R.drawable.ic_figure_body_boy);
        } else {
            bodyView.setImageResource(R.drawable.ic_figure_body);
        }

        if (hairView != null) {
            if (isBoy) {
                hairView.setImageResource(R.drawable.ic_figure_hair_boy);
            } else {
                hairView.setImageResource(R.drawable.ic_figure_hair);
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
                expressionView.setImageResource(R.drawable.ic_figure_expression_boy);
            } else {
                expressionView.setImageResource(R.drawable.ic_figure_expression);
            }
        }

        if (coatView != null) {
            coatView.setImageDrawable(null);
        }
        if (hatView != null) {
            hatView.setImageDrawable(null);
        }
        if (socksView != null) {
            socksView.setImageDrawable(null);
        }
        if (shoesView != null) {
            shoesView.setImageDrawable(null);
        }
        if (necklaceView != null) {
            necklaceView.setImageDrawable(null);
        }

        if (propView != null) {
            propView.setImageDrawable(null);
        }

        if (skirtView != null) {
            skirtView.setImageDrawable(null);
        }
    }

    /**
     * Each load method passes the bean's file, the context field and the matching layer view to
     * ImageLoader.loadPlain; the callers update the list.
     */
    public final void loadBottoms(UserDressBean bean) {
        ImageLoader.loadPlain(context, bean.getFile(), bottomsView);
    }

    public void loadHair(UserDressBean bean) {
        ImageLoader.loadPlain(context, bean.getFile(), hairView);
    }

    /**
     * Replaces every entry that has bean's id with bean, appended at the end. Layers are not
     * redrawn and same-type entries are kept. Matches are collected first so that removing them
     * does not shift the indices the loop walks.
     */
    public void updateDress(UserDressBean bean) {
        List<UserDressBean> removeDress = new ArrayList<>();

        for (int i = 0; i < dresses.size(); i++) {
            if (bean.getId() == dresses.get(i).getId()) {
                removeDress.add(dresses.get(i));
            }
        }
        if (!removeDress.isEmpty()) {
            for (UserDressBean userDressBean : removeDress) {
                // Removal by object takes out the same instances that were collected from the
                // list.
                dresses.remove(userDressBean);
            }
        }

        dresses.add(bean);
    }

    public final void loadHeaddress(UserDressBean bean) {
        ImageLoader.loadPlain(context, bean.getFile(), headdressView);
    }

    public final void loadSkirt(UserDressBean bean) {
        ImageLoader.loadPlain(context, bean.getFile(), skirtView);
    }

    public void loadCoat(UserDressBean bean) {
        ImageLoader.loadPlain(context, bean.getFile(), coatView);
    }

    public void loadHat(UserDressBean bean) {
        ImageLoader.loadPlain(context, bean.getFile(), hatView);
    }

    public final void loadSocks(UserDressBean bean) {
        ImageLoader.loadPlain(context, bean.getFile(), socksView);
    }

    public final void loadShoes(UserDressBean bean) {
        ImageLoader.loadPlain(context, bean.getFile(), shoesView);
    }

    public final void loadNecklace(UserDressBean bean) {
        ImageLoader.loadPlain(context, bean.getFile(), necklaceView);
    }

    public void loadGlasses(UserDressBean bean) {
        ImageLoader.loadPlain(context, bean.getFile(), glassesView);
    }

    public final void loadProp(UserDressBean bean) {
        ImageLoader.loadPlain(context, bean.getFile(), propView);
    }

    /**
     * Replaces the default expression drawable set by findViews, resetLayers or clearType.
     */
    public void loadExpression(UserDressBean bean) {
        ImageLoader.loadPlain(context, bean.getFile(), expressionView);
    }


}
