/*
 * Supplies a ViewPager with one bare TextView page per StatusItem, created in instantiateItem and
 * taken out of the container in destroyItem. The page view is also the key object, so
 * isViewFromObject is a plain identity check.
 */
package app.status.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import status.StatusItem;

/** One page an item, showing its text. */
public class StatusPagerAdapter extends PagerAdapter {
    public final Context context;
    public final List<StatusItem> list;

    public StatusPagerAdapter(Context context, List<StatusItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page is built in code with no layout resource, so it takes no styling beyond the
        // TextView defaults.
        TextView page = new TextView(context);
        page.setText(list.get(position).text);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        // This holds only because instantiateItem returns the same view it added to the container.
        return view == page;
    }
}
