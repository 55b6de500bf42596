/*
 * An ArrayList of page entries that also keeps the Context given at construction, which getContext
 * returns.
 */
package com.solbelia.allvideostatus.V4;

import android.content.Context;

import java.util.ArrayList;

/**
 * The pages in tab order, with the context that makes them.
 */
public abstract class PagerItems<T> extends ArrayList<T> {

    private final Context context;

    protected PagerItems(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
