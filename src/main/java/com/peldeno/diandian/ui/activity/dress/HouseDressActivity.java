/*
 * Screen for arranging a room's decorations and saving them. Wall and floor picks are kept in
 * selectedDresses and drawn as background images. Every other item becomes a draggable view in
 * zoomSubLayout, placed at its fractional axle_x and axle_y times the measured room size. That
 * size is set by runAfterLayout, so anything that places views goes through it. On save,
 * collectDressBeans and buildUserPoint produce a JSON body. A successful reply caches the person
 * and pet point, posts a DressUpdateEvent and closes the screen.
 */
package com.peldeno.diandian.ui.activity.dress;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;

import callback.HttpCallback2;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.UserPoint;
import com.peldeno.diandian.databinding.ActivityHouseDressBinding;
import com.peldeno.diandian.http.api.dress.HouseSetApi;
import com.peldeno.diandian.http.api.dress.UserStudyClothApi;
import com.peldeno.diandian.http.api.dress.bean.DressSnapshot;
import com.peldeno.diandian.http.api.dress.bean.DressTypeBean;
import com.peldeno.diandian.http.api.dress.bean.HouseDressType;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.dress.DressGoodsAdapter;
import com.peldeno.diandian.ui.adapter.dress.DressTypeAdapter;
import com.peldeno.diandian.ui.dialog.dress.EditNameDialog;
import com.peldeno.diandian.ui.widget.dress.DragLayoutView;
import com.tencent.mmkv.MMKV;

import dialog.GoldShortageDisplay;

import event.DressUpdateEvent;

import org.greenrobot.eventbus.EventBus;

import request.HttpRequest;

import session.UserSession;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ImageLoader;
import app.util.ApiRepository;

public class HouseDressActivity extends AppActivityVB<ActivityHouseDressBinding> {
   /**
    * Measured size of zoomSubLayout. It stays 0 until runAfterLayout sees a layout with a
    * non-zero width, and every fractional position is scaled by it.
    */
   public int layoutWidth;
   public int layoutHeight;

   public final DressTypeAdapter typeAdapter = new DressTypeAdapter();
   public final DressGoodsAdapter goodsAdapter = new DressGoodsAdapter();

   /**
    * Column count of the goods grid for every type except PACKAGE, which uses a single column.
    */
   public final int spanCount = 3;

   /**
    * Wall and floor choices keyed by id; its values are the first entries sent on save, and a
    * later pick for the same key replaces the earlier one.
    */
   public final Map<Integer, UserDressBean> selectedDresses = new HashMap<>();
   /**
    * Index in typeAdapter of the highlighted type; it starts at 0, which matches onTypeListLoaded
    * marking the first type as selected.
    */
   public int selectedTypePosition = 0;

   /**
    * Clears the selected state of every child, then raises the given view so it draws above the
    * others. It casts each child to DragLayoutView, so zoomSubLayout must hold only those.
    */
   private void bringDragViewToFront(DragLayoutView dragLayoutView) {
      int childCount = binding.zoomSubLayout.getChildCount();
      for (int i = 0; i < childCount; i++) {
         DragLayoutView childAt = (DragLayoutView) binding.zoomSubLayout.getChildAt(i);
         childAt.applySelected(false);
      }
      binding.zoomSubLayout.bringChildToFront(dragLayoutView);
   }

   private void removeDragView(DragLayoutView view) {
      binding.zoomSubLayout.removeView(view);
   }

   /**
    * Two dresses count as the same when their ids match; type and other fields are not compared.
    */
   public static boolean isSameDress(UserDressBean itemDress, UserDressBean itemBean) {
      return itemBean.getId() == itemDress.getId();
   }

   /**
    * Relies on List.indexOf, so it matches by equals and gives -1 when the dress is not in the
    * current goods list.
    */
   private Integer indexOfGoods(UserDressBean dress) {
      return goodsAdapter.getData().indexOf(dress);
   }

