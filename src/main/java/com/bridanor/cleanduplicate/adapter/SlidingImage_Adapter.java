/*
 * Feeds onboarding pages to a ViewPager. Each page inflates layout_onboarding and shows the
 * drawable AppConstants.GetDrawable returns for the page's images entry, with the matching
 * messages entry as its title. The inflated page view is itself the key object, so
 * isViewFromObject compares by equality and destroyItem removes that same view.
 */
package com.bridanor.cleanduplicate.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.utils.AppConstants;

import java.util.ArrayList;

public class SlidingImage_Adapter extends PagerAdapter {
    private ArrayList<String> images;
    /**
     * Must hold at least as many entries as images, since getCount uses only images' size.
     */
    private ArrayList<String> messages;
    private LayoutInflater inflater;
    private Context context;

    public SlidingImage_Adapter(Context context, ArrayList<String> images, ArrayList<String> messages) {
        this.context = context;
        this.images = images;
        this.messages = messages;
        this.inflater = LayoutInflater.from(context);
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public int getCount() {
        return this.images.size();
    }

    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = this.inflater.inflate(R.layout.layout_onboarding, view, false);
        ((ImageView) imageLayout.findViewById(R.id.img)).setImageResource(AppConstants.GetDrawable(this.images.get(position)));
        ((TextView) imageLayout.findViewById(R.id.title)).setText(this.messages.get(position));
        // The page is added at child index 0 of the container, and the same view is returned as
        // the page's key.
        view.addView(imageLayout, 0);
        return imageLayout;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    /**
     * Restoring ignores any saved state and saving returns null, so the adapter keeps no state of
     * its own across recreation.
     */
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public Parcelable saveState() {
        return null;
    }
}
