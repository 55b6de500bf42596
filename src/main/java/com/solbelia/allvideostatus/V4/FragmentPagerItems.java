/*
 * Collection of fragment page descriptions that holds a Context for resolving titles, filled
 * through the nested Creator builder. with returns a Creator that owns one new collection. Each
 * add overload hands a FragmentPagerItem to that collection, and create returns it, ready to pass
 * to FragmentPagerItemAdapter.
 */
package com.solbelia.allvideostatus.V4;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

public class FragmentPagerItems extends PagerItems<FragmentPagerItem> {

    public FragmentPagerItems(Context context) {
        super(context);
    }

    public static Creator with(Context context) {
        return new Creator(context);
    }

    public static class Creator {
        private final FragmentPagerItems items;

        public Creator(Context context) {
            this.items = new FragmentPagerItems(context);
        }

        /**
         * Resolves the title string resource through the collection's context before building the
         * item, so the context must be able to load app resources.
         */
        public Creator add(@StringRes int titleR, Class<? extends Fragment> clazz) {
            return this.add(FragmentPagerItem.of(this.items.getContext().getString(titleR), clazz));
        }

        public Creator add(@StringRes int titleR, Class<? extends Fragment> clazz, Bundle args) {
            return this.add(FragmentPagerItem.of(this.items.getContext().getString(titleR), clazz, args));
        }

        /**
         * The width is stored on the item and returned by the adapter's getPageWidth for this
         * page.
         */
        public Creator add(@StringRes int titleR, float width, Class<? extends Fragment> clazz) {
            return this.add(FragmentPagerItem.of(this.items.getContext().getString(titleR), width, clazz));
        }

        public Creator add(@StringRes int titleR, float width, Class<? extends Fragment> clazz, Bundle args) {
            return this.add(FragmentPagerItem.of(this.items.getContext().getString(titleR), width, clazz, args));
        }

        public Creator add(CharSequence title, Class<? extends Fragment> clazz) {
            return this.add(FragmentPagerItem.of(title, clazz));
        }

        public Creator add(CharSequence title, Class<? extends Fragment> clazz, Bundle args) {
            return this.add(FragmentPagerItem.of(title, clazz, args));
        }

        /**
         * Every other add overload ends here, and the Creator is returned so calls can be chained.
         */
        public Creator add(FragmentPagerItem item) {
            this.items.add(item);
            return this;
        }

        public FragmentPagerItems create() {
            // Returns the same collection the Creator keeps, not a copy, so later add calls on
            // this Creator still change what was returned.
            return this.items;
        }
    }
}