   /**
    * An empty list leaves the type list untouched and loads no goods.
    */
   private void onTypeListLoaded(List<DressTypeBean> types) {
      if (types.isEmpty()) {
         return;
      }
      types.get(0).setSelected(true);
      // 设置类型数据
      typeAdapter.setList(types);
      // 加载商品数据
      loadGoodsByType(types.get(0).getType());
   }

   private void onGoodsLoaded(int type, List<UserDressBean> goods) {
      // Clearing first makes an empty reply show the empty view instead of the previous type's
      // goods.
      goodsAdapter.setList(new ArrayList<>());
      if (goods.isEmpty()) {
         goodsAdapter.setEmptyView(R.layout.layout_dress_empty);
         View emptyView = goodsAdapter.getEmptyLayout();
         if (emptyView == null) {
            return;
         }
         // The empty view opens the shop when tapped.
         emptyView.setOnClickListener(new ShopClickListener(this));
         return;
      }
      // Packages get one column and other types get spanCount columns; the adapter is set again so
      // the new layout manager takes effect.
      if (type == HouseDressType.PACKAGE) {
         binding.goodsList.setLayoutManager(new GridLayoutManager(this, 1));
      } else {
         binding.goodsList.setLayoutManager(new GridLayoutManager(this, spanCount));
      }
      binding.goodsList.setAdapter(goodsAdapter);
      goodsAdapter.setList(goods);
   }

   private void showDressList(List<UserDressBean> dresses) {
      showDresses(dresses);
   }


   private void showSnapshot(DressSnapshot s) {
      showDresses(s.getUserUserDressGoods());
   }

   /**
    * A null bean changes nothing. Drag views are removed at once, while the snapshot is drawn only
    * after the room has a measured size.
    */
   private void showHouseInfo(UserStudyClothApi.Bean bean) {
      if (bean == null) return;
      binding.houseNameText.setText(bean.getRoomTitle());
      binding.zoomSubLayout.removeAllViews();
      DressSnapshot s = bean.getRoomDressSnapshot();
      if (s != null) {
         runAfterLayout(() -> showSnapshot(s));
      }
   }

   public static void onUserInfo(UserInfo user) {

   }

   /**
    * A null response is ignored. The two shortage statuses show the gold shortage display, and
    * only status code 1 counts as success; any other code leaves the screen open with no message.
    */
   private void onDressSaved(UserPoint userPoint, List<UserDressBean> dresses, HttpData<List<UserDressBean>> response) {
      if (response == null) return;
      if (response.isStatus10002() || response.isStatus10001()) {
         GoldShortageDisplay.show(this);
      } else if (response.getStatusCode() == 1) {
         ToastUtils.showShort("装扮成功");
         // The cached point is what applyPointConstraints reads the next time it places the person
         // and pet.
         MMKV.defaultMMKV().encode("USER_DRESS_POINT", userPoint);
         DressUpdateEvent event = new DressUpdateEvent(dresses);
         event.type = 3;
         EventBus.getDefault().post(event);
         finish();
      }
   }


   /**
    * Places one non-background dress as a draggable view. It must run after runAfterLayout has
    * measured the room, since both margins scale by layoutWidth and layoutHeight, which are 0
    * before that.
    */
   public final void addDragView(UserDressBean dress, boolean isMatchLeft) {
      // A dress already shown with the same type and id is rejected with a toast.
      if (!isDressNotAdded(dress)) {
         ToastUtils.showShort("您已添加此装扮，不需要再次添加啦");
         return;
      }
      // 创建一个FrameLayout.LayoutParams对象来设置View的宽高
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
              FrameLayout.LayoutParams.WRAP_CONTENT,
              FrameLayout.LayoutParams.WRAP_CONTENT
      );

      DragLayoutView dragLayoutView = new DragLayoutView(HouseDressActivity.this);
      dragLayoutView.mode = 1;
      dragLayoutView.scrollView = binding.dressScrollView;
      dragLayoutView.zoomLayout = binding.zoomLayout;
      dragLayoutView.setLayoutParams(params);

      dragLayoutView.bindDress(dress);

      // The view is given the room size as its movement bounds.
      dragLayoutView.maxWidth = layoutWidth;
      dragLayoutView.maxHeight = layoutHeight;

