/*
 * Callback for asking the listener to load another batch of items.
 */
package com.solbelia.allvideostatus.Utils;

public interface OnLoadListeners
{
    void onLoadMore();
}
