/*
 * Pages through a list of strings, creating an ImageZoomFragment for each one from the activity,
 * that string and a fixed text size.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class TitledPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;
    private Activity activity;
    private float textSize;

    public TitledPagerAdapter(FragmentManager fm, Activity activity, float textSize) {
        super(fm);
        this.activity = activity;
        this.textSize = textSize;
    }

    @Override
    public Fragment getItem(int position) {
        return ImageZoomFragment.newInstance(activity, titles.get(position), textSize);
    }


    @Override
    public int getCount() {
        return titles.size();
    }

    /**
     * Must be called before the pager asks for a count, since titles starts null. It does not
     * notify the adapter.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }
}