      float axleY = dress.getAxle_y();
      float axleX = dress.getAxle_x();
      params.topMargin = (int) (axleY * layoutHeight);
      // room 比例显示
      int leftPos = params.leftMargin = (int) (axleX * layoutWidth);

      binding.zoomSubLayout.addView(dragLayoutView);

      binding.zoomSubLayout.bringChildToFront(dragLayoutView);

      // Closing removes this view; selecting deselects all children and raises this one.
      dragLayoutView.closeAction = () -> removeDragView(dragLayoutView);
      dragLayoutView.selectAction = () -> bringDragViewToFront(dragLayoutView);


      // Without isMatchLeft the scroll position stays as is; showDresses always passes false.
      if (!isMatchLeft) {
         return;
      }
      // 在视图树观察者中监听布局变化
      dragLayoutView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
         @Override
         public void onGlobalLayout() {
            // 检查视图宽度是否已变为非零，这意味着视图已经被测量和布局
            if (dragLayoutView.getWidth() != 0) {
               // 执行居中操作
               binding.dressScrollView.smoothScrollTo(leftPos - ScreenUtils.getScreenWidth() / 2, 0);
               // 移除监听器
               dragLayoutView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
         }
      });


   }

   /**
    * Wall and floor entries replace the stored pick and background image; a later entry with the
    * same type_id wins. Every other entry becomes a drag view. The person and pet are placed again
    * at the end.
    */
   public final void showDresses(List<UserDressBean> list) {
      for (UserDressBean itemDress : list) {
         if (itemDress.getType() == HouseDressType.WALL) {
            selectedDresses.put(itemDress.getType_id(), itemDress);
            ImageLoader.loadOriginalSizeWithPlaceholder(this, itemDress.getFile(), binding.wallImage);
         } else if (itemDress.getType() == HouseDressType.FLOOR) {
            selectedDresses.put(itemDress.getType_id(), itemDress);
            ImageLoader.loadOriginalSizeWithPlaceholder(this, itemDress.getFile(), binding.floorImage);
         } else {
            addDragView(itemDress, false);
         }
      }

      applyPointConstraints();
   }

   /**
    * Anchors the person and pet views to the top and start of parentLayout. Each margin is a
    * stored fraction times the room size, for example peopleY 0.5 with layoutHeight 1000 gives a
    * top margin of 500. When no point is cached, the fixed fractions below are used.
    */
   public final void applyPointConstraints() {
      @Nullable UserPoint point = MMKV.defaultMMKV().decodeParcelable("USER_DRESS_POINT", UserPoint.class);
      ConstraintSet constraintSet = new ConstraintSet();
      constraintSet.clone(binding.parentLayout);

      constraintSet.connect(binding.dragUserView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
      constraintSet.connect(binding.dragUserView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);

      int marginTopUser = (int) (layoutHeight * ((point == null) ? 0.577586f : point.getPeopleY()));
      constraintSet.setMargin(binding.dragUserView.getId(), ConstraintSet.TOP, marginTopUser);
      int marginEndUser = (int) (layoutWidth * ((point == null) ? 0.506937f : point.getPeopleX()));
      constraintSet.setMargin(binding.dragUserView.getId(), ConstraintSet.START, marginEndUser);

      constraintSet.connect(binding.dragPetView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
      constraintSet.connect(binding.dragPetView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);

      int marginTopPet = (int) (layoutHeight * ((point == null) ? 0.68596f : point.getPetY()));
      constraintSet.setMargin(binding.dragPetView.getId(), ConstraintSet.TOP, marginTopPet);
      int marginStart = (int) (layoutWidth * ((point == null) ? 0.33191f : point.getPetX()));
      constraintSet.setMargin(binding.dragPetView.getId(), ConstraintSet.START, marginStart);

      constraintSet.applyTo(binding.parentLayout);

      // The scroll position is restored after the constraints are applied, and the views then get
      // the scroll view, zoom layout and room size they need for dragging.
      restoreScrollPosition();

      binding.dragUserView.setScrollView(binding.dressScrollView);
      binding.dragUserView.setZoomLayout(binding.zoomLayout);
      binding.dragUserView.setScreenWidth(layoutWidth);
      binding.dragUserView.setScreenHeight(layoutHeight);

      binding.dragPetView.setScrollView(binding.dressScrollView);
      binding.dragPetView.setZoomLayout(binding.zoomLayout);
      binding.dragPetView.setScreenWidth(layoutWidth);
      binding.dragPetView.setScreenHeight(layoutHeight);
   }

   @Override
   public int getLayoutId() {
      // 已重写 inflateBinding，不需要此方法
      return 0;
   }

   /**
    * Gives false only when a drag view already holds a dress with the same type and id. Children
    * of other classes are skipped, and an empty layout gives true.
    */
   public final boolean isDressNotAdded(UserDressBean itemDress) {
      final int childCount = binding.zoomSubLayout.getChildCount();
      if (childCount == 0) {
         return true;
      }
      boolean result = true;
      for (int i = 0; i < childCount; i++) {
         View childAt = binding.zoomSubLayout.getChildAt(i);
         if (!(childAt instanceof DragLayoutView)) {
            continue;
         }
         DragLayoutView dlv = (DragLayoutView) childAt;
         UserDressBean itemBean = dlv.exportDress(false);
         if (itemBean.getType() != itemDress.getType()) {
            continue;
         }
         if (itemBean.getId() == itemDress.getId()) {
            result = false;
            break;
         }
      }
      return result;
   }

   /**
    * Finds the first goods item with the same id and returns its index through indexOfGoods, or -1
    * when none matches.
    */
   public final int findGoodsPosition(UserDressBean dress) {
      return goodsAdapter.getData().stream().filter(item -> isSameDress(dress, item))
              .findFirst()
              .map(userDress -> indexOfGoods(userDress)).orElse(-1);
   }

   @Override
   public void initData() {
      loadDressTypes();
   }

   /**
    * Builds the list sent on save. The wall and floor picks come first, in HashMap order, followed
    * by the drag views in child order.
    */
   @NonNull
   public final List<UserDressBean> collectDressBeans() {
      List<UserDressBean> lastDress = new ArrayList<>(selectedDresses.values());
      // 遍历子布局，收集拖拽 View 中的装扮
      int childCount = binding.zoomSubLayout.getChildCount();
      for (int i = 0; i < childCount; i++) {
         View childAt = binding.zoomSubLayout.getChildAt(i);
         if (!(childAt instanceof DragLayoutView)) {
            continue;
         }
         DragLayoutView dlv = (DragLayoutView) childAt;
         UserDressBean dress = dlv.exportDress(true);
         // The z-index is the child position, so with three drag views they get 0, 1 and 2, and
         // the view drawn on top gets the highest number.
         dress.setZindex(i);
         lastDress.add(dress);
      }
      return lastDress;
   }

   /**
    * The person coordinates come from dragUserView and the pet coordinates from dragPetView; the
    * other half of each point is dropped.
    */
   public final UserPoint buildUserPoint() {
      UserPoint userPoint = binding.dragUserView.toUserPoint();
      UserPoint petPoint = binding.dragPetView.getUserPoint();
      return new UserPoint(userPoint.getPeopleX(), userPoint.getPeopleY(), petPoint.getPetX(), petPoint.getPetY());
   }

   @NonNull
   @Override
   public ActivityHouseDressBinding inflateBinding() {
      return ActivityHouseDressBinding.inflate(getLayoutInflater());
   }

   @Override
   public void initView() {
      // Wiring happens before loadInitialData, so the lists and click handlers exist before any
      // data arrives.
      ImmersionBar.setTitleBar(this, binding.toolbar);

      binding.zoomLayout.bindScrollView(binding.dressScrollView);
      setOnClickListener(
              binding.houseNameText,
              binding.backButton,
              binding.saveButton,
              binding.houseShopButton
      );
      initCheckListener();
      initTypeList();
      initGoodsList();
      loadInitialData();
   }

   public final void loadDressTypes() {
      new ApiRepository().getDressTypes(this, 3, this::onTypeListLoaded);
   }

   public final void loadGoodsByType(int type) {
      new ApiRepository().getDressGoods(this, 3, type, goods -> onGoodsLoaded(type, goods));
   }

   /**
    * The session's special dresses are drawn once the room is measured. The fetched room info then
    * sets the title and draws its snapshot.
    */
   public final void loadInitialData() {
      List<UserDressBean> list = UserSession.getSpecialDresses();
      runAfterLayout(() -> showDressList(list));

      new ApiRepository().fetchAndCacheStudyCloth(this, this::showHouseInfo);
   }


   /**
    * Runs now if the room is already measured. Otherwise it runs once, on the first layout with a
    * non-zero width; a width of 0 keeps waiting. The size is stored before the
    * action runs, so the action sees it.
    */
   public final void runAfterLayout(Runnable action) {
      if (layoutWidth > 0) {
         if (action != null) action.run();
      } else {
         binding.zoomSubLayout.getViewTreeObserver()
                 .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                       int w = binding.zoomSubLayout.getWidth();
                       if (w > 0) {
                          int h = binding.zoomSubLayout.getHeight();
                          layoutWidth = w;
                          layoutHeight = h;
                          binding.zoomSubLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                          if (action != null) action.run();
                       }
                    }
                 });
      }
   }


   /**
    * The label changes and an empty DressUpdateEvent is posted only after the server accepts the
    * name; a failure leaves the old name silently.
    */
   public final void renameHouse(String name) {
      // 修改房屋名称
      new HttpRequest(this)
              .api(new HouseSetApi().setRoomTitle(name))
              .request(new HttpCallback2<Object>() {
                 @Override
                 public void onSucceed(Object result) {
                    ToastUtils.showShort("修改成功");
                    binding.houseNameText.setText(name);
                    EventBus.getDefault().post(new DressUpdateEvent());
                 }

                 @Override
                 public void onFail(Exception e) {

                 }
              });
   }

   /**
    * The same userPoint object is passed to onDressSaved, so the cached point equals the one sent.
    * A failure does nothing.
    */
   public final void saveLayout(List<UserDressBean> list) {
      HashMap<String, Object> params = new HashMap<>();
      UserPoint userPoint = buildUserPoint();
      params.put("people_x", userPoint.getPeopleX());
      params.put("people_y", userPoint.getPeopleY());
      params.put("pet_x", userPoint.getPetX());
      params.put("pet_y", userPoint.getPetY());
      params.put("item", list);
      String json = GsonUtils.toJson(params);
      new ApiRepository().saveUserDress(this, 3, json, d -> onDressSaved(userPoint, list, d), e -> {
      });
   }


   /**
    * Checked shrinks the bottom panel to 14 percent of rootView's height; unchecked sets it to
    * 48.7 percent.
    */
   public final void applyPercentHeight(boolean isChecked) {
      ConstraintSet constraintSet = new ConstraintSet();
      constraintSet.clone(binding.rootView);
      if (isChecked) {
         constraintSet.constrainPercentHeight(binding.bottomParentLayout.getId(), 0.14f);
      } else {
         constraintSet.constrainPercentHeight(binding.bottomParentLayout.getId(), 0.487f);
      }
      constraintSet.applyTo(binding.rootView);
      // 开始过渡动画
      TransitionManager.beginDelayedTransition(binding.bottomParentLayout);
   }

   /**
    * Item clicks are handled by HouseGoodsItemClickListener.
    */
   public final void initGoodsList() {
      // 设置物品集列表
      goodsAdapter.setMode(0);
      binding.goodsList.setAdapter(goodsAdapter);
      goodsAdapter.setOnItemClickListener(new HouseGoodsItemClickListener(this));
   }

   public final void initTypeList() {
      // 设置类型列表
      binding.typeList.setAdapter(typeAdapter);
      typeAdapter.setOnItemClickListener(new HouseTypeItemClickListener(this));
   }

   public final void initCheckListener() {
      // 添加复选框选中状态改变监听器
      binding.folderCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this));
   }

   /**
    * Clears the highlight of the dress stored for this type id, if that dress is in the current
    * goods list, and then highlights the clicked item.
    */
   public final void selectDressType(DressTypeBean dressType, int position) {
      // 原先已选择的物品，将其取消选中
      UserDressBean oldDressBean = selectedDresses.get(dressType.getId());
      if (oldDressBean != null) {
         int typeIndex = findGoodsPosition(oldDressBean);
         if (typeIndex != -1) {
            goodsAdapter.getItem(typeIndex).setSelected(false);
            goodsAdapter.notifyItemChanged(typeIndex);
         }
      }
      // 选中新点击的物品
      UserDressBean itemDress = goodsAdapter.getItem(position);
      itemDress.setSelected(true);
      goodsAdapter.notifyItemChanged(position);

      // A package removes every drag view. It then shows its contents in ascending zindex order,
      // so the lowest is added first and ends up lowest in the stack. The package itself is not
      // kept in selectedDresses.
      if (dressType.getType() == HouseDressType.PACKAGE) {
         binding.zoomSubLayout.removeAllViews();
         if (itemDress.getUserDressBeans() != null && !itemDress.getUserDressBeans().isEmpty()) {
            // The sort reorders the package's own list in place.
            itemDress.userDressBeans.sort(Comparator.comparingInt(UserDressBean::getZindex));
            showDresses(itemDress.userDressBeans);
         }
      } else {
         // Types other than PACKAGE are stored under the type id. WALL loads the wall image and
         // any other type loads the floor image, each with the dress as the view tag.
         selectedDresses.put(dressType.getId(), itemDress);
         // 设置不同类型物品的背景图
         if (itemDress.getType() == HouseDressType.WALL) {
            binding.wallImage.setTag(itemDress);
            ImageLoader.loadOriginalSizeWithPlaceholder(this, itemDress.getFile(), binding.wallImage);
         } else {
            binding.floorImage.setTag(itemDress);
            ImageLoader.loadOriginalSizeWithPlaceholder(this, itemDress.getFile(), binding.floorImage);
         }
      }
   }


   /**
    * The dialog opens prefilled with the current title, and renameHouse runs only from its
    * callback.
    */
   public final void showEditNameDialog() {
      EditNameDialog dialog = new EditNameDialog(this, binding.houseNameText.getText().toString());
      dialog.showPopupWindow();
      dialog.callback = name -> {
         renameHouse(name);
      };
   }

   /**
    * A stored offset above 0 is scrolled to at once. With 0 or nothing stored, it waits for the
    * scroll view's first non-zero width and scrolls to dragUserView's width plus half that width,
    * for example 200 + 1080 / 2 = 740.
    */
   public final void restoreScrollPosition() {
      // 检查是否有存储的滚动位置
      int color = MMKV.defaultMMKV().getInt("HOUSE_SCROLLVIEW_POSITION", 0);
      if (color > 0) {
         // 滚动到存储的位置
         binding.dressScrollView.smoothScrollTo(color, 0);
      } else {
         binding.dressScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
               int scrollViewWidth = binding.dressScrollView.getWidth();
               if (scrollViewWidth > 0) {
                  int dragUserViewWidth = binding.dragUserView.getWidth();
                  // 滚动到中心点
                  binding.dressScrollView.smoothScrollTo(dragUserViewWidth + (scrollViewWidth / 2), 0);
                  binding.dressScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
               }
            }
         });
      }
   }

   @Override
   public void onClick(View view) {
      if (view == binding.houseNameText) {
         // 编辑房屋名称
         showEditNameDialog();
      } else if (view == binding.saveButton) {
         List<UserDressBean> list = collectDressBeans();
         // Saving needs at least one wall or floor pick or one drag view; otherwise only a toast
         // is shown.
         if (list.isEmpty()) {
            ToastUtils.showShort("请选择至少一个装扮");
            return;
         }
         saveLayout(list);
      } else if (view == binding.backButton) {
         // 返回按钮点击事件
         finish();
      } else if (view == binding.houseShopButton) {
         // 进入商店
         startActivity(HouseShopActivity.class);
      }
   }
}
