// Replacement for the ad-wrapper library, which no registry here serves.
package com.clockbyte.admobadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewWrapper<V extends View> extends RecyclerView.ViewHolder {
    public ViewWrapper(V itemView) {
        super(itemView);
    }
}
