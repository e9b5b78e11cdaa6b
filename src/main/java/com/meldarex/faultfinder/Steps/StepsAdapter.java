/*
 * Feeds a ListView one row per StepOption, showing the option's title and an icon chosen by the
 * option's icon name. Rows are recycled through a ViewHolder kept in each view's tag, so inflation
 * and view lookup happen once per row view rather than once per bind.
 */
package com.meldarex.faultfinder.Steps;

import Emerson.FaultFinder.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldarex.faultfinder.model.StepOption;
import com.meldarex.faultfinder.model.StepLink;

import java.util.ArrayList;

public class StepsAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    ArrayList<StepOption> stepOptions;
    /**
     * Scratch value holding the last resolved icon color. It is written and read only inside
     * getView.
     */
    private int color;

    public StepsAdapter(Context context, LayoutInflater inflater, ArrayList<StepLink> links, ArrayList<StepOption> stepOptions) {
        super();
        this.context = context;
        this.inflater = inflater;
        this.stepOptions = stepOptions;
    }

    @Override
    public int getCount() {
        return stepOptions.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the option. Callers that need the option index the
        // lists themselves, as StepsActivity does.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is available for reuse, so a new one is inflated and its
        // holder cached. Otherwise the cached holder is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_steps, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(stepOptions.get(position).title);

        // Three icon names map to Iconics {faw-...} text and a color: check to green, times to
        // red, flag to black. Any other name leaves the icon text and color unchanged, so a
        // recycled row keeps the previous row's icon.
        if(stepOptions.get(position).icon.equals("fa-check-circle-o")) {
            holder.imageView.setText("{faw-check-circle}");
            color = context.getResources().getColor(R.color.checkGreen);
            holder.imageView.setTextColor(color);
        } else if(stepOptions.get(position).icon.equals("fa-times-circle-o")){
            holder.imageView.setText("{faw-times-circle}");
            color = context.getResources().getColor(R.color.xRed);
            holder.imageView.setTextColor(color);
        } else if(stepOptions.get(position).icon.equals("fa-flag-checkered")){
            holder.imageView.setText("{faw-flag-checkered}");
            color = context.getResources().getColor(R.color.Black);
            holder.imageView.setTextColor(color);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.stepOptions) TextView title;
        @BindView(R.id.icon) TextView imageView;

        public ViewHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }

}
