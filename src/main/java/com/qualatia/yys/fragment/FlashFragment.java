/*
 * Hosts three child screens, news flash, calendar and data, in the contentflash container and
 * switches between them. onCreateView builds the fragment list, adds the first entry, records it
 * as currentFragment and attaches a FlashFragmentCheckedListener, which holds this fragment, to
 * the segmented group. switchFragment hides the old screen and then either adds or shows the new
 * one, so each child is added once and afterwards only shown or hidden, which keeps its state.
 * onAttach must run before onCreateView, which reads the stored activity's fragment manager.
 */
package com.qualatia.yys.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualatia.yys.R;

import java.util.ArrayList;
import java.util.List;

public class FlashFragment extends Fragment {

    @BindView(R.id.button31)
    RadioButton button31;
    @BindView(R.id.button32)
    RadioButton button32;
    @BindView(R.id.button33)
    RadioButton button33;
    @BindView(R.id.segmented)
    RadioGroup segmented;

    private FragmentActivity activity;

    Fragment currentFragment;

    /**
     * Filled in onCreateView in the order news flash, calendar, data.
     */
    List<Fragment> fragments = new ArrayList<>();

    private FragmentManager fragmentManager;

    /**
     * The listener is created along with the fragment and attached to the segmented group in
     * onCreateView.
     */
    RadioGroup.OnCheckedChangeListener checkedListener = new FlashFragmentCheckedListener(this);

    public FlashFragment() {
        // Required empty public constructor
    }

    public void switchFragment(Fragment fromFragment, Fragment toFragment) {
        // Choosing the fragment that is already current does nothing. currentFragment is updated
        // before the transaction is built.
        if (currentFragment != toFragment) {
            currentFragment = toFragment;
            // Uses the manager set in onCreateView, so this method needs the view to have been
            // created first.
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (!toFragment.isAdded()) { // 先判断是否被add过
                fragmentTransaction.hide(fromFragment).add(R.id.contentflash, toFragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                fragmentTransaction.hide(fromFragment).show(toFragment).commit(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (FragmentActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_flash, null);
        ButterKnife.bind(this, view);

        // Uses the activity's support manager rather than a child manager, so the children are
        // placed in the activity's contentflash container.
        fragmentManager = activity.getSupportFragmentManager();

        fragments.add(new NewsFlashFragment());
        fragments.add(new CalendarFragment());
        fragments.add(new DataFragment());

        FragmentTransaction transaction = fragmentManager.beginTransaction();//开启事务
        transaction.add(R.id.contentflash, fragments.get(0)).commit();

        // Must point at the fragment added just above, because switchFragment compares against
        // currentFragment and callers pass the shown fragment as fromFragment.
        currentFragment = fragments.get(0);

        segmented.setOnCheckedChangeListener(checkedListener);

        return view;

    }

}
