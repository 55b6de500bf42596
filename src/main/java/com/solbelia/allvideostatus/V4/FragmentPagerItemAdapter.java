/*
 * Pager adapter whose count, titles, widths and fragments all come from a FragmentPagerItems
 * collection, looked up by position. Besides the base class's own fragment handling, it keeps a
 * weak reference to each fragment it places in the pager. getPage can then return the live
 * fragment at a position without keeping it from being garbage collected.
 */
package com.solbelia.allvideostatus.V4;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class FragmentPagerItemAdapter extends FragmentPagerAdapter {

    private final FragmentPagerItems pages;
    /**
     * Sparse map from position to a weak reference of the fragment now attached there.
     */
    private final SparseArrayCompat<WeakReference<Fragment>> holder;

    public FragmentPagerItemAdapter(FragmentManager fm, FragmentPagerItems pages) {
        super(fm);
        this.pages = pages;
        this.holder = new SparseArrayCompat<>(pages.size());
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Called by the base adapter only when the fragment manager has no fragment for this
        // position yet; the page item at that position builds a new one.
        return this.getPagerItem(position).instantiate(this.pages.getContext(), position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may return a fragment it restored or already attached, so the reference
        // is recorded here rather than in getItem.
        Object instantiateItem = super.instantiateItem(container, position);

        if (instantiateItem instanceof Fragment) {
            holder.put(position, new WeakReference<>((Fragment) instantiateItem));
        }

        return instantiateItem;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropping the entry means getPage returns null for pages the pager has torn down.
        holder.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.getPagerItem(position).getTitle();
    }

    @Override
    public float getPageWidth(int position) {
        return this.getPagerItem(position).getWidth();
    }

    public Fragment getPage(int position) {
        WeakReference<Fragment> reference = holder.get(position);

        // Null if the position was never instantiated, was destroyed, or its fragment has been
        // collected.
        return reference != null ? reference.get() : null;
    }

    protected FragmentPagerItem getPagerItem(int position) {
        return this.pages.get(position);
    }
}
