/*
 * Backs the home list with the module list of the hosting BaseActivity's faultState, one row per
 * module showing its name and an image loaded by Glide from assets. Rows are recycled, and each
 * keeps a ViewHolder in its view tag. A row's info button stores its module in the static
 * FaultRepository.selectedModule, logs it and opens ViewPagerActivity; the ModuleInformation
 * fragments read that field when they build their views.
 */
package com.meldarex.faultfinder.Home;

import Emerson.FaultFinder.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.meldarex.faultfinder.Base.BaseActivity;
import com.meldarex.faultfinder.ModuleInformation.ViewPagerActivity;
import com.meldarex.faultfinder.model.CompressorItem;
import com.meldarex.faultfinder.repository.AnalyticsLogger;
import com.meldarex.faultfinder.repository.FaultRepository;

import java.util.ArrayList;

public class HomeAdapter extends BaseAdapter {

    private ArrayList<CompressorItem> items = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;

    public HomeAdapter(Context context, LayoutInflater layoutInflater){
        this.context = context;
        this.layoutInflater = layoutInflater;
        // context must be a BaseActivity or the cast throws ClassCastException; getCount follows
        // the size of the list getModules returns.
        items = ((BaseActivity)this.context).faultState.getModules();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the CompressorItem; HomeActivity finds the module by indexing
        // faultState's list itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A null convertView means there is no row to reuse, so one is inflated with a new
        // ViewHolder as its tag; otherwise the tag set here earlier is read back.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.adapter_home, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.compressorName.setText(items.get(position).name);

        //Load the image for this cell.
        Glide.with(context).load(Uri.parse("file:///android_asset/" + items.get(position).image.path)).into(viewHolder.compressorImage);
        // The listener is replaced on every bind because a recycled row may now show another
        // position; the final position captured here picks the module when the button is tapped.
        viewHolder.infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeAdapter.this.context, ViewPagerActivity.class);
                // Set before startActivity so the new screen finds this module already chosen.
                FaultRepository.selectedModule = items.get(position);
                AnalyticsLogger.logModuleInfoSelected(FaultRepository.selectedModule.name);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Holds one row's views so getView does not look them up again on reuse; the constructor binds
     * them from the row view.
     */
    static class ViewHolder {
        @BindView(R.id.compressorName)
        TextView compressorName;
        @BindView(R.id.compressorIcon)
        ImageView compressorImage;
        @BindView(R.id.infoButton)
        Button infoButton;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
