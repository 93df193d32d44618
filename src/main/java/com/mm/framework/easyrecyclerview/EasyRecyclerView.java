package com.mm.framework.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v7.widget.RecyclerView;

public class EasyRecyclerView extends RecyclerView {
    public EasyRecyclerView(Context context) {
        super(context);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
