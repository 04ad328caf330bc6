package com.evtano.communityclient.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorronor.common.utils.BaseResponse;
import com.dorronor.common.utils.HttpUtils;
import com.dorronor.common.utils.OnRequestSuccess;
import com.dorronor.waimai.home.widget.AppBottomBar;
import com.dorronor.waimai.model.AppFooterBean;
import com.evtano.communityclient.R;

import java.util.List;

/**
 * The main screen, reachable from anywhere through mInstance while it is alive. It fills its
 * bottom bar from the footer config and shows the bar's pages, the home page first; a loading
 * cover stays over it until the home page is built (initialSuccessful). switchFragment shows the
 * page of that index (2 is the headlines page).
 */
public class MainActivity extends AppCompatActivity {
    public static MainActivity mInstance;
    int mCurrentIndex;
    private AppBottomBar mBottomBar;
    private TextView mLoadingCover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        setContentView(R.layout.activity_main);
        mBottomBar = findViewById(R.id.app_bottom_bar);
        mLoadingCover = findViewById(R.id.main_loading);
        mBottomBar.setListener((view, position, bean) -> {
            showPage(position);
            return true;
        });
        loadFooter();
    }

    private void loadFooter() {
        HttpUtils.postUrlWithBaseResponse(this, "client/index/footer", "", false,
                new OnRequestSuccess<BaseResponse<AppFooterBean>>() {
                    @Override
                    public void onSuccess(String url, BaseResponse<AppFooterBean> data) {
                        if (isFinishing() || data == null || data.getData() == null || data.getData().getConfig() == null) {
                            mLoadingCover.setText(data == null ? getString(R.string.main_load_failed) : data.getMessage());
                            return;
                        }
                        mBottomBar.setItemList(data.getData().getConfig());
                        showPage(0);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        mLoadingCover.setText(R.string.main_load_failed);
                    }
                });
    }

    /**
     * Shows the page of that index and selects its bar item, as a tap on the item does.
     */
    public void switchFragment(int index) {
        View item = mBottomBar.findViewWithTag("btn" + index);
        if (item != null) {
            item.performClick();
        } else {
            showPage(index);
        }
    }

    private void showPage(int index) {
        List<Fragment> fragments = mBottomBar.getFragments();
        if (index < 0 || index >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (!fragment.isAdded()) {
                    transaction.add(R.id.main_container, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        mCurrentIndex = index;
    }

    /**
     * Called by the home page once it is built, or when locating failed: takes the loading cover away.
     */
    public void initialSuccessful() {
        mLoadingCover.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }
}
