// Stand-in for what the kotlin-android-extensions compiler plugin (not run by this build) makes
// for layout fragment_new_home: one extension property a view, looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_new_home

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.dorronor.mall.widget.SuperNestedScrollView
import com.dorronor.waimai.R
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Each of these properties runs findViewById again on every access and throws
 * IllegalStateException when the fragment has no view, unlike the plugin's code, which caches
 * views per fragment and gives null then.
 */
val Fragment.lyRoot: CoordinatorLayout get() = requireView().findViewById(R.id.lyRoot)
val Fragment.srlMain: SmartRefreshLayout get() = requireView().findViewById(R.id.srlMain)
val Fragment.nsvMain: SuperNestedScrollView get() = requireView().findViewById(R.id.nsvMain)
val Fragment.llModule: LinearLayout get() = requireView().findViewById(R.id.llModule)
val Fragment.toolBarLayout: CollapsingToolbarLayout get() = requireView().findViewById(R.id.toolBarLayout)
val Fragment.location_failed: View get() = requireView().findViewById(R.id.location_failed)
val Fragment.tv_locate: TextView get() = requireView().findViewById(R.id.tv_locate)
val Fragment.tv_reload: TextView get() = requireView().findViewById(R.id.tv_reload)
val Fragment.fb_shop_car: RelativeLayout get() = requireView().findViewById(R.id.fb_shop_car)
val Fragment.fb_msg: View get() = requireView().findViewById(R.id.fb_msg)
val Fragment.tv_msg_count: TextView get() = requireView().findViewById(R.id.tv_msg_count)
