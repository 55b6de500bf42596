/*
 * Callback that passes the clicked view and its list position.
 */
package com.solbelia.allvideostatus.Utils;

import android.view.View;

public interface onVideoListClickFile {

    public void onItemClick(View view, int position);

}
