/*
 * Shows each CategoryBean as a cell with its image, loaded by Picasso from CatImage, and its
 * CatName text; taps are wired by the base class.
 */
package com.miremex.common.adapter.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.miremex.R;
import com.miremex.common.adapter.CommonBaseRecyclerAdapter;
import com.miremex.common.bean.search.CategoryBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ChildCategoryAdapter extends CommonBaseRecyclerAdapter<CategoryBean> {

    public ChildCategoryAdapter(Context context,List<CategoryBean> datas){
        super(context,datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the row is
        // inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches it itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_child_category,parent,false)){};
    }

    @Override
    protected void convert(View itemView, CategoryBean item) {
        // Picasso loads asynchronously and cancels an earlier request into the same ImageView, so
        // a recycled cell doesn't get a stale image.
        Picasso.with(mContext).load(item.CatImage).into((ImageView) itemView.findViewById(R.id.iv_cat_image));
        ((TextView) itemView.findViewById(R.id.tv_cat_name)).setText(item.CatName);
    }
}
