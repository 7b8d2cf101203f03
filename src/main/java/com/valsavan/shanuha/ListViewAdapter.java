/*
 * Binds a list of ModelSnap entries to list rows and lets a text query narrow that list. Each row
 * shows an entry's title, its desc after a fixed label, and its photo drawable. Tapping a row
 * opens a small dialog with two buttons, each starting a different reader activity with the
 * entry's pdf, title and desc as extras. The adapter displays the caller's own list object and
 * keeps a private full copy, so filter rebuilds the caller's list from that copy and then asks the
 * view to redraw.
 */
package com.valsavan.shanuha;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListViewAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater inflater;
    /**
     * The same list object the caller passed in; filter clears and refills it, so the caller sees
     * the filtered contents as well.
     */
    List<ModelSnap>  modellist;
    /**
     * Full copy taken once in the constructor and the only source every filter pass reads from, so
     * entries added to the caller's list after construction are not in it and vanish on the next
     * filter call.
     */
    ArrayList<ModelSnap>  arrayList;

    public ListViewAdapter(Context context, List<ModelSnap> modellist) {
        mContext       =  context;
        this.modellist = modellist;
        inflater       = LayoutInflater.from(mContext);
        this.arrayList = new ArrayList<ModelSnap>();
        this.arrayList.addAll(modellist);
    }

    public class ViewHolder{
        TextView mTitleTv, mDescTv;
        ImageView mIconIv;
    }

    @Override
    public int getCount() {
        return modellist.size();
    }

    @Override
    public Object getItem(int i)
    {
        return modellist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Returns the position, so an id names a slot in the current filtered list rather than a
        // particular entry.
        return i;
    }

    @Override
    public View getView(final int position,  View view, ViewGroup viewGroup)
    {
        final ListViewAdapter.ViewHolder holder ;
        // Inflates only when no recycled row is supplied; the holder kept as the view's tag spares
        // repeating the findViewById lookups when a row is reused.
        if(view == null) {
            holder = new ListViewAdapter.ViewHolder();
            view = inflater.inflate(R.layout.item_news, null);
            // Locate the TextViews in item_news.xml
            holder.mTitleTv = view.findViewById(R.id.tv_name);
            holder.mDescTv = view.findViewById(R.id.tv_desc);
            // Locate the ImageView in item_news.xml
            holder.mIconIv = view.findViewById(R.id.img_photo);
            view.setTag(holder);
        } else {
            holder = (ListViewAdapter.ViewHolder) view.getTag();
        }
        // Set the results into TextViews
        holder.mTitleTv.setText(modellist.get(position).getTitle());
        holder.mDescTv.setText("عدد الصفحات | " + modellist.get(position).getDesc());
        // Set the results into ImageView
        holder.mIconIv.setImageResource(modellist.get(position).getPhoto());

        Dialog dialog = new Dialog(mContext, android.R.style.Theme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A new dialog is created on every bind and captured, together with this row's position,
        // by the click listener below.
        final Dialog her_ver = new Dialog(mContext);

        // The listener is replaced on every bind, so a recycled row always opens the entry at its
        // current position; the entry itself is read from modellist only when a dialog button is
        // tapped.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                her_ver.setContentView(R.layout.ver_her);

                LinearLayout btn_her, btn_ver;
                btn_her = her_ver.findViewById(R.id.btn_her);
                btn_ver = her_ver.findViewById(R.id.btn_ver);
                // Both buttons send the same four extras and differ only in the activity they
                // start; the dialog is dismissed right after the start.
                btn_her.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, BookPdf.class);
                        intent.putExtra("pdfBook", modellist.get(position).getPdf());
                        intent.putExtra("pdftitle",modellist.get(position).getTitle());
                        intent.putExtra("pdfDescr",modellist.get(position).getDesc());
                        intent.putExtra("image",modellist.get(position).getTitle());
                        mContext.startActivity(intent);
                        her_ver.dismiss();
                    }
                });
                btn_ver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, BookPdf2.class);
                        intent.putExtra("pdfBook", modellist.get(position).getPdf());
                        intent.putExtra("pdftitle",modellist.get(position).getTitle());
                        intent.putExtra("pdfDescr",modellist.get(position).getDesc());
                        intent.putExtra("image",modellist.get(position).getTitle());
                        mContext.startActivity(intent);
                        her_ver.dismiss();
                    }
                });
                her_ver.show();
            }
        });
        return view;
    }

    // Filters the list by title
    public void filter(String charText) {
        // Lowercasing both the query and each title with the default locale makes the match ignore
        // case; the query must not be null.
        charText = charText.toLowerCase(Locale.getDefault());
        modellist.clear();
        // An empty query restores every entry from the copy in its original order; otherwise each
        // title that contains the query anywhere is kept in copy order, e.g. the query سنن keeps
        // the third, fifth and seventh titles built in MainActivity.
        if (charText.length() == 0) {
            modellist.addAll(arrayList);
        } else {
            for (ModelSnap wp : arrayList) {
                if (wp.getTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                    modellist.add(wp);
                }
            }
        }
        // Needed so the ListView calls getCount and getView again for the new contents.
        notifyDataSetChanged();
    }
}
