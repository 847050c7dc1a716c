/*
 * Shows material categories as a selectable list above a pager with one MaterialFragment per
 * category. loadMaterialTypes fetches the categories, and on success it flags the first as
 * selected, fills the list adapter and builds the pager from that same list, so list index and
 * page index name the same category. Selection is kept in sync both ways: swiping a page reaches
 * selectPosition through the page listener, and tapping a list item moves the pager and calls
 * selectPosition. currentPosition is the index of the item currently flagged as selected.
 */
package com.peldeno.diandian.ui.activity.user;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityMaterialBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.material.MaterialTypeApi;
import com.peldeno.diandian.http.api.material.MaterialTypeBean;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.user.MaterialTypeAdapter;
import com.peldeno.diandian.ui.fragment.user.MaterialFragment;

import java.util.ArrayList;
import java.util.List;

import callback.HttpCallback2;

import request.HttpRequest;

public class MaterialActivity extends AppActivityVB<ActivityMaterialBinding> {

    /**
     * Index of the highlighted category; it starts at 0, which matches the first item that
     * onSucceed flags.
     */
    public int currentPosition;
    public final MaterialTypeAdapter adapter = new MaterialTypeAdapter();

    // Gives the item click listener access to the binding
    public static ActivityMaterialBinding bindingOf(MaterialActivity activity) {
        return activity.binding;
    }

    @Override
    public int getTitleLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        loadMaterialTypes();
    }

    @Override
    public void initView() {
        setupRecycler();
    }

    /**
     * Creates every fragment up front, one per category with its id and type, so getItem hands
     * back the stored instance for each position.
     */
    public final void setupViewPager(List<MaterialTypeBean> typeBeans) {

        ArrayList<MaterialFragment> fragments = new ArrayList<>();
        for (MaterialTypeBean typeBean : typeBeans) {
            MaterialFragment materialFragment = MaterialFragment.newInstance(typeBean.getId(), typeBean.getType());
            fragments.add(materialFragment);
        }

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                return super.instantiateItem(container, position);
            }
        };
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public ActivityMaterialBinding createBinding() {
        return ActivityMaterialBinding.inflate(getLayoutInflater());
    }

    public final void setupRecycler() {
        binding.rvMaterialType.setAdapter(adapter);
        adapter.setOnItemClickListener(new MaterialItemClickListener(this));
    }

    public final void loadMaterialTypes() {
        new HttpRequest(this)
                .api(new MaterialTypeApi())
                .request(new HttpCallback2<HttpData<BaseEntity<MaterialTypeBean>>>() {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<MaterialTypeBean>> result) {
                        // Missing or empty data leaves both the list and the pager unset, so there
                        // is no item or page to select.
                        if (result == null || result.getData() == null) return;
                        if (result.getData().getList() == null || result.getData().getList().isEmpty())
                            return;

                        // The flag is set before setList, so the first category is shown as
                        // selected when the list is first drawn.
                        result.getData().getList().get(0).setSelected(true);
                        adapter.setList(result.getData().getList());

                        setupViewPager(result.getData().getList());

                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    public final void selectPosition(int position) {
        // The early return skips clearing and re-flagging the same item. For example, going from 0
        // to 2 unflags item 0 and refreshes it, then flags item 2 and refreshes it, so only those
        // two rows redraw.
        if (currentPosition == position) return;

        adapter.getItem(currentPosition).setSelected(false);
        adapter.notifyItemChanged(currentPosition);
        currentPosition = position;
        adapter.getItem(currentPosition).setSelected(true);
        adapter.notifyItemChanged(currentPosition);
    }

}
