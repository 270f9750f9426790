/*
 * BaseAdapter that draws DiZhiBean rows, each with four texts plus a state image and label.
 * Tapping the image or the label of an unmarked row (state 0) calls DiZhiPresenter.saveDizhi with
 * that row's dizhiId. When the success callback runs, the row is set to 1 and every other row to 0
 * in the adapter's list, and the list is redrawn. The adapter holds the caller's list by
 * reference: shuaxinValues swaps in a new reference, and loaderMores appends into whichever list
 * is current.
 */
package com.example.project.xiaosan.me.dizhi.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.project.xiaosan.R;
import com.example.project.xiaosan.base.utils.ToastUtils;
import com.example.project.xiaosan.me.dizhi.DiZhiPresenter;

import java.util.ArrayList;

public class DizhiAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<DiZhiBean> list;
    private Context context;
    private DiZhiPresenter diZhiPresenter;
    public DizhiAdapter(Context context, ArrayList<DiZhiBean> list, DiZhiPresenter diZhiPresenter) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.diZhiPresenter = diZhiPresenter;
        this.context = context;
    }

    /**
     * Keeps the given reference without copying, so a later loaderMores appends into this same
     * list object.
     */
    public void shuaxinValues(ArrayList<DiZhiBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends in place to the current list, which is also the caller's list object, then redraws.
     */
    public void loaderMores(ArrayList<DiZhiBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public DiZhiBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, not dizhiId, so it changes when rows are added or
        // replaced.
        return position;
    }

    class HoldView {
        TextView name, phone, qu, dizhi, stateTv;
        ImageView stateIma;
    }

    /**
     * Recycles convertView through the HoldView tag, then rebinds texts, state look and both click
     * listeners for this position. It runs on each bind, so the listeners always capture the
     * position now shown.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final HoldView holdView;
        // A new row is inflated and tagged with a fresh holder. A recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            holdView = new HoldView();
            convertView = inflater.inflate(R.layout.dizhi_item_layout, null);
            convertView.setTag(holdView);
        } else {
            holdView = (HoldView) convertView.getTag();
        }
        // The child views are looked up again on each call, recycled or not, and stored into the
        // holder.
        holdView.name = (TextView) convertView.findViewById(R.id.dz_i_nameTv);
        holdView.phone = (TextView) convertView.findViewById(R.id.dz_i_phoneTv);
        holdView.qu = (TextView) convertView.findViewById(R.id.dz_i_quTv);
        holdView.dizhi = (TextView) convertView.findViewById(R.id.dz_i_dizhiTv);
        holdView.stateIma = (ImageView) convertView.findViewById(R.id.dz_i_ima);
        holdView.stateTv = (TextView) convertView.findViewById(R.id.dz_i_itv);
        //加载数据
        holdView.name.setText(getItem(position).getName());
        holdView.phone.setText(getItem(position).getPhone());
        holdView.qu.setText(getItem(position).getQu());
        holdView.dizhi.setText(getItem(position).getDizhi());
        // Only 0 shows the unmarked image, label and grey colour. Any other state value shows the
        // marked ones.
        if (getItem(position).getState() == 0) {
            holdView.stateIma.setImageResource(R.mipmap.g_uis);
            holdView.stateTv.setText("设为默认");
            holdView.stateTv.setTextColor(Color.parseColor("#8a8a8a"));

        } else {
            holdView.stateIma.setImageResource(R.mipmap.g_is);
            holdView.stateTv.setText("默认地址");
            holdView.stateTv.setTextColor(Color.parseColor("#8868C9"));

        }
        //点击事件
        holdView.stateIma.setOnClickListener(new View.OnClickListener() {
            // State is read again at click time, so a row marked since it was bound shows the
            // toast instead of saving again.
            @Override
            public void onClick(View v) {
                if (getItem(position).getState() == 0) {
                    // The rows are re-marked only inside this success callback. Until it runs, the
                    // list and the view stay as they were.
                    diZhiPresenter.saveDizhi(getItem(position).getDizhiId(), new OnBaoCunDizhiListener() {
                        @Override
                        public void saveDizhiSucces() {
                            //更新默认状态
                            for (int i = 0; i < list.size(); i++) {
                                // Example: with 3 rows and position 1, row 1 becomes 1 and rows 0
                                // and 2 become 0, so exactly one row ends up marked.
                                if (i == position) {
                                    getItem(position).setState(1);
                                } else {
                                    getItem(i).setState(0);
                                }
                            }
                            // Rebinds every visible row so the old marked row shows the unmarked
                            // look again.
                            notifyDataSetChanged();

                        }
                    });
                } else {
                    // Tapping a row that is already marked only shows a toast; no save call is
                    // made.
                    ToastUtils.showToast(context, "此地址已是默认地址");
                }

            }
        });
        // This logic is the same as the image listener above. Any change must be made in both
        // places.
        holdView.stateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getItem(position).getState() == 0) {
                    diZhiPresenter.saveDizhi(getItem(position).getDizhiId(), new OnBaoCunDizhiListener() {
                        @Override
                        public void saveDizhiSucces() {
                            //更新默认状态
                            for (int i = 0; i < list.size(); i++) {
                                if (i == position) {
                                    getItem(position).setState(1);
                                } else {
                                    getItem(i).setState(0);
                                }
                            }
                            notifyDataSetChanged();

                        }
                    });
                } else {
                    ToastUtils.showToast(context, "此地址已是默认地址");
                }

            }
        });
        return convertView;
    }
}
